/*
 * Binds the dialog_input_limit layout: a cancel TextView, a save Button, an input label, an image
 * view, a MaskedEditText for the value, a card and a fields LinearLayout. inflate creates the root
 * and hands it to bind, which resolves every id in a fixed order and builds the instance through
 * the private constructor, so every field is non-null. cancelLayout is the root FrameLayout
 * itself, the same object that getRoot returns.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.as.cargolink.cargolink.R;

public final class DialogInputLimitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Holds the root FrameLayout; bind assigns it directly, with no id lookup.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView inputTV;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final Button saveButton;

  /**
   * Typed as MaskedEditText from the maskedEditText library, so the view with id valueET must be
   * that widget class for the assignment in bind to succeed.
   */
  @NonNull
  public final MaskedEditText valueET;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private DialogInputLimitBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot,
      @NonNull LinearLayout fieldsLayout, @NonNull TextView inputTV, @NonNull AppCompatImageView iv,
      @NonNull Button saveButton, @NonNull MaskedEditText valueET) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.inputTV = inputTV;
    this.iv = iv;
    this.saveButton = saveButton;
    this.valueET = valueET;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_input_limit, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputLimitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks past the return to the throw, with id holding the id that failed.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Taken from the root after cancelButton is found; this throws ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.inputTV;
      TextView inputTV = ViewBindings.findChildViewById(rootView, id);
      if (inputTV == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.valueET;
      MaskedEditText valueET = ViewBindings.findChildViewById(rootView, id);
      if (valueET == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeed.
      return new DialogInputLimitBinding((FrameLayout) rootView, cancelButton, cancelLayout,
          cardViewRoot, fieldsLayout, inputTV, iv, saveButton, valueET);
    }
    // For example, if valueET is missing, the six earlier lookups pass and the message ends in
    // id/valueET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
