/*
 * Wraps the layout_toilet_details layout, a LinearLayout root holding two TextViews, and gives
 * callers typed references to them. Both inflate overloads end in bind, which looks up each
 * required child by id. It then either builds the binding or throws, naming the first child it
 * could not find. The references are resolved once, when the binding is built, so callers read the
 * fields instead of searching the view tree again.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class LayoutToiletDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toiletDetailsCost;

  @NonNull
  public final TextView toiletDetailsInfo;

  private LayoutToiletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toiletDetailsCost, @NonNull TextView toiletDetailsInfo) {
    this.rootView = rootView;
    this.toiletDetailsCost = toiletDetailsCost;
    this.toiletDetailsInfo = toiletDetailsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToiletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToiletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, and bind needs that root; the parent, when given, still supplies layout params
    // for it.
    View root = inflater.inflate(R.layout.layout_toilet_details, parent, false);
    // Attaching is done by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToiletDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.toilet_details_cost;
      TextView toiletDetailsCost = ViewBindings.findChildViewById(rootView, id);
      if (toiletDetailsCost == null) {
        break missingId;
      }

      id = R.id.toilet_details_info;
      TextView toiletDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (toiletDetailsInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutToiletDetailsBinding((LinearLayout) rootView, toiletDetailsCost,
          toiletDetailsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
