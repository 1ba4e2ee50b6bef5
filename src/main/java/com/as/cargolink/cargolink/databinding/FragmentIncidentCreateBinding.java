/*
 * Wraps fragment_incident_create and exposes its seven child views as typed final fields over a
 * CoordinatorLayout root. One of them is an AddImageView from the app's own view package. inflate
 * builds the tree and passes its root to bind. bind looks up the children in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. Only a
 * fully resolved set reaches the private constructor, so every field of a built holder is
 * non-null.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.add_image.AddImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentIncidentCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AddImageView btnAddPhoto;

  @NonNull
  public final EditText incidentET;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentIncidentCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AddImageView btnAddPhoto,
      @NonNull EditText incidentET, @NonNull EditText phoneET, @NonNull ProgressBar progressBar,
      @NonNull Button sendButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddPhoto = btnAddPhoto;
    this.incidentET = incidentET;
    this.phoneET = phoneET;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the return value is the inflated root itself, which bind needs;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_incident_create, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      // The lookup's result is cast to the declared type on assignment, so a view of another class
      // under btn_add_photo throws ClassCastException instead of reaching the null check.
      AddImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.incidentET;
      EditText incidentET = ViewBindings.findChildViewById(rootView, id);
      if (incidentET == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all seven children are found; another
      // root type throws ClassCastException here.
      return new FragmentIncidentCreateBinding((CoordinatorLayout) rootView, appBar, btnAddPhoto,
          incidentET, phoneET, progressBar, sendButton, toolbar);
    }
    // id still holds the failing lookup: with appBar and btn_add_photo found but incidentET
    // absent, the message names incidentET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
