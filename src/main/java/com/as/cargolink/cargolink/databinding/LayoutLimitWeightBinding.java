/*
 * Ties the layout_limit_weight layout to a typed object holding its FrameLayout root and required
 * valueTV text view. Both inflate overloads route the inflated view through bind. bind returns a
 * binding only when valueTV is present and otherwise throws with the missing id's resource name.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class LayoutLimitWeightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView valueTV;

  private LayoutLimitWeightBinding(@NonNull FrameLayout rootView, @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, so the result carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, the view is added by hand,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.layout_limit_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitWeightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.valueTV;
      // If no view inside rootView carries this id, the result is null and binding stops.
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutLimitWeightBinding((FrameLayout) rootView, valueTV);
    }
    // id still holds valueTV's id here, and getResourceName renders it as a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
