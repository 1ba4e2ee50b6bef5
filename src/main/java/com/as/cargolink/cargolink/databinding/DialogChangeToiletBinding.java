/*
 * Connects the dialog_change_toilet layout to typed fields for its condition choices, send and
 * cancel buttons, photo view, cost input, currency spinner and info layouts. inflate creates the
 * tree and delegates to bind. bind searches the root for each required child in a fixed order and
 * either builds the holder or throws NullPointerException naming the first missing id.
 * cancelLayout is the root FrameLayout itself, so it and getRoot refer to one object.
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

public final class DialogChangeToiletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddReview;

  @NonNull
  public final AddImageView btnUpdatePhoto;

  /**
   * Filled from the id cancel_button. It is a different view from cancelLayout, which is the whole
   * root.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * This field is assigned the root view directly, so clicks or visibility changes through it
   * apply to the entire dialog content.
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
  public final TextView sendButton;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final LinearLayout toiletAdditionalInfo;

  @NonNull
  public final TextView toiletComfortable;

  @NonNull
  public final TextView toiletDirty;

  @NonNull
  public final TextView toiletNo;

  @NonNull
  public final TextView toiletTemporaryNotWorking;

  @NonNull
  public final TextView toiletYes;

  private DialogChangeToiletBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddReview, @NonNull AddImageView btnUpdatePhoto,
      @NonNull TextView cancelButton, @NonNull FrameLayout cancelLayout,
      @NonNull LinearLayout cardViewRoot, @NonNull LinearLayout fieldsLayout,
      @NonNull EditText inputCost, @NonNull TextView sendButton,
      @NonNull Spinner spinnerCurrency, @NonNull LinearLayout toiletAdditionalInfo,
      @NonNull TextView toiletComfortable, @NonNull TextView toiletDirty,
      @NonNull TextView toiletNo, @NonNull TextView toiletTemporaryNotWorking,
      @NonNull TextView toiletYes) {
    this.rootView = rootView;
    this.btnAddReview = btnAddReview;
    this.btnUpdatePhoto = btnUpdatePhoto;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.inputCost = inputCost;
    this.sendButton = sendButton;
    this.spinnerCurrency = spinnerCurrency;
    this.toiletAdditionalInfo = toiletAdditionalInfo;
    this.toiletComfortable = toiletComfortable;
    this.toiletDirty = toiletDirty;
    this.toiletNo = toiletNo;
    this.toiletTemporaryNotWorking = toiletTemporaryNotWorking;
    this.toiletYes = toiletYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeToiletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeToiletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false. addView then
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_toilet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeToiletBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block while id still holds that view's id. If
    // toilet_dirty and toilet_yes are both absent, toilet_dirty is reported because it is looked
    // up first.
    missingId: {
      id = R.id.btnAddReview;
      TextView btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.btnUpdatePhoto;
      // The generic lookup result is cast to AddImageView on assignment. A view with this id of
      // another class fails with ClassCastException instead of reaching the missing-view message.
      AddImageView btnUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhoto == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is reused for cancelLayout without any lookup, so this step has no null check.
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

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.spinnerCurrency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      // The ids here are snake case and the fields are camel case; for example,
      // toilet_temporary_not_working becomes toiletTemporaryNotWorking. Renaming an id in the
      // layout renames its field.
      id = R.id.toilet_additional_info;
      LinearLayout toiletAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (toiletAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.toilet_comfortable;
      TextView toiletComfortable = ViewBindings.findChildViewById(rootView, id);
      if (toiletComfortable == null) {
        break missingId;
      }

      id = R.id.toilet_dirty;
      TextView toiletDirty = ViewBindings.findChildViewById(rootView, id);
      if (toiletDirty == null) {
        break missingId;
      }

      id = R.id.toilet_no;
      TextView toiletNo = ViewBindings.findChildViewById(rootView, id);
      if (toiletNo == null) {
        break missingId;
      }

      id = R.id.toilet_temporary_not_working;
      TextView toiletTemporaryNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (toiletTemporaryNotWorking == null) {
        break missingId;
      }

      id = R.id.toilet_yes;
      TextView toiletYes = ViewBindings.findChildViewById(rootView, id);
      if (toiletYes == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views, so the holder's fields are all
      // non-null.
      return new DialogChangeToiletBinding((FrameLayout) rootView, btnAddReview, btnUpdatePhoto,
          cancelButton, cancelLayout, cardViewRoot, fieldsLayout, inputCost, sendButton,
          spinnerCurrency, toiletAdditionalInfo, toiletComfortable, toiletDirty, toiletNo,
          toiletTemporaryNotWorking, toiletYes);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
