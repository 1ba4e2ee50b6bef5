/*
 * Binds layout_item_photo, a FrameLayout root with an ImageView, an AppCompatImageView typeIV and
 * a FrameLayout typeLayout under it. inflate creates the tree and passes its root to bind. bind
 * finds the three children by ID, casts the root to FrameLayout and builds the binding. A missing
 * child stops bind with a NullPointerException naming it.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class LayoutItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView typeIV;

  /**
   * A child FrameLayout found by its own ID, separate from the root even though both have the same
   * type.
   */
  @NonNull
  public final FrameLayout typeLayout;

  private LayoutItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView typeIV, @NonNull FrameLayout typeLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.typeIV = typeIV;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout parameters at this step and addView below does the attaching, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.typeIV;
      AppCompatImageView typeIV = ViewBindings.findChildViewById(rootView, id);
      if (typeIV == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      FrameLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast last, so a wrong root type
      // shows up only when the children exist.
      return new LayoutItemPhotoBinding((FrameLayout) rootView, imageView, typeIV, typeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
