/*
 * Gives typed access to the layout_limit_os layout: a FrameLayout root and its one required child,
 * valueTV. Inflating by either overload ends in bind. bind yields a complete binding or throws
 * with the resource name of the id that was not found.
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

public final class LayoutLimitOsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView valueTV;

  private LayoutLimitOsBinding(@NonNull FrameLayout rootView, @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitOsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root free to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens separately below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_limit_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitOsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.valueTV;
      // The lookup runs over the views inside rootView, and the block is left as soon as it comes
      // back null.
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutLimitOsBinding((FrameLayout) rootView, valueTV);
    }
    // Reached only after a break, with id set to valueTV's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
