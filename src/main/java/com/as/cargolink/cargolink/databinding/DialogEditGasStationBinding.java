/*
 * Collects the views of the dialog_edit_gas_station layout: the yes, no, send, cancel and
 * add-review buttons, an AddImageView for the photo, a cost input, currency and fuel-type
 * spinners, and the containers around them. inflate creates the tree and passes its root to bind.
 * bind resolves eleven child ids in a fixed order and takes the root FrameLayout itself as
 * cancelLayout. It calls the private constructor only when every lookup succeeds. A missing view
 * stops the lookups at once and raises a NullPointerException carrying that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.add_image.AddImageView;

public final class DialogEditGasStationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddReview;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnSend;

  /**
   * The photo control is a custom AddImageView; bind's generic lookup is assigned straight to this
   * type, so a view of another class under btn_update_photo fails with ClassCastException.
   */
  @NonNull
  public final AddImageView btnUpdatePhoto;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final LinearLayout cardViewRoot;

  @NonNull
  public final LinearLayout gasStationAdditionalInfo;

  @NonNull
  public final EditText inputCost;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerFuelType;

  private DialogEditGasStationBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddReview,
      @NonNull TextView btnCancel, @NonNull TextView btnNo, @NonNull TextView btnSend,
      @NonNull AddImageView btnUpdatePhoto, @NonNull TextView btnYes,
      @NonNull FrameLayout cancelLayout, @NonNull LinearLayout cardViewRoot,
      @NonNull LinearLayout gasStationAdditionalInfo, @NonNull EditText inputCost,
      @NonNull Spinner spinnerCurrency, @NonNull Spinner spinnerFuelType) {
    this.rootView = rootView;
    this.btnAddReview = btnAddReview;
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.btnSend = btnSend;
    this.btnUpdatePhoto = btnUpdatePhoto;
    this.btnYes = btnYes;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.gasStationAdditionalInfo = gasStationAdditionalInfo;
    this.inputCost = inputCost;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerFuelType = spinnerFuelType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    // The view returned by this overload is detached and has no layout parameters from its root's
    // XML, so the caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off, so it only shapes layout parameters; the explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGasStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order sets which id the error reports: btn_add_review is tried first, so a
      // layout missing it and later views names only btn_add_review.
      id = R.id.btn_add_review;
      TextView btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_update_photo;
      AddImageView btnUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhoto == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The cast comes after the six button lookups, so a missing button is reported before a root
      // of the wrong type is detected.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      LinearLayout cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.gas_station_additional_info;
      LinearLayout gasStationAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (gasStationAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.input_cost;
      EditText inputCost = ViewBindings.findChildViewById(rootView, id);
      if (inputCost == null) {
        break missingId;
      }

      id = R.id.spinner_currency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      id = R.id.spinner_fuel_type;
      Spinner spinnerFuelType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFuelType == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and cancelLayout hold the same
      // FrameLayout.
      return new DialogEditGasStationBinding((FrameLayout) rootView, btnAddReview, btnCancel, btnNo,
          btnSend, btnUpdatePhoto, btnYes, cancelLayout, cardViewRoot, gasStationAdditionalInfo,
          inputCost, spinnerCurrency, spinnerFuelType);
    }
    // id still holds the first id whose lookup returned null; its resource name is joined to a
    // fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
