/*
 * Binds the activity_with_favorite_spot layout: a LinearLayout root with a back image, a
 * FrameLayout map, a top bar and a title text. Both inflate overloads reach bind. bind checks the
 * four children in order and throws a NullPointerException naming the first missing id; otherwise
 * it returns a binding whose fields are all non-null.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class ActivityWithFavoriteSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final LinearLayout topBarSingle;

  @NonNull
  public final TextView tvTitle;

  private ActivityWithFavoriteSpotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout map, @NonNull LinearLayout topBarSingle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.map = map;
    this.topBarSingle = topBarSingle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithFavoriteSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithFavoriteSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the inflated root that bind
    // casts; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_with_favorite_spot, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithFavoriteSpotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports: if btn_back and map are both
      // missing, the message names btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.top_bar_single;
      LinearLayout topBarSingle = ViewBindings.findChildViewById(rootView, id);
      if (topBarSingle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all four children were found; a root of another type then
      // throws ClassCastException.
      return new ActivityWithFavoriteSpotBinding((LinearLayout) rootView, btnBack, map,
          topBarSingle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
