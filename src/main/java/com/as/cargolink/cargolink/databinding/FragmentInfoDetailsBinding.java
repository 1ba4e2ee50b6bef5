/*
 * Binds fragment_info_details to eleven typed child views under a FrameLayout root. The two
 * inflate overloads inflate the layout without attaching, optionally add it to a parent, and pass
 * the root to bind. bind resolves the children one by one in a fixed order and leaves the labelled
 * block at the first null. It then turns the recorded id into its resource name for a
 * NullPointerException. When all children are found, the private constructor stores them in public
 * final fields that stay unchanged for the holder's life.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.ImageListView;

public final class FragmentInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  /**
   * ImageListView is a view class from this app's newdesign package; bind accepts it only if the
   * view at image_list is of that class, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageListView imageList;

  /**
   * CoordinatorLayout found by id info_content; distinct from the root, which here is a
   * FrameLayout.
   */
  @NonNull
  public final CoordinatorLayout infoContent;

  @NonNull
  public final FrameLayout infoContentContainer;

  @NonNull
  public final TextView infoDetailsName;

  @NonNull
  public final ProgressBar infoLoading;

  @NonNull
  public final LinearLayout layoutPutComment;

  @NonNull
  public final RecyclerView recyclerViewReviews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textNoComments;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so holders come only from bind, which first checks each argument for null.
   */
  private FragmentInfoDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull ImageListView imageList,
      @NonNull CoordinatorLayout infoContent, @NonNull FrameLayout infoContentContainer,
      @NonNull TextView infoDetailsName, @NonNull ProgressBar infoLoading,
      @NonNull LinearLayout layoutPutComment, @NonNull RecyclerView recyclerViewReviews,
      @NonNull NestedScrollView scrollView, @NonNull TextView textNoComments,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imageList = imageList;
    this.infoContent = infoContent;
    this.infoContentContainer = infoContentContainer;
    this.infoDetailsName = infoDetailsName;
    this.infoLoading = infoLoading;
    this.layoutPutComment = layoutPutComment;
    this.recyclerViewReviews = recyclerViewReviews;
    this.scrollView = scrollView;
    this.textNoComments = textNoComments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; passing parent still lets the root take that
    // container's layout parameters.
    View root = inflater.inflate(R.layout.fragment_info_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit: any break skips the constructor call and falls
    // through to the error path below.
    missingId: {
      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.image_list;
      ImageListView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.info_content;
      CoordinatorLayout infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.info_content_container;
      FrameLayout infoContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContentContainer == null) {
        break missingId;
      }

      id = R.id.info_details_name;
      TextView infoDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailsName == null) {
        break missingId;
      }

      id = R.id.info_loading;
      ProgressBar infoLoading = ViewBindings.findChildViewById(rootView, id);
      if (infoLoading == null) {
        break missingId;
      }

      id = R.id.layoutPutComment;
      LinearLayout layoutPutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPutComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewReviews;
      RecyclerView recyclerViewReviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReviews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textNoComments;
      TextView textNoComments = ViewBindings.findChildViewById(rootView, id);
      if (textNoComments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven views were found; the root cast to FrameLayout throws ClassCastException if the
      // layout's top view is another type.
      return new FragmentInfoDetailsBinding((FrameLayout) rootView, btnEdit, imageList, infoContent,
          infoContentContainer, infoDetailsName, infoLoading, layoutPutComment, recyclerViewReviews,
          scrollView, textNoComments, toolbar);
    }
    // Example: with btnEdit through scrollView found but textNoComments missing, id holds
    // R.id.textNoComments and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
