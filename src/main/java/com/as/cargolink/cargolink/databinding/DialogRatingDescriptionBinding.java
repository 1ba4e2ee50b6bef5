/*
 * Gives typed access to dialog_rating_description: an OK TextView and a rating description text
 * inside field and card LinearLayouts over a FrameLayout root. inflate and bind work as one chain.
 * bind either returns a binding with every field set or throws NullPointerException naming the
 * first child id it could not find. getRoot and the cancelLayout field share the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogRatingDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Holds the root, cast in bind, not a child found by id.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final LinearLayout cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView ratingDescription;

  private DialogRatingDescriptionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull FrameLayout cancelLayout, @NonNull LinearLayout cardViewRoot,
      @NonNull LinearLayout fieldsLayout, @NonNull TextView ratingDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.ratingDescription = ratingDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflated root is added by hand below so bind always
    // gets this layout's FrameLayout.
    View root = inflater.inflate(R.layout.dialog_rating_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingDescriptionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run as btnOk, then the root cast, then cardViewRoot, fieldsLayout and
    // ratingDescription. The first null decides which id the message names.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // A cast, not a lookup, so it never breaks out; a root of another type throws
      // ClassCastException.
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

      id = R.id.ratingDescription;
      TextView ratingDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratingDescription == null) {
        break missingId;
      }

      return new DialogRatingDescriptionBinding((FrameLayout) rootView, btnOk, cancelLayout,
          cardViewRoot, fieldsLayout, ratingDescription);
    }
    // id is still the value set before the failed lookup, e.g. R.id.ratingDescription, shown as
    // package:id/ratingDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
