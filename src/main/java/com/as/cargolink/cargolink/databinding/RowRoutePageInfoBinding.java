/*
 * Wraps an inflated row_route_page_info layout and exposes its three FontTextView children for
 * distance, travel time and other information. inflate builds the view and hands it to bind, which
 * checks each child in turn. An instance exists only if all three children were found.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.views.typeface.FontTextView;

public final class RowRoutePageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView distance;

  @NonNull
  public final FontTextView otherInfo;

  @NonNull
  public final FontTextView timeInTravel;

  private RowRoutePageInfoBinding(@NonNull LinearLayout rootView, @NonNull FontTextView distance,
      @NonNull FontTextView otherInfo, @NonNull FontTextView timeInTravel) {
    this.rootView = rootView;
    this.distance = distance;
    this.otherInfo = otherInfo;
    this.timeInTravel = timeInTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoutePageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoutePageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed to the inflater, the parent affects only layout parameters. Attaching is
    // done separately on the next lines and only when requested.
    View root = inflater.inflate(R.layout.row_route_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoutePageInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The lookups run in field order: distance, then other_info, then time_in_travel. The first
    // null ends the block, so id reports that one even if later views are also missing.
    missingId: {
      id = R.id.distance;
      FontTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.other_info;
      FontTextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.time_in_travel;
      FontTextView timeInTravel = ViewBindings.findChildViewById(rootView, id);
      if (timeInTravel == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is a different
      // view type.
      return new RowRoutePageInfoBinding((LinearLayout) rootView, distance, otherInfo,
          timeInTravel);
    }
    // Converts the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
