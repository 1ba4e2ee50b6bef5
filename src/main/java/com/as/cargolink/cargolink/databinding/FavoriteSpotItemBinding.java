/*
 * Gives typed access to the views of the favorite_spot_item layout: an icon, a name, a road text
 * and a rating bar under a RelativeLayout root. inflate builds the tree and passes it to bind.
 * bind looks up each of the four children by id and returns a binding, or throws naming the first
 * one it could not find.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class FavoriteSpotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView spotIcon;

  @NonNull
  public final TextView spotName;

  @NonNull
  public final RatingBar spotRating;

  @NonNull
  public final TextView spotRoad;

  private FavoriteSpotItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spotIcon,
      @NonNull TextView spotName, @NonNull RatingBar spotRating, @NonNull TextView spotRoad) {
    this.rootView = rootView;
    this.spotIcon = spotIcon;
    this.spotName = spotName;
    this.spotRating = spotRating;
    this.spotRoad = spotRoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteSpotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteSpotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.favorite_spot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteSpotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so if spot_icon and spot_road are both absent, the message
      // names spot_icon.
      id = R.id.spot_icon;
      ImageView spotIcon = ViewBindings.findChildViewById(rootView, id);
      if (spotIcon == null) {
        break missingId;
      }

      id = R.id.spot_name;
      TextView spotName = ViewBindings.findChildViewById(rootView, id);
      if (spotName == null) {
        break missingId;
      }

      id = R.id.spot_rating;
      RatingBar spotRating = ViewBindings.findChildViewById(rootView, id);
      if (spotRating == null) {
        break missingId;
      }

      id = R.id.spot_road;
      TextView spotRoad = ViewBindings.findChildViewById(rootView, id);
      if (spotRoad == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every lookup has succeeded, so any other root type
      // throws ClassCastException here.
      return new FavoriteSpotItemBinding((RelativeLayout) rootView, spotIcon, spotName, spotRating,
          spotRoad);
    }
    // This point is reached only by a break, so id holds the failed lookup's id, which becomes a
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
