/*
 * Binds the map_cluster_icon layout, whose whole content is one SquareTextView from the maps
 * utility library, so the binding holds only that root and has no child fields.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.as.cargolink.cargolink.R;
import com.google.maps.android.ui.SquareTextView;

public final class MapClusterIconBinding implements ViewBinding {
  @NonNull
  private final SquareTextView rootView;

  private MapClusterIconBinding(@NonNull SquareTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the SquareTextView itself; attaching happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.map_cluster_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a SquareTextView.
    return new MapClusterIconBinding((SquareTextView) rootView);
  }
}
