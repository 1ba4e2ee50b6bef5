/*
 * Ties the layout_limit_width layout to a typed object exposing its FrameLayout root and the
 * required valueTV text view. The inflate overloads inflate the resource and call bind, which
 * returns a binding only when valueTV is present and otherwise throws, naming that id.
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

public final class LayoutLimitWidthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView valueTV;

  private LayoutLimitWidthBinding(@NonNull FrameLayout rootView, @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated tree is neither parameterised by nor
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent only for layout params; the optional addView below is the sole
    // attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_limit_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitWidthBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.valueTV;
      // Searches the views inside rootView; a null result jumps out of the block with id still
      // set.
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // Assumes the root view is a FrameLayout; any other root type fails at this cast.
      return new LayoutLimitWidthBinding((FrameLayout) rootView, valueTV);
    }
    // Only reached through the break; the exception message carries the resolved resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
