/*
 * Wraps the review_spot_item layout, a RelativeLayout root with a photo, a rating bar and three
 * text views. inflate builds the tree and hands its root to bind, which resolves the five ids in
 * order and returns a binding holding all of them, or throws naming the first absent id. The
 * binding keeps references only and sets no content.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.CircleImageView;

public final class ReviewSpotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView reviewPhoto;

  @NonNull
  public final TextView reviewTime;

  @NonNull
  public final RatingBar spotRating;

  @NonNull
  public final TextView spotReview;

  @NonNull
  public final TextView userName;

  private ReviewSpotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView reviewPhoto, @NonNull TextView reviewTime,
      @NonNull RatingBar spotRating, @NonNull TextView spotReview, @NonNull TextView userName) {
    this.rootView = rootView;
    this.reviewPhoto = reviewPhoto;
    this.reviewTime = reviewTime;
    this.spotRating = spotRating;
    this.spotReview = spotReview;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSpotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSpotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToParent false, the root gets layout params from parent but is
    // left for the caller to add.
    View root = inflater.inflate(R.layout.review_spot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSpotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is review_photo, review_time, spot_rating, spot_review, userName; a missing
    // spot_rating stops the search before spot_review and userName are checked.
    missingId: {
      id = R.id.review_photo;
      CircleImageView reviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhoto == null) {
        break missingId;
      }

      id = R.id.review_time;
      TextView reviewTime = ViewBindings.findChildViewById(rootView, id);
      if (reviewTime == null) {
        break missingId;
      }

      id = R.id.spot_rating;
      RatingBar spotRating = ViewBindings.findChildViewById(rootView, id);
      if (spotRating == null) {
        break missingId;
      }

      id = R.id.spot_review;
      TextView spotReview = ViewBindings.findChildViewById(rootView, id);
      if (spotReview == null) {
        break missingId;
      }

      // userName is the one camelCase id here, so its field and resource names match while the
      // others differ in style.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the three TextViews reviewTime, spotReview and
      // userName share a type, so a swap would compile unnoticed.
      return new ReviewSpotItemBinding((RelativeLayout) rootView, reviewPhoto, reviewTime,
          spotRating, spotReview, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
