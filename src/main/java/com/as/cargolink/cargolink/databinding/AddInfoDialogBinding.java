/*
 * Binds the add_info_dialog layout: a RelativeLayout root with three buttons, a main text, a title
 * and an ImageView named titleLine. bind looks up the six children one by one and throws a
 * NullPointerException naming the first missing id. Otherwise it builds the binding, casting the
 * root last. Both inflate overloads only create the view tree and delegate to bind.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

/**
 * Construction goes through bind, so every public field is non-null once an instance exists.
 */
public final class AddInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonIDontKnow;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLine;

  private AddInfoDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonIDontKnow,
      @NonNull Button buttonNo, @NonNull Button buttonYes, @NonNull TextView mainText,
      @NonNull TextView title, @NonNull ImageView titleLine) {
    this.rootView = rootView;
    this.buttonIDontKnow = buttonIDontKnow;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.mainText = mainText;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately afterwards, so the value returned here is the inflated root
    // itself, which bind needs.
    View root = inflater.inflate(R.layout.add_info_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddInfoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if button_i_dont_know and title are both
      // absent, the error names button_i_dont_know.
      id = R.id.button_i_dont_know;
      Button buttonIDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (buttonIDontKnow == null) {
        break missingId;
      }

      id = R.id.button_no;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.main_text;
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
      ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all six
      // children were found.
      return new AddInfoDialogBinding((RelativeLayout) rootView, buttonIDontKnow, buttonNo,
          buttonYes, mainText, title, titleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
