/*
 * Gives typed access to the views of the dialog_set_point_name layout. inflate builds the tree
 * from that layout and hands it to bind. bind resolves each required child by id and either
 * returns a binding over them or throws a NullPointerException naming the first id that is absent.
 * All fields are final and set only by the private constructor, which bind calls once every lookup
 * has succeeded.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogSetPointNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Holds the root view itself, not a child, so it and getRoot refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  private DialogSetPointNameBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot,
      @NonNull Button createButton, @NonNull EditText input, @NonNull TextView mainText,
      @NonNull TextView title, @NonNull View titleLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.createButton = createButton;
    this.input = input;
    this.mainText = mainText;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPointNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, which leaves the tree
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPointNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching happens explicitly afterwards. Passing a
    // null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_set_point_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPointNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if cancel_button and input are both absent,
      // the message names cancel_button.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it; a root that is not a FrameLayout throws
      // ClassCastException here, after cancel_button has already been found.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each argument meets its NonNull
      // annotation.
      return new DialogSetPointNameBinding((FrameLayout) rootView, cancelButton, cancelLayout,
          cardViewRoot, createButton, input, mainText, title, titleLine);
    }
    // id still holds the id of the lookup that broke out of the block, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
