/*
 * Connects the dialog_change_cafe layout to typed fields for its buttons, cost input, currency
 * spinner and nested layouts. inflate creates the tree and delegates to bind. bind looks up every
 * required child in a fixed order and either builds the holder or throws NullPointerException
 * naming the first missing id. The cancelLayout field is the root view itself, so getRoot and
 * cancelLayout return the same FrameLayout.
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

public final class DialogChangeCafeBinding implements ViewBinding {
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

  @NonNull
  public final AddImageView btnUpdatePhoto;

  @NonNull
  public final TextView btnWorkingTime;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout cafeAdditionalInfo;

  /**
   * This field holds the same object as rootView, not a separate child, so changes made through
   * either reference affect the whole dialog root.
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
  public final Spinner spinnerCurrency;

  private DialogChangeCafeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddReview,
      @NonNull TextView btnCancel, @NonNull TextView btnNo, @NonNull TextView btnSend,
      @NonNull AddImageView btnUpdatePhoto, @NonNull TextView btnWorkingTime,
      @NonNull TextView btnYes, @NonNull LinearLayout cafeAdditionalInfo,
      @NonNull FrameLayout cancelLayout, @NonNull LinearLayout cardViewRoot,
      @NonNull LinearLayout fieldsLayout, @NonNull EditText inputCost,
      @NonNull Spinner spinnerCurrency) {
    this.rootView = rootView;
    this.btnAddReview = btnAddReview;
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.btnSend = btnSend;
    this.btnUpdatePhoto = btnUpdatePhoto;
    this.btnWorkingTime = btnWorkingTime;
    this.btnYes = btnYes;
    this.cafeAdditionalInfo = cafeAdditionalInfo;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.inputCost = inputCost;
    this.spinnerCurrency = spinnerCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The explicit addView
    // attaches only when requested, so a null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.dialog_change_cafe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCafeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block with id left at the failing view. The
    // lookup order therefore decides which id is reported: if btnNo and inputCost are both absent,
    // btnNo is named.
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

      id = R.id.btnUpdatePhoto;
      // The lookup is generic, so assigning to an AddImageView variable casts the found view. A
      // view with this id but a different class fails here with ClassCastException rather than the
      // missing-view exception.
      AddImageView btnUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePhoto == null) {
        break missingId;
      }

      id = R.id.btnWorkingTime;
      TextView btnWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkingTime == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cafe_additional_info;
      LinearLayout cafeAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cafeAdditionalInfo == null) {
        break missingId;
      }

      // No lookup happens for cancelLayout. The root itself is reused, which is why this step can
      // never break out of the block.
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

      id = R.id.spinnerCurrency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null views, so every public field
      // is set and none is null.
      return new DialogChangeCafeBinding((FrameLayout) rootView, btnAddReview, btnCancel, btnNo,
          btnSend, btnUpdatePhoto, btnWorkingTime, btnYes, cafeAdditionalInfo, cancelLayout,
          cardViewRoot, fieldsLayout, inputCost, spinnerCurrency);
    }
    // getResourceName converts the last id tried into a resource name, so the message identifies
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
