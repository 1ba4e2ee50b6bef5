/*
 * Wraps the row_spn_dropdown layout, whose single top view is a com.rey.material TextView. bind
 * does no child search: it casts the root and stores it twice, so rowSpnTv and the root are one
 * object, and inflate goes through the same path.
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

public final class RowSpnDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowSpnTv;

  private RowSpnDropdownBinding(@NonNull TextView rootView, @NonNull TextView rowSpnTv) {
    this.rootView = rootView;
    this.rowSpnTv = rowSpnTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpnDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpnDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spn_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpnDropdownBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the text view is the layout root, it is taken by casting instead of by ID. A
    // mismatched root type throws ClassCastException.
    TextView rowSpnTv = (TextView) rootView;

    return new RowSpnDropdownBinding((TextView) rootView, rowSpnTv);
  }
}
