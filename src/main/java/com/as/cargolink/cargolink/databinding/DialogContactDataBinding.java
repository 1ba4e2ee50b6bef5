/*
 * Keeps typed references to the views of the dialog_contact_data layout: the phone, site and info
 * text fields, the send and cancel buttons, the question text and the enclosing layouts. The
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind looks
 * up each child by id in a fixed order and builds the object only when all are found. The first
 * absent id ends the search with a NullPointerException naming that resource. The root FrameLayout
 * is held both as rootView and as cancelLayout.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogContactDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final LinearLayout cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final EditText infoET;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText siteET;

  private DialogContactDataBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull FrameLayout cancelLayout, @NonNull LinearLayout cardViewRoot,
      @NonNull LinearLayout fieldsLayout, @NonNull EditText infoET, @NonNull EditText phoneET,
      @NonNull TextView questionTV, @NonNull Button sendButton, @NonNull EditText siteET) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.infoET = infoET;
    this.phoneET = phoneET;
    this.questionTV = questionTV;
    this.sendButton = sendButton;
    this.siteET = siteET;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree that the caller
    // must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is dereferenced only on the attach branch, so attachToParent true with a null
    // parent fails inside addView.
    View root = inflater.inflate(R.layout.dialog_contact_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // cancel_button is checked before the root is cast, so a layout without it reports that id
      // even when the root is not a FrameLayout.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This field is not looked up by id: the root itself fills it, and a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      LinearLayout cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.info_e_t;
      EditText infoET = ViewBindings.findChildViewById(rootView, id);
      if (infoET == null) {
        break missingId;
      }

      id = R.id.phone_e_t;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.site_e_t;
      EditText siteET = ViewBindings.findChildViewById(rootView, id);
      if (siteET == null) {
        break missingId;
      }

      return new DialogContactDataBinding((FrameLayout) rootView, cancelButton, cancelLayout,
          cardViewRoot, fieldsLayout, infoET, phoneET, questionTV, sendButton, siteET);
    }
    // getResourceName turns the numeric id left by the last attempted lookup into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
