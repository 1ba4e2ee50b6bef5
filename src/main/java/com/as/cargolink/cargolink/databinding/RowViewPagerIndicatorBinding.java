/*
 * Wraps the row_view_pager_indicator layout, which has no child views to expose. The binding only
 * keeps the root view, and bind does no lookups or casts beyond a null check.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.as.cargolink.cargolink.R;

public final class RowViewPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RowViewPagerIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to the parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_view_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewPagerIndicatorBinding bind(@NonNull View rootView) {
    // This is the only validation bind performs: the view is accepted as any View type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowViewPagerIndicatorBinding(rootView);
  }
}
