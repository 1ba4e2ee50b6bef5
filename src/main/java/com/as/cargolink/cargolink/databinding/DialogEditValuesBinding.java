/*
 * Binds the dialog_edit_values layout to typed fields: a cancel TextView, a send Button, the
 * TextViews countET, howET and priceET, two type image views, a card and a fields LinearLayout.
 * inflate creates the root and delegates to bind, which looks up each id in a fixed order and
 * builds the instance through the private constructor, so no field is ever null. cancelLayout is
 * not a child view; it is the root FrameLayout itself, the same object that getRoot returns.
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

import com.as.cargolink.cargolink.R;

public final class DialogEditValuesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Holds the root FrameLayout, which bind assigns directly without any lookup.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final TextView countET;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView howET;

  @NonNull
  public final TextView priceET;

  /**
   * Unlike the cancel control, which is a TextView, this must be a Button; the typed assignment in
   * bind relies on that.
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final AppCompatImageView typeBusinessLine;

  @NonNull
  public final AppCompatImageView typeRoadNetwork;

  private DialogEditValuesBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot, @NonNull TextView countET,
      @NonNull LinearLayout fieldsLayout, @NonNull TextView howET, @NonNull TextView priceET,
      @NonNull Button sendButton, @NonNull AppCompatImageView typeBusinessLine,
      @NonNull AppCompatImageView typeRoadNetwork) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.countET = countET;
    this.fieldsLayout = fieldsLayout;
    this.howET = howET;
    this.priceET = priceET;
    this.sendButton = sendButton;
    this.typeBusinessLine = typeBusinessLine;
    this.typeRoadNetwork = typeRoadNetwork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; adding the view happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_edit_values, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditValuesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out to the throw, with id holding the id that failed.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Assigned from the root second, after cancelButton is found; if the root is not a
      // FrameLayout, this throws ClassCastException instead of the missing-view error.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.countET;
      TextView countET = ViewBindings.findChildViewById(rootView, id);
      if (countET == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.howET;
      TextView howET = ViewBindings.findChildViewById(rootView, id);
      if (howET == null) {
        break missingId;
      }

      id = R.id.priceET;
      TextView priceET = ViewBindings.findChildViewById(rootView, id);
      if (priceET == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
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

      // Reached only when all eight id lookups succeed.
      return new DialogEditValuesBinding((FrameLayout) rootView, cancelButton, cancelLayout,
          cardViewRoot, countET, fieldsLayout, howET, priceET, sendButton, typeBusinessLine,
          typeRoadNetwork);
    }
    // For example, if sendButton is missing, the message ends in id/sendButton, and the two type
    // image views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
