/*
 * Gives typed access to the views of the layout_item_review layout: the rating bar, divider, text
 * views, photo strip and CircleImageView. Both inflate overloads end in bind, and bind can also be
 * handed an already inflated root. bind looks up the ten child ids in a fixed order. It either
 * returns an instance with every field set or throws, naming the first id it could not find, so a
 * constructed binding never holds a null view.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.CircleImageView;

public final class LayoutItemReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar deprecatedRatingBar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HorizontalScrollView photos;

  @NonNull
  public final LinearLayout photosLayout;

  @NonNull
  public final TextView rating10TV;

  @NonNull
  public final CircleImageView reviewPhotoIV;

  @NonNull
  public final TextView reviewTimeTV;

  @NonNull
  public final TextView spotReviewTV;

  @NonNull
  public final TextView userNameTV;

  /**
   * Private so instances come only from bind, after each argument has passed its null check.
   */
  private LayoutItemReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar deprecatedRatingBar, @NonNull View divider,
      @NonNull LinearLayout linearLayout, @NonNull HorizontalScrollView photos,
      @NonNull LinearLayout photosLayout, @NonNull TextView rating10TV,
      @NonNull CircleImageView reviewPhotoIV, @NonNull TextView reviewTimeTV,
      @NonNull TextView spotReviewTV, @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.deprecatedRatingBar = deprecatedRatingBar;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.photos = photos;
    this.photosLayout = photosLayout;
    this.rating10TV = rating10TV;
    this.reviewPhotoIV = reviewPhotoIV;
    this.reviewTimeTV = reviewTimeTV;
    this.spotReviewTV = spotReviewTV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // always done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id under rootView and fails fast on the first missing one rather than
   * returning a binding with null fields.
   */
  @NonNull
  public static LayoutItemReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds exactly the id that failed; if
      // divider were missing, the block would stop after the rating bar and the message would name
      // divider.
      id = R.id.deprecatedRatingBar;
      RatingBar deprecatedRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deprecatedRatingBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.photos;
      HorizontalScrollView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.photosLayout;
      LinearLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.rating10TV;
      TextView rating10TV = ViewBindings.findChildViewById(rootView, id);
      if (rating10TV == null) {
        break missingId;
      }

      id = R.id.reviewPhotoIV;
      CircleImageView reviewPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoIV == null) {
        break missingId;
      }

      id = R.id.reviewTimeTV;
      TextView reviewTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeTV == null) {
        break missingId;
      }

      id = R.id.spotReviewTV;
      TextView spotReviewTV = ViewBindings.findChildViewById(rootView, id);
      if (spotReviewTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutItemReviewBinding((RelativeLayout) rootView, deprecatedRatingBar, divider,
          linearLayout, photos, photosLayout, rating10TV, reviewPhotoIV, reviewTimeTV, spotReviewTV,
          userNameTV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
