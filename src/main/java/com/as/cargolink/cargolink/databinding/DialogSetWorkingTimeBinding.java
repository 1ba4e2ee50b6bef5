/*
 * Gives typed access to the views of the dialog_set_working_time layout. Either inflate overload
 * creates the tree and hands it to bind. bind looks up all of the required children by id, in
 * order, and returns a binding over them or throws naming the first missing id. The two time
 * fields and the around-the-clock control are typed as TextView, so callers read and set them as
 * text views.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogSetWorkingTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAroundTheClock;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * Filled from the root itself rather than by id, so it is the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final TextView inputFrom;

  @NonNull
  public final TextView inputTo;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  private DialogSetWorkingTimeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAroundTheClock, @NonNull TextView buttonNo, @NonNull Button buttonYes,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot,
      @NonNull TextView inputFrom, @NonNull TextView inputTo, @NonNull TextView mainText,
      @NonNull TextView title, @NonNull View titleLine) {
    this.rootView = rootView;
    this.btnAroundTheClock = btnAroundTheClock;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.inputFrom = inputFrom;
    this.inputTo = inputTo;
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
  public static DialogSetWorkingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWorkingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the root is added to parent by hand below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_set_working_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWorkingTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of checks decides the report: if btnAroundTheClock and input_to are both
      // missing, id stops at btnAroundTheClock.
      id = R.id.btnAroundTheClock;
      TextView btnAroundTheClock = ViewBindings.findChildViewById(rootView, id);
      if (btnAroundTheClock == null) {
        break missingId;
      }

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

      // A root that is not a FrameLayout throws ClassCastException here, after three children have
      // already been found.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.input_from;
      // The result is cast to TextView at this assignment, so a view of an unrelated type under
      // input_from throws ClassCastException instead of taking the missing-id path.
      TextView inputFrom = ViewBindings.findChildViewById(rootView, id);
      if (inputFrom == null) {
        break missingId;
      }

      id = R.id.input_to;
      TextView inputTo = ViewBindings.findChildViewById(rootView, id);
      if (inputTo == null) {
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

      // Every lookup succeeded at this point, so all eleven arguments are non-null.
      return new DialogSetWorkingTimeBinding((FrameLayout) rootView, btnAroundTheClock, buttonNo,
          buttonYes, cancelLayout, cardViewRoot, inputFrom, inputTo, mainText, title, titleLine);
    }
    // Reached only by a break, so id names the lookup that failed, and getResourceName gives its
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
