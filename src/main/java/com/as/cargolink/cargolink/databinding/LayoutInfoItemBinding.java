/*
 * Binds layout_info_item, whose root is a GridViewItem, to six typed child views: a plain View,
 * three AppCompatImageViews, an AppCompatTextView and a LinearLayout. inflate produces the tree
 * and passes its root to bind. bind finds each child by ID, casts the root to GridViewItem and
 * stores everything in final fields through the private constructor. A missing child ends bind
 * with a NullPointerException naming it, so any binding that is returned holds all six references.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.GridViewItem;

public final class LayoutInfoItemBinding implements ViewBinding {
  /**
   * Kept as GridViewItem so getRoot can return that type; bind's cast enforces it.
   */
  @NonNull
  private final GridViewItem rootView;

  @NonNull
  public final View hotShowerView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView rightImageNo;

  @NonNull
  public final AppCompatImageView rightImageOk;

  @NonNull
  public final AppCompatTextView roadSurfaceTV;

  @NonNull
  public final LinearLayout showerLayout;

  private LayoutInfoItemBinding(@NonNull GridViewItem rootView, @NonNull View hotShowerView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView rightImageNo,
      @NonNull AppCompatImageView rightImageOk, @NonNull AppCompatTextView roadSurfaceTV,
      @NonNull LinearLayout showerLayout) {
    this.rootView = rootView;
    this.hotShowerView = hotShowerView;
    this.imageView = imageView;
    this.rightImageNo = rightImageNo;
    this.rightImageOk = rightImageOk;
    this.roadSurfaceTV = roadSurfaceTV;
    this.showerLayout = showerLayout;
  }

  @Override
  @NonNull
  public GridViewItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached tree with no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. The view joins it through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.hotShowerView;
      View hotShowerView = ViewBindings.findChildViewById(rootView, id);
      if (hotShowerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rightImageNo;
      AppCompatImageView rightImageNo = ViewBindings.findChildViewById(rootView, id);
      if (rightImageNo == null) {
        break missingId;
      }

      id = R.id.rightImageOk;
      AppCompatImageView rightImageOk = ViewBindings.findChildViewById(rootView, id);
      if (rightImageOk == null) {
        break missingId;
      }

      // The view is found by the resource ID road_surface_TV, not by the field name, so renaming
      // the field alone does not change which view is bound.
      id = R.id.road_surface_TV;
      AppCompatTextView roadSurfaceTV = ViewBindings.findChildViewById(rootView, id);
      if (roadSurfaceTV == null) {
        break missingId;
      }

      id = R.id.showerLayout;
      LinearLayout showerLayout = ViewBindings.findChildViewById(rootView, id);
      if (showerLayout == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before a wrong root
      // type would be.
      return new LayoutInfoItemBinding((GridViewItem) rootView, hotShowerView, imageView,
          rightImageNo, rightImageOk, roadSurfaceTV, showerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
