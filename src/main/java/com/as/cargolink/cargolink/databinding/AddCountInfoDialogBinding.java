/*
 * Binds the add_count_info_dialog layout, whose CardView root holds an EditText input, a currency
 * spinner, a LinearLayout and three AppCompatImageViews for payment types, title and text views,
 * and yes/no controls. bind finds the eleven children by id in a fixed order and stops at the
 * first absent one, throwing a NullPointerException with its resource name. If all are present, it
 * passes them with the root to the private constructor. inflate only creates the view tree and
 * delegates to bind, so both entry points enforce the same checks.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class AddCountInfoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, unlike buttonYes, so only TextView methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * This is the same CardView as rootView, obtained by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout layoutPaymentTypes;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final AppCompatImageView paymentTypeCashWithCheck;

  @NonNull
  public final AppCompatImageView paymentTypeCashWithoutCheck;

  @NonNull
  public final AppCompatImageView paymentTypeNonCash;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so the layout may use any view type for this id without a
   * ClassCastException in bind.
   */
  @NonNull
  public final View titleLine;

  private AddCountInfoDialogBinding(@NonNull CardView rootView, @NonNull TextView buttonNo,
      @NonNull Button buttonYes, @NonNull CardView cardViewRoot, @NonNull Spinner currencySpinner,
      @NonNull EditText input, @NonNull LinearLayout layoutPaymentTypes, @NonNull TextView mainText,
      @NonNull AppCompatImageView paymentTypeCashWithCheck,
      @NonNull AppCompatImageView paymentTypeCashWithoutCheck,
      @NonNull AppCompatImageView paymentTypeNonCash, @NonNull TextView title,
      @NonNull View titleLine) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.cardViewRoot = cardViewRoot;
    this.currencySpinner = currencySpinner;
    this.input = input;
    this.layoutPaymentTypes = layoutPaymentTypes;
    this.mainText = mainText;
    this.paymentTypeCashWithCheck = paymentTypeCashWithCheck;
    this.paymentTypeCashWithoutCheck = paymentTypeCashWithoutCheck;
    this.paymentTypeNonCash = paymentTypeNonCash;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCountInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCountInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the CardView root that bind
    // casts; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.add_count_info_dialog, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCountInfoDialogBinding bind(@NonNull View rootView) {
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

      // The cast sits between lookups: if button_no and button_yes exist but the root is not a
      // CardView, ClassCastException is thrown before currency_spinner is checked.
      CardView cardViewRoot = (CardView) rootView;

      id = R.id.currency_spinner;
      Spinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.layout_payment_types;
      LinearLayout layoutPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTypes == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The three payment-type images are checked in the order shown; when several are missing,
      // the first of them in this order is the one reported.
      id = R.id.payment_type_cash_with_check;
      AppCompatImageView paymentTypeCashWithCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeCashWithCheck == null) {
        break missingId;
      }

      id = R.id.payment_type_cash_without_check;
      AppCompatImageView paymentTypeCashWithoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeCashWithoutCheck == null) {
        break missingId;
      }

      id = R.id.payment_type_non_cash;
      AppCompatImageView paymentTypeNonCash = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeNonCash == null) {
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

      // This repeats the earlier cast, so rootView and cardViewRoot end up as the same object.
      return new AddCountInfoDialogBinding((CardView) rootView, buttonNo, buttonYes, cardViewRoot,
          currencySpinner, input, layoutPaymentTypes, mainText, paymentTypeCashWithCheck,
          paymentTypeCashWithoutCheck, paymentTypeNonCash, title, titleLine);
    }
    // Reached only through a break; a layout lacking title_line, for example, yields "Missing
    // required view with ID: <package>:id/title_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
