/*
 * Gives typed access to the views of the dialog_wrong_info layout, including an AddImageView from
 * the app's own view package. inflate builds the tree and passes it to bind. bind checks each
 * required child by id in a fixed order and either returns a binding or throws naming the first id
 * not found. The private constructor assigns all fields once, and the cancel layout field is the
 * root view itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.add_image.AddImageView;

public final class DialogWrongInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AddImageView, so the view found under btnAddPhoto must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AddImageView btnAddPhoto;

  @NonNull
  public final TextView cancelButton;

  /**
   * bind does not look this up by id; it stores the root here, so it and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final Button sendButton;

  private DialogWrongInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AddImageView btnAddPhoto, @NonNull TextView cancelButton,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot,
      @NonNull LinearLayout fieldsLayout, @NonNull EditText messageET,
      @NonNull TextView questionTV, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.messageET = messageET;
    this.questionTV = questionTV;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWrongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWrongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done explicitly below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wrong_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWrongInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if btnAddPhoto and sendButton are both absent, the message
      // names btnAddPhoto.
      id = R.id.btnAddPhoto;
      AddImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, after btnAddPhoto and
      // cancel_button were found.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.messageET;
      EditText messageET = ViewBindings.findChildViewById(rootView, id);
      if (messageET == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new DialogWrongInfoBinding((FrameLayout) rootView, btnAddPhoto, cancelButton,
          cancelLayout, cardViewRoot, fieldsLayout, messageET, questionTV, sendButton);
    }
    // Only reached through a break, so id holds the failed id, which getResourceName turns into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
