/*
 * Binds the view_image_list layout to six typed views, including a Material TabLayout and an
 * AndroidX ViewPager2. inflate loads the layout and hands its root to bind, which looks up each id
 * in turn and passes the views with the LinearLayout root to the private constructor. If any id is
 * missing, bind throws a NullPointerException naming the first absent one, so a returned binding
 * never has a null field.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.as.cargolink.cargolink.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewImageListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countPhotos;

  @NonNull
  public final LinearLayout layoutAddPhoto;

  @NonNull
  public final LinearLayout layoutAddPhoto2;

  @NonNull
  public final TabLayout layoutTabs;

  @NonNull
  public final ProgressBar progressBarPhotos;

  @NonNull
  public final ViewPager2 viewPagerPhotos;

  private ViewImageListBinding(@NonNull LinearLayout rootView, @NonNull TextView countPhotos,
      @NonNull LinearLayout layoutAddPhoto, @NonNull LinearLayout layoutAddPhoto2,
      @NonNull TabLayout layoutTabs, @NonNull ProgressBar progressBarPhotos,
      @NonNull ViewPager2 viewPagerPhotos) {
    this.rootView = rootView;
    this.countPhotos = countPhotos;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutAddPhoto2 = layoutAddPhoto2;
    this.layoutTabs = layoutTabs;
    this.progressBarPhotos = progressBarPhotos;
    this.viewPagerPhotos = viewPagerPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from adding the view itself and makes it return the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id left on that view; e.g. if countPhotos and
    // layoutAddPhoto are found but layoutAddPhoto2 is not, the message names layoutAddPhoto2 and
    // the later three ids are never checked.
    missingId: {
      id = R.id.countPhotos;
      TextView countPhotos = ViewBindings.findChildViewById(rootView, id);
      if (countPhotos == null) {
        break missingId;
      }

      id = R.id.layoutAddPhoto;
      LinearLayout layoutAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPhoto == null) {
        break missingId;
      }

      id = R.id.layoutAddPhoto2;
      LinearLayout layoutAddPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPhoto2 == null) {
        break missingId;
      }

      id = R.id.layoutTabs;
      TabLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.progressBarPhotos;
      ProgressBar progressBarPhotos = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPhotos == null) {
        break missingId;
      }

      id = R.id.viewPagerPhotos;
      ViewPager2 viewPagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPhotos == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the cast fails with ClassCastException
      // for a non-LinearLayout root.
      return new ViewImageListBinding((LinearLayout) rootView, countPhotos, layoutAddPhoto,
          layoutAddPhoto2, layoutTabs, progressBarPhotos, viewPagerPhotos);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
