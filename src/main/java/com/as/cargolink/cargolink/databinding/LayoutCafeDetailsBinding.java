/*
 * Gives typed access to the two TextViews of layout_cafe_details, the average-check and
 * working-time fields. inflate builds the tree and passes its root to bind. bind finds both
 * TextViews by ID, casts the root to LinearLayout and stores all three through the private
 * constructor; getRoot later returns that root.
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

public final class LayoutCafeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cafeDetailsAverageCheck;

  @NonNull
  public final TextView cafeDetailsWorkingTime;

  private LayoutCafeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cafeDetailsAverageCheck, @NonNull TextView cafeDetailsWorkingTime) {
    this.rootView = rootView;
    this.cafeDetailsAverageCheck = cafeDetailsAverageCheck;
    this.cafeDetailsWorkingTime = cafeDetailsWorkingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCafeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCafeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_cafe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCafeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cafe_details_average_check;
      TextView cafeDetailsAverageCheck = ViewBindings.findChildViewById(rootView, id);
      if (cafeDetailsAverageCheck == null) {
        break missingId;
      }

      id = R.id.cafe_details_working_time;
      TextView cafeDetailsWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (cafeDetailsWorkingTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout,
      // even when both TextViews were found.
      return new LayoutCafeDetailsBinding((LinearLayout) rootView, cafeDetailsAverageCheck,
          cafeDetailsWorkingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
