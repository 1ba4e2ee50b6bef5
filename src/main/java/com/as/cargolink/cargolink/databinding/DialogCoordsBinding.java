/*
 * Binds the views of the dialog_coords layout, a card view, a field container, a text view and an
 * OK button, to final fields. Callers get an instance through inflate, which builds the layout, or
 * through bind when the tree already exists. bind resolves cardViewRoot, fieldsLayout, okButton
 * and textTV in that order and throws on the first one that is absent. getRoot and cancelLayout
 * return the same root FrameLayout.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogCoordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView textTV;

  private DialogCoordsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cancelLayout,
      @NonNull CardView cardViewRoot, @NonNull LinearLayout fieldsLayout,
      @NonNull TextView okButton, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.okButton = okButton;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; adding to it happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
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

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // The root cast repeats the one made for cancelLayout, so the first two constructor
      // arguments are the same view.
      return new DialogCoordsBinding((FrameLayout) rootView, cancelLayout, cardViewRoot,
          fieldsLayout, okButton, textTV);
    }
    // If okButton is the first id not found, id holds its value here, and the exception names that
    // resource rather than textTV, which was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
