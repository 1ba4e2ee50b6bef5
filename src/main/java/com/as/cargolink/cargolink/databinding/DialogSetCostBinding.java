/*
 * Gives typed access to the views of the dialog_set_cost layout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id in a fixed order, then
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The private constructor sets every field once, so instances come only from bind and keep
 * pointing at the views they were built from.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogSetCostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  private DialogSetCostBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonNo,
      @NonNull Button buttonYes, @NonNull FrameLayout cancelLayout,
      @NonNull CardView cardViewRoot, @NonNull Spinner currencySpinner, @NonNull EditText input,
      @NonNull TextView mainText, @NonNull TextView title, @NonNull View titleLine) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.currencySpinner = currencySpinner;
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
  public static DialogSetCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned tree is detached and the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand below; the parent is still
    // passed so the root can take layout params from it. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_set_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent the first one decides the
      // message; for example, if both input and title are missing, id stops at R.id.input.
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

      // This cast throws ClassCastException when the root is not a FrameLayout, before the later
      // ids are checked.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.currencySpinner;
      Spinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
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

      return new DialogSetCostBinding((FrameLayout) rootView, buttonNo, buttonYes, cancelLayout,
          cardViewRoot, currencySpinner, input, mainText, title, titleLine);
    }
    // This point is reached only through a break, so id holds the id that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
