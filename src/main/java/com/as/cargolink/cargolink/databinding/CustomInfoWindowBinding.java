/*
 * Holds typed references to the views of the custom_info_window layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds nine child views by id and only then calls the private constructor, so every public field
 * is set once and is never null on a returned instance. If a child is absent, bind stops with a
 * NullPointerException that names the first missing id.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class CustomInfoWindowBinding implements ViewBinding {
  /**
   * Returned only through getRoot, while the nine children are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout arrowLayout;

  @NonNull
  public final RatingBar deprecatedRatingBar;

  @NonNull
  public final TextView firstStatus;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final TextView moreDetail;

  @NonNull
  public final TextView secondStatus;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView thirdStatus;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments unchecked because
   * bind has already rejected nulls.
   */
  private CustomInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout arrowLayout, @NonNull RatingBar deprecatedRatingBar,
      @NonNull TextView firstStatus, @NonNull LinearLayout mainInfo, @NonNull TextView moreDetail,
      @NonNull TextView secondStatus, @NonNull TextView snippet, @NonNull TextView thirdStatus,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.deprecatedRatingBar = deprecatedRatingBar;
    this.firstStatus = firstStatus;
    this.mainInfo = mainInfo;
    this.moreDetail = moreDetail;
    this.secondStatus = secondStatus;
    this.snippet = snippet;
    this.thirdStatus = thirdStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the inflater from attaching, so parent only supplies layout parameters.
   * The explicit addView then attaches on request, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding that view's id, and the return is reached
    // only when all nine lookups succeed. If both snippet and title are absent, only snippet is
    // reported, because it is searched first.
    missingId: {
      id = R.id.arrow_layout;
      RelativeLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.deprecated_rating_bar;
      RatingBar deprecatedRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deprecatedRatingBar == null) {
        break missingId;
      }

      id = R.id.first_status;
      TextView firstStatus = ViewBindings.findChildViewById(rootView, id);
      if (firstStatus == null) {
        break missingId;
      }

      id = R.id.main_info;
      LinearLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.more_detail;
      TextView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.second_status;
      TextView secondStatus = ViewBindings.findChildViewById(rootView, id);
      if (secondStatus == null) {
        break missingId;
      }

      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.third_status;
      TextView thirdStatus = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup, and the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CustomInfoWindowBinding((LinearLayout) rootView, arrowLayout, deprecatedRatingBar,
          firstStatus, mainInfo, moreDetail, secondStatus, snippet, thirdStatus, title);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
