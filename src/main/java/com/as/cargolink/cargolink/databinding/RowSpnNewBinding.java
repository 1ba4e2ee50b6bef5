/*
 * Wraps the row_spn_new layout, which consists of a single com.rey.material TextView at its root.
 * bind casts that root once and stores it both as the root and as rowSpnTv, so both references
 * always point to the same view.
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

public final class RowSpnNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowSpnTv;

  private RowSpnNewBinding(@NonNull TextView rootView, @NonNull TextView rowSpnTv) {
    this.rootView = rootView;
    this.rowSpnTv = rowSpnTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent sets only its layout parameters, and it is
    // added to the parent below only if attachToParent is true.
    View root = inflater.inflate(R.layout.row_spn_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpnNewBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is found by casting the root, not by ID; any other root type throws
    // ClassCastException.
    TextView rowSpnTv = (TextView) rootView;

    return new RowSpnNewBinding((TextView) rootView, rowSpnTv);
  }
}
