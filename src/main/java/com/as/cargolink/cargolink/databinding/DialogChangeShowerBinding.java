/*
 * Connects the dialog_change_shower layout to typed fields for its option buttons, send and cancel
 * buttons, cost input, currency spinner and info layouts. inflate creates the tree and passes the
 * root to bind. bind checks fourteen children in a fixed order and either returns a holder with
 * every field set or throws naming the first missing id. cancelLayout is not a child; it is the
 * root FrameLayout reused.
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

public final class DialogChangeShowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddReview;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCold;

  @NonNull
  public final TextView btnHotCold;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnTemporaryNotWorking;

  @NonNull
  public final AddImageView btnUpdatePhoto;

  @NonNull
  public final TextView btnYes;

  /**
   * This field is assigned the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final LinearLayout cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final EditText inputCost;

  @NonNull
  public final LinearLayout showerAdditionalInfo;

  @NonNull
  public final Spinner spinnerCurrency;

  private DialogChangeShowerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddReview,
      @NonNull TextView btnCancel, @NonNull TextView btnCold, @NonNull TextView btnHotCold,
      @NonNull TextView btnNo, @NonNull TextView btnSend,
      @NonNull TextView btnTemporaryNotWorking, @NonNull AddImageView btnUpdatePhoto,
      @NonNull TextView btnYes, @NonNull FrameLayout cancelLayout,
      @NonNull LinearLayout cardViewRoot, @NonNull LinearLayout fieldsLayout,
      @NonNull EditText inputCost, @NonNull LinearLayout showerAdditionalInfo,
      @NonNull Spinner spinnerCurrency) {
    this.rootView = rootView;
    this.btnAddReview = btnAddReview;
    this.btnCancel = btnCancel;
    this.btnCold = btnCold;
    this.btnHotCold = btnHotCold;
    this.btnNo = btnNo;
    this.btnSend = btnSend;
    this.btnTemporaryNotWorking = btnTemporaryNotWorking;
    this.btnUpdatePhoto = btnUpdatePhoto;
    this.btnYes = btnYes;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.inputCost = inputCost;
    this.showerAdditionalInfo = showerAdditionalInfo;
    this.spinnerCurrency = spinnerCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeShowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeShowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root proper layout params without
    // adding it. The separate addView attaches only on request, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_change_shower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeShowerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below with id set to the view just tried. The check
    // order therefore sets which id is reported: with btnCold and spinnerCurrency both missing,
    // btnCold is named.
    missingId: {
      id = R.id.btnAddReview;
      TextView btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCold;
      TextView btnCold = ViewBindings.findChildViewById(rootView, id);
      if (btnCold == null) {
        break missingId;
      }

      id = R.id.btnHotCold;
      TextView btnHotCold = ViewBindings.findChildViewById(rootView, id);
      if (btnHotCold == null) {
        break missingId;
      }

      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnTemporaryNotWorking;
      TextView btnTemporaryNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (btnTemporaryNotWorking == null) {
        break missingId;
      }

      id = R.id.btnUpdatePhoto;
      // findChildViewById is generic, so assigning its result to AddImageView casts the view. A
      // view with this id but another class fails with ClassCastException, not the missing-view
      // message.
      AddImageView btnUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhoto == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // cancelLayout comes from the root without a lookup, so this step has no null check and
      // cannot break out of the block.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      LinearLayout cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.inputCost;
      EditText inputCost = ViewBindings.findChildViewById(rootView, id);
      if (inputCost == null) {
        break missingId;
      }

      // The snake-case id shower_additional_info maps to the camel-case field
      // showerAdditionalInfo. Renaming the id in the layout changes both this constant and the
      // field name.
      id = R.id.shower_additional_info;
      LinearLayout showerAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (showerAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.spinnerCurrency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded, so no field of the holder is null.
      return new DialogChangeShowerBinding((FrameLayout) rootView, btnAddReview, btnCancel, btnCold,
          btnHotCold, btnNo, btnSend, btnTemporaryNotWorking, btnUpdatePhoto, btnYes, cancelLayout,
          cardViewRoot, fieldsLayout, inputCost, showerAdditionalInfo, spinnerCurrency);
    }
    // The last id tried is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
