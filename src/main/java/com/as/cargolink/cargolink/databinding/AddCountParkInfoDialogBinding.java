/*
 * Binds the add_count_park_info_dialog layout: a CardView root with yes and no controls, a Spinner
 * bound as input, main and title texts, and a title line. bind resolves the six children by id. It
 * either constructs the binding with them or throws a NullPointerException naming the first id it
 * could not find. inflate just builds the tree and calls bind.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class AddCountParkInfoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * This is the same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final CardView cardViewRoot;

  /**
   * This id must resolve to a Spinner; a widget of another type under it fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final Spinner input;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  private AddCountParkInfoDialogBinding(@NonNull CardView rootView, @NonNull TextView buttonNo,
      @NonNull Button buttonYes, @NonNull CardView cardViewRoot, @NonNull Spinner input,
      @NonNull TextView mainText, @NonNull TextView title, @NonNull View titleLine) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.cardViewRoot = cardViewRoot;
    this.input = input;
    this.mainText = mainText;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCountParkInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCountParkInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_count_park_info_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCountParkInfoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.button_no;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // Taken by a cast after button_no and button_yes are found, because findChildViewById does
      // not match the root itself.
      CardView cardViewRoot = (CardView) rootView;

      id = R.id.input;
      Spinner input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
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
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      return new AddCountParkInfoDialogBinding((CardView) rootView, buttonNo, buttonYes,
          cardViewRoot, input, mainText, title, titleLine);
    }
    // id holds the lookup that failed, for example R.id.main_text when only main_text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
