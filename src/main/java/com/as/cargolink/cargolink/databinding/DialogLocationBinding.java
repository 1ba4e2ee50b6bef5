/*
 * Binds the dialog_location layout: a cancel text, a card container, a field area, a message
 * EditText, a question TextView and a send Button, all reachable as final fields. inflate creates
 * the tree and delegates to bind. bind resolves each child by id in a fixed order and throws
 * NullPointerException naming the first absent one, so a returned binding has no null field.
 * cancelLayout and the private rootView are the same FrameLayout.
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

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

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

  private DialogLocationBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot,
      @NonNull LinearLayout fieldsLayout, @NonNull EditText messageET,
      @NonNull TextView questionTV, @NonNull Button sendButton) {
    this.rootView = rootView;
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
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, so
    // the caller attaches the root and sets any sizing itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location, parent, false);
    // The root is added only after inflation so that the binding wraps the dialog root, not the
    // parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each miss jumps past the return with id set to the lookup that failed. For example, a layout
    // that lacks messageET but has every view checked before it reports messageET.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root doubles as cancelLayout; the cast throws ClassCastException if the layout's root
      // is another type.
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

      return new DialogLocationBinding((FrameLayout) rootView, cancelButton, cancelLayout,
          cardViewRoot, fieldsLayout, messageET, questionTV, sendButton);
    }
    // Builds the message from the resource entry name, so the exception reads like Missing
    // required view with ID: package:id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
