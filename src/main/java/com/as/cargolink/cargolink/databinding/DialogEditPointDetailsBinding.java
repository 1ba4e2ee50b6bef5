/*
 * Holds typed references to the views of the dialog_edit_point_details layout: two text buttons, a
 * card, several LinearLayout sections, a message EditText, a cost EditText, two Spinners and seven
 * image views. Callers get an instance from one of the inflate methods, which inflate the layout
 * and pass the root to bind, or they call bind directly on a view already inflated from that
 * layout. bind resolves every child id in a fixed order and hands all of them to the private
 * constructor, so a returned instance never has a null field. getRoot then gives the FrameLayout
 * to place in the dialog or window.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the
 * single view tree that was passed to bind.
 */
public final class DialogEditPointDetailsBinding implements ViewBinding {
  /**
   * The top-level FrameLayout of the inflated layout; layoutCancel refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final LinearLayout dialogEditPointDetailsCostLayout;

  @NonNull
  public final EditText dialogEditPointDetailsMessage;

  @NonNull
  public final LinearLayout dialogEditPointDetailsMessageLayout;

  @NonNull
  public final LinearLayout dialogEditPointDetailsPlaceLayout;

  @NonNull
  public final Spinner dialogEditPointDetailsPlacesCostCurrency;

  @NonNull
  public final EditText dialogEditPointDetailsPlacesCostInput;

  @NonNull
  public final Spinner dialogEditPointDetailsPlacesCount;

  @NonNull
  public final LinearLayout dialogEditPointDetailsTypesLayout;

  /**
   * The ids fieldsLayout and cardViewRoot also appear in the other dialog layouts; each binding
   * searches only below its own root, so the same id resolves to a different view in each binding.
   */
  @NonNull
  public final LinearLayout fieldsLayout;

  /**
   * Not found by id: bind stores the root itself here, so layoutCancel and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutPaymentTypes;

  /**
   * The three payment-type image views are looked up independently; the binding sets no selection
   * or visibility on them.
   */
  @NonNull
  public final AppCompatImageView paymentTypeCashWithCheck;

  @NonNull
  public final AppCompatImageView paymentTypeCashWithoutCheck;

  @NonNull
  public final AppCompatImageView paymentTypeNonCash;

  @NonNull
  public final AppCompatImageView statusIV;

  /**
   * The ids type_business_line and type_road_network are also bound in DialogEditValuesBinding.
   */
  @NonNull
  public final AppCompatImageView typeBusinessLine;

  @NonNull
  public final AppCompatImageView typeRoadNetwork;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogEditPointDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSend, @NonNull CardView cardViewRoot,
      @NonNull LinearLayout dialogEditPointDetailsCostLayout,
      @NonNull EditText dialogEditPointDetailsMessage,
      @NonNull LinearLayout dialogEditPointDetailsMessageLayout,
      @NonNull LinearLayout dialogEditPointDetailsPlaceLayout,
      @NonNull Spinner dialogEditPointDetailsPlacesCostCurrency,
      @NonNull EditText dialogEditPointDetailsPlacesCostInput,
      @NonNull Spinner dialogEditPointDetailsPlacesCount,
      @NonNull LinearLayout dialogEditPointDetailsTypesLayout, @NonNull LinearLayout fieldsLayout,
      @NonNull FrameLayout layoutCancel, @NonNull LinearLayout layoutPaymentTypes,
      @NonNull AppCompatImageView paymentTypeCashWithCheck,
      @NonNull AppCompatImageView paymentTypeCashWithoutCheck,
      @NonNull AppCompatImageView paymentTypeNonCash, @NonNull AppCompatImageView statusIV,
      @NonNull AppCompatImageView typeBusinessLine, @NonNull AppCompatImageView typeRoadNetwork) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.cardViewRoot = cardViewRoot;
    this.dialogEditPointDetailsCostLayout = dialogEditPointDetailsCostLayout;
    this.dialogEditPointDetailsMessage = dialogEditPointDetailsMessage;
    this.dialogEditPointDetailsMessageLayout = dialogEditPointDetailsMessageLayout;
    this.dialogEditPointDetailsPlaceLayout = dialogEditPointDetailsPlaceLayout;
    this.dialogEditPointDetailsPlacesCostCurrency = dialogEditPointDetailsPlacesCostCurrency;
    this.dialogEditPointDetailsPlacesCostInput = dialogEditPointDetailsPlacesCostInput;
    this.dialogEditPointDetailsPlacesCount = dialogEditPointDetailsPlacesCount;
    this.dialogEditPointDetailsTypesLayout = dialogEditPointDetailsTypesLayout;
    this.fieldsLayout = fieldsLayout;
    this.layoutCancel = layoutCancel;
    this.layoutPaymentTypes = layoutPaymentTypes;
    this.paymentTypeCashWithCheck = paymentTypeCashWithCheck;
    this.paymentTypeCashWithoutCheck = paymentTypeCashWithoutCheck;
    this.paymentTypeNonCash = paymentTypeNonCash;
    this.statusIV = statusIV;
    this.typeBusinessLine = typeBusinessLine;
    this.typeRoadNetwork = typeRoadNetwork;
  }

  /**
   * Returns the root view that was passed to bind, unchanged on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; the caller must add the root to a container or window itself.
   */
  @NonNull
  public static DialogEditPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding over a newly inflated tree; the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogEditPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from the parent's type, without adding the root yet.
    View root = inflater.inflate(R.layout.dialog_edit_point_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing resource instead of returning a
   * partial binding; rootView must be a FrameLayout that contains every id below, or the cast
   * further down throws ClassCastException.
   */
  @NonNull
  public static DialogEditPointDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: any failed lookup breaks past the return straight to the throw, and id still
    // holds the resource id that was just tried.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches only the views below rootView, so a view with this id elsewhere
      // in the window does not satisfy the check.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_cost_layout;
      LinearLayout dialogEditPointDetailsCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsCostLayout == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_message;
      EditText dialogEditPointDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsMessage == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_message_layout;
      LinearLayout dialogEditPointDetailsMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_place_layout;
      LinearLayout dialogEditPointDetailsPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsPlaceLayout == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_places_cost_currency;
      Spinner dialogEditPointDetailsPlacesCostCurrency = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsPlacesCostCurrency == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_places_cost_input;
      EditText dialogEditPointDetailsPlacesCostInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsPlacesCostInput == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_places_count;
      Spinner dialogEditPointDetailsPlacesCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsPlacesCount == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_types_layout;
      LinearLayout dialogEditPointDetailsTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsTypesLayout == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      // The root itself fills layoutCancel. No lookup is done, so this step never breaks out of
      // the block, but it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutCancel = (FrameLayout) rootView;

      id = R.id.layout_payment_types;
      LinearLayout layoutPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTypes == null) {
        break missingId;
      }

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

      id = R.id.statusIV;
      AppCompatImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.type_business_line;
      AppCompatImageView typeBusinessLine = ViewBindings.findChildViewById(rootView, id);
      if (typeBusinessLine == null) {
        break missingId;
      }

      id = R.id.type_road_network;
      AppCompatImageView typeRoadNetwork = ViewBindings.findChildViewById(rootView, id);
      if (typeRoadNetwork == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; together with the root and layoutCancel,
      // these are the twenty-one constructor arguments.
      return new DialogEditPointDetailsBinding((FrameLayout) rootView, btnCancel, btnSend,
          cardViewRoot, dialogEditPointDetailsCostLayout, dialogEditPointDetailsMessage,
          dialogEditPointDetailsMessageLayout, dialogEditPointDetailsPlaceLayout,
          dialogEditPointDetailsPlacesCostCurrency, dialogEditPointDetailsPlacesCostInput,
          dialogEditPointDetailsPlacesCount, dialogEditPointDetailsTypesLayout, fieldsLayout,
          layoutCancel, layoutPaymentTypes, paymentTypeCashWithCheck, paymentTypeCashWithoutCheck,
          paymentTypeNonCash, statusIV, typeBusinessLine, typeRoadNetwork);
    }
    // Turns the int id back into its full resource name of the form package:id/entry. For example,
    // if btn_cancel and btn_send are found but cardViewRoot is not, the lookups stop at the third
    // one and the message ends in id/cardViewRoot.
    String missingId = rootView.getResources().getResourceName(id);
    // Here the exception signals that the layout does not match this binding's expected ids, not
    // that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
