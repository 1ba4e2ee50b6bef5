/*
 * Gives typed access to the layout_photo_in_review layout: a FrameLayout root with an ImageView,
 * an AppCompatImageView and a nested FrameLayout. Both inflate overloads pass the inflated root to
 * bind. bind looks up the three children in declaration order and throws, naming the first one it
 * cannot find, so a returned binding always has all three set.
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

public final class LayoutPhotoInReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView typeIV;

  @NonNull
  public final FrameLayout typeLayout;

  private LayoutPhotoInReviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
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
  public static LayoutPhotoInReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoInReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to that
    // parent without adding it; the manual add below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_in_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoInReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The order imageView, typeIV, typeLayout decides which id is reported when several are
      // missing; with only typeLayout absent, the first two lookups succeed and the message names
      // typeLayout.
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
      // Only a view inside rootView with this id can match, so the outer root FrameLayout is never
      // returned here.
      FrameLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast, the same type as typeLayout but a separate
      // view.
      return new LayoutPhotoInReviewBinding((FrameLayout) rootView, imageView, typeIV, typeLayout);
    }
    // Reached only via a break, with id holding the first missing child's id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
