/*
 * Wraps an inflated view_add_image layout and exposes its add button frame, a horizontal scroll
 * view, the linear layout inside it that is meant to hold photo views, and a status text. inflate
 * builds the view and passes it to bind, which looks up the four children in order. A binding is
 * returned only when all four are present; otherwise an exception names the first ID that was not
 * found.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class ViewAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final LinearLayout layoutPhotos;

  @NonNull
  public final HorizontalScrollView scrollViewPhotos;

  @NonNull
  public final TextView textPhotosLoaded;

  private ViewAddImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAdd,
      @NonNull LinearLayout layoutPhotos, @NonNull HorizontalScrollView scrollViewPhotos,
      @NonNull TextView textPhotosLoaded) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutPhotos = layoutPhotos;
    this.scrollViewPhotos = scrollViewPhotos;
    this.textPhotosLoaded = textPhotosLoaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent affects only layout parameters.
    // The view is added on the next lines just when attachToParent is true.
    View root = inflater.inflate(R.layout.view_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so when a null check breaks out, id holds the first ID
    // that failed. Views after it are not searched.
    missingId: {
      id = R.id.btnAdd;
      FrameLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layoutPhotos;
      // The lookup's result type comes from this variable, so a view with this ID that is not a
      // LinearLayout fails with ClassCastException at this assignment.
      LinearLayout layoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = R.id.scrollViewPhotos;
      HorizontalScrollView scrollViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPhotos == null) {
        break missingId;
      }

      id = R.id.textPhotosLoaded;
      TextView textPhotosLoaded = ViewBindings.findChildViewById(rootView, id);
      if (textPhotosLoaded == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ViewAddImageBinding((LinearLayout) rootView, btnAdd, layoutPhotos,
          scrollViewPhotos, textPhotosLoaded);
    }
    // getResourceName turns the stored ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
