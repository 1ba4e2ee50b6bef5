/*
 * Binds layout_item_incident to eight typed child views under a RelativeLayout root: a divider
 * View, a CircleImageView, three TextViews, two LinearLayouts and a HorizontalScrollView. inflate
 * creates the tree and passes its root to bind. bind resolves the eight IDs one after another and,
 * only when all are present, casts the root and calls the private constructor. getRoot returns
 * that root, and the child references are final and set once.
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

public final class LayoutItemIncidentBinding implements ViewBinding {
  /**
   * Root of this item; bind's cast to RelativeLayout is what guarantees this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView incidentPhotoIV;

  @NonNull
  public final TextView incidentTimeTV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HorizontalScrollView photos;

  @NonNull
  public final LinearLayout photosLayout;

  @NonNull
  public final TextView spotincidentTV;

  @NonNull
  public final TextView userNameTV;

  private LayoutItemIncidentBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull CircleImageView incidentPhotoIV, @NonNull TextView incidentTimeTV,
      @NonNull LinearLayout linearLayout, @NonNull HorizontalScrollView photos,
      @NonNull LinearLayout photosLayout, @NonNull TextView spotincidentTV,
      @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.divider = divider;
    this.incidentPhotoIV = incidentPhotoIV;
    this.incidentTimeTV = incidentTimeTV;
    this.linearLayout = linearLayout;
    this.photos = photos;
    this.photosLayout = photosLayout;
    this.spotincidentTV = spotincidentTV;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout parameters from a parent and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so attaching happens only in the branch below. Passing
    // true for attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIncidentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Order matters only for the error. With both photos_layout and userNameTV absent, the break
    // happens at photos_layout and only that ID is named.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.incidentPhotoIV;
      CircleImageView incidentPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (incidentPhotoIV == null) {
        break missingId;
      }

      id = R.id.incidentTimeTV;
      TextView incidentTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (incidentTimeTV == null) {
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

      id = R.id.photos_layout;
      LinearLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.spotincidentTV;
      TextView spotincidentTV = ViewBindings.findChildViewById(rootView, id);
      if (spotincidentTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast fails with ClassCastException if
      // the given view is not a RelativeLayout.
      return new LayoutItemIncidentBinding((RelativeLayout) rootView, divider, incidentPhotoIV,
          incidentTimeTV, linearLayout, photos, photosLayout, spotincidentTV, userNameTV);
    }
    // id holds the first failing lookup's ID, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
