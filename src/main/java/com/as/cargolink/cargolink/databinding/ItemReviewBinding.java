/*
 * Holds typed references to the views of the item_review layout, so callers can reach them without
 * repeated lookups. An instance comes from one of the inflate methods or from bind on an existing
 * view. inflate creates the view tree and hands its root to bind, which finds eight child views by
 * ID and passes them, with the root, to the private constructor. The references are final and set
 * once, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.CircleImageView;

public final class ItemReviewBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to RelativeLayout, so a root of any
   * other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemReviewDate;

  @NonNull
  public final TextView itemReviewDescription;

  @NonNull
  public final LinearLayout itemReviewLayoutPhotos;

  @NonNull
  public final TextView itemReviewUserName;

  @NonNull
  public final CircleImageView itemReviewUserPhoto;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HorizontalScrollView photos;

  private ItemReviewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView itemReviewDate, @NonNull TextView itemReviewDescription,
      @NonNull LinearLayout itemReviewLayoutPhotos, @NonNull TextView itemReviewUserName,
      @NonNull CircleImageView itemReviewUserPhoto, @NonNull LinearLayout linearLayout,
      @NonNull HorizontalScrollView photos) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemReviewDate = itemReviewDate;
    this.itemReviewDescription = itemReviewDescription;
    this.itemReviewLayoutPhotos = itemReviewLayoutPhotos;
    this.itemReviewUserName = itemReviewUserName;
    this.itemReviewUserPhoto = itemReviewUserPhoto;
    this.linearLayout = linearLayout;
    this.photos = photos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no layout parameters from a container
    // and stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here. The addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Checks run in declaration order. If both item_review__date and photos were absent, id still
    // holds the date ID at the break, so only that name appears in the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_review__date;
      TextView itemReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewDate == null) {
        break missingId;
      }

      id = R.id.item_review__description;
      TextView itemReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewDescription == null) {
        break missingId;
      }

      id = R.id.item_review__layout_photos;
      LinearLayout itemReviewLayoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewLayoutPhotos == null) {
        break missingId;
      }

      id = R.id.item_review__user_name;
      TextView itemReviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewUserName == null) {
        break missingId;
      }

      id = R.id.item_review__user_photo;
      CircleImageView itemReviewUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewUserPhoto == null) {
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

      return new ItemReviewBinding((RelativeLayout) rootView, divider, itemReviewDate,
          itemReviewDescription, itemReviewLayoutPhotos, itemReviewUserName, itemReviewUserPhoto,
          linearLayout, photos);
    }
    // Reached only through a break, with id set to the first missing view's ID. getResourceName
    // turns that ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
