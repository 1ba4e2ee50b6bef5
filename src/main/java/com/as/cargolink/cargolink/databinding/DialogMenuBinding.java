/*
 * Gives typed access to the dialog_menu layout, whose three TextView entries sit in a field area
 * inside a CardView over a FrameLayout root. Inflation and binding follow one path: inflate builds
 * the tree and optionally adds it to a parent. bind then resolves children in declaration order
 * and throws on the first id it cannot find. The cancelLayout field and getRoot both return the
 * root.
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

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addReviewButton;

  /**
   * Set to the root by bind rather than found by id.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView howToButton;

  @NonNull
  public final TextView wrongInfoButton;

  private DialogMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView addReviewButton,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot,
      @NonNull LinearLayout fieldsLayout, @NonNull TextView howToButton,
      @NonNull TextView wrongInfoButton) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.howToButton = howToButton;
    this.wrongInfoButton = wrongInfoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root. The explicit addView keeps that
    // root as what bind receives even when attaching.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Labelled block: any break lands on the throw below, with id unchanged since the failed
    // lookup.
    missingId: {
      id = R.id.addReviewButton;
      TextView addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      // The root needs no id check; casting it is enough, and a root that is not a FrameLayout
      // fails here instead.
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

      id = R.id.howToButton;
      TextView howToButton = ViewBindings.findChildViewById(rootView, id);
      if (howToButton == null) {
        break missingId;
      }

      // This is the last lookup, so wrongInfoButton is reported only when all earlier views were
      // found.
      id = R.id.wrongInfoButton;
      TextView wrongInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (wrongInfoButton == null) {
        break missingId;
      }

      return new DialogMenuBinding((FrameLayout) rootView, addReviewButton, cancelLayout,
          cardViewRoot, fieldsLayout, howToButton, wrongInfoButton);
    }
    // Turns the numeric id into its resource name, such as package:id/howToButton, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
