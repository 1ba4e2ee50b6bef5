/*
 * Binds fragment_incident_info to five typed child references under a CoordinatorLayout root.
 * Callers use either inflate overload, which inflates the layout and delegates to bind, or call
 * bind on a root they already have. bind resolves the children in declaration order and throws a
 * NullPointerException naming the first absent id. As a result, the private constructor only ever
 * receives non-null views.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentIncidentInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound to id incidentRV; the holder stores the reference only and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView incidentRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentIncidentInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView incidentRV,
      @NonNull ProgressBar progressBar, @NonNull Button reportButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.incidentRV = incidentRV;
    this.progressBar = progressBar;
    this.reportButton = reportButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here even when attachToParent is true, so the inflater returns the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_incident_info, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.incidentRV;
      RecyclerView incidentRV = ViewBindings.findChildViewById(rootView, id);
      if (incidentRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.report_button;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all five lookups returned views; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentIncidentInfoBinding((CoordinatorLayout) rootView, appBar, incidentRV,
          progressBar, reportButton, toolbar);
    }
    // Example: if appBar and incidentRV resolve but progressBar does not, id is R.id.progressBar
    // at the break, and the thrown message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
