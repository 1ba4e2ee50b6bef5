/*
 * Binds a photo screen layout to typed references: an add button frame, two image views, a
 * RecyclerView of photos and a divider view, all inside a NestedScrollView root. bind looks up the
 * five children by id and builds the binding only if all exist; otherwise it throws, naming the
 * first missing id. The root is stored twice, as the private root returned by getRoot and as the
 * public rootView field.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class FragmentNewPhotosBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final ImageView photo2IV;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final RecyclerView photosRV;

  /**
   * Holds the same object as root, exposing the scroll view as a named public field alongside the
   * child views.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View rvDivider;

  private FragmentNewPhotosBinding(@NonNull NestedScrollView root, @NonNull FrameLayout addButton,
      @NonNull ImageView photo2IV, @NonNull ImageView photoIV, @NonNull RecyclerView photosRV,
      @NonNull NestedScrollView rootView, @NonNull View rvDivider) {
    this.root = root;
    this.addButton = addButton;
    this.photo2IV = photo2IV;
    this.photoIV = photoIV;
    this.photosRV = photosRV;
    this.rootView = rootView;
    this.rvDivider = rvDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      FrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.photo2IV;
      ImageView photo2IV = ViewBindings.findChildViewById(rootView, id);
      if (photo2IV == null) {
        break missingId;
      }

      id = R.id.photoIV;
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      id = R.id.photosRV;
      RecyclerView photosRV = ViewBindings.findChildViewById(rootView, id);
      if (photosRV == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child lookup, so no id check can fail for it. A
      // root of another type throws ClassCastException here, before rvDivider is checked.
      NestedScrollView rootView1 = (NestedScrollView) rootView;

      id = R.id.rvDivider;
      View rvDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvDivider == null) {
        break missingId;
      }

      // Passes the same root object twice, once for the private root and once for the public
      // rootView.
      return new FragmentNewPhotosBinding((NestedScrollView) rootView, addButton, photo2IV, photoIV,
          photosRV, rootView1, rvDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
