/*
 * Wraps the layout_limit_height layout, whose single required child is the valueTV text view, in a
 * typed object. Either inflate overload feeds the inflated root into bind. bind returns a binding
 * only when valueTV is found and otherwise throws with that id's resource name.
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

public final class LayoutLimitHeightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView valueTV;

  private LayoutLimitHeightBinding(@NonNull FrameLayout rootView, @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without container layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done manually when requested, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.layout_limit_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitHeightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.valueTV;
      // The search covers the views inside rootView, and a null result means the layout lacks this
      // id.
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes that is the layout's root type.
      return new LayoutLimitHeightBinding((FrameLayout) rootView, valueTV);
    }
    // Only runs after the break, with id still holding valueTV's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
