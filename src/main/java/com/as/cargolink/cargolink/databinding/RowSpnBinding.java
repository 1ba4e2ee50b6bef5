/*
 * Wraps the row_spn layout, whose root is itself a TextView from the com.rey.material widget
 * library. The layout has no children to search, so bind only casts the root, and rowSpnTv and
 * getRoot return the same object.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.as.cargolink.cargolink.R;
import com.rey.material.widget.TextView;

public final class RowSpnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowSpnTv;

  private RowSpnBinding(@NonNull TextView rootView, @NonNull TextView rowSpnTv) {
    this.rootView = rootView;
    this.rowSpnTv = rowSpnTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpnBinding bind(@NonNull View rootView) {
    // The explicit check means a null argument fails with the message rootView, even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the text view is the root. A root of another type throws
    // ClassCastException here.
    TextView rowSpnTv = (TextView) rootView;

    return new RowSpnBinding((TextView) rootView, rowSpnTv);
  }
}
