/*
 * Inflates the activity_upload_photo layout and binds its RelativeLayout root and seventeen child
 * views into final fields, so callers reach them without further lookups. Both inflate overloads
 * lead to bind. bind finds each child by id and throws a NullPointerException naming the first id
 * it cannot find. Otherwise it hands every view to the private constructor. Once built, the object
 * holds no other state, and getRoot returns the same view that bind received.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.CircleImageView;
import com.dd.ShadowLayout;

/**
 * The constructor is private and bind is its only caller, so every public field is non-null once
 * an instance exists.
 */
public final class ActivityUploadPhotoBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to RelativeLayout, and it is kept for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout bottomBlock;

  @NonNull
  public final ImageView carPhoto;

  @NonNull
  public final RelativeLayout choiseLayout;

  @NonNull
  public final Button fromPhone;

  @NonNull
  public final ShadowLayout fromePhoneLayout;

  @NonNull
  public final Button getPhoto;

  @NonNull
  public final ShadowLayout getPhotoLayout;

  @NonNull
  public final Button later;

  @NonNull
  public final ShadowLayout laterLayout;

  @NonNull
  public final CircleImageView photoContainer;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final Button uploadPhoto;

  @NonNull
  public final ShadowLayout uploadPhotoLayout;

  @NonNull
  public final ProgressBar uploadProgress;

  private ActivityUploadPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull RelativeLayout bottomBlock,
      @NonNull ImageView carPhoto, @NonNull RelativeLayout choiseLayout, @NonNull Button fromPhone,
      @NonNull ShadowLayout fromePhoneLayout, @NonNull Button getPhoto,
      @NonNull ShadowLayout getPhotoLayout, @NonNull Button later,
      @NonNull ShadowLayout laterLayout, @NonNull CircleImageView photoContainer,
      @NonNull TextView photoText, @NonNull TextView title, @NonNull RelativeLayout topBarLayout,
      @NonNull Button uploadPhoto, @NonNull ShadowLayout uploadPhotoLayout,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomBlock = bottomBlock;
    this.carPhoto = carPhoto;
    this.choiseLayout = choiseLayout;
    this.fromPhone = fromPhone;
    this.fromePhoneLayout = fromePhoneLayout;
    this.getPhoto = getPhoto;
    this.getPhotoLayout = getPhotoLayout;
    this.later = later;
    this.laterLayout = laterLayout;
    this.photoContainer = photoContainer;
    this.photoText = photoText;
    this.title = title;
    this.topBarLayout = topBarLayout;
    this.uploadPhoto = uploadPhoto;
    this.uploadPhotoLayout = uploadPhotoLayout;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and the
    // view is left unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with true it would return the parent rather than
    // the inflated layout root, and bind must receive that root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_upload_photo, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view not found; if
      // bottom_block is absent, id holds R.id.bottom_block when control leaves the block.
      id = R.id.back_btn;
      // findChildViewById searches the root's children and their descendants and yields null when
      // none carries the id; a view of another class with this id throws ClassCastException on
      // assignment.
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_block;
      RelativeLayout bottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.car_photo;
      ImageView carPhoto = ViewBindings.findChildViewById(rootView, id);
      if (carPhoto == null) {
        break missingId;
      }

      id = R.id.choise_layout;
      RelativeLayout choiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiseLayout == null) {
        break missingId;
      }

      id = R.id.from_phone;
      Button fromPhone = ViewBindings.findChildViewById(rootView, id);
      if (fromPhone == null) {
        break missingId;
      }

      id = R.id.frome_phone_layout;
      ShadowLayout fromePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromePhoneLayout == null) {
        break missingId;
      }

      id = R.id.get_photo;
      Button getPhoto = ViewBindings.findChildViewById(rootView, id);
      if (getPhoto == null) {
        break missingId;
      }

      id = R.id.get_photo_layout;
      ShadowLayout getPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (getPhotoLayout == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.later_layout;
      ShadowLayout laterLayout = ViewBindings.findChildViewById(rootView, id);
      if (laterLayout == null) {
        break missingId;
      }

      id = R.id.photo_container;
      CircleImageView photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_text;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      Button uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.upload_photo_layout;
      ShadowLayout uploadPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLayout == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups succeed, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new ActivityUploadPhotoBinding((RelativeLayout) rootView, backBtn, bottomBlock,
          carPhoto, choiseLayout, fromPhone, fromePhoneLayout, getPhoto, getPhotoLayout, later,
          laterLayout, photoContainer, photoText, title, topBarLayout, uploadPhoto,
          uploadPhotoLayout, uploadProgress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, giving a message such as "Missing required view with ID:
    // <package>:id/bottom_block".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
