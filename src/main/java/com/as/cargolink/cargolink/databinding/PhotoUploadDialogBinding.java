/*
 * Wraps the photo_upload_dialog layout, a RelativeLayout root holding two Buttons, fromPhone and
 * getPhoto, each paired with a ShadowLayout, fromePhoneLayout and getPhotoLayout. inflate builds
 * the tree and passes the root to bind, which resolves the four ids in order and returns a binding
 * only when all are present.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.dd.ShadowLayout;

public final class PhotoUploadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fromPhone;

  @NonNull
  public final ShadowLayout fromePhoneLayout;

  /**
   * getPhoto is a public Button field, not an accessor method.
   */
  @NonNull
  public final Button getPhoto;

  @NonNull
  public final ShadowLayout getPhotoLayout;

  private PhotoUploadDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button fromPhone,
      @NonNull ShadowLayout fromePhoneLayout, @NonNull Button getPhoto,
      @NonNull ShadowLayout getPhotoLayout) {
    this.rootView = rootView;
    this.fromPhone = fromPhone;
    this.fromePhoneLayout = fromePhoneLayout;
    this.getPhoto = getPhoto;
    this.getPhotoLayout = getPhotoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params without adding
    // it; the next lines add it only on request.
    View root = inflater.inflate(R.layout.photo_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoUploadDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is from_phone, frome_phone_layout, get_photo, get_photo_layout; the first
      // absent one stops the search and is the one named in the error.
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

      // The two Buttons and the two ShadowLayouts each share a type, so swapping same-typed
      // arguments here would still compile but wire the wrong views.
      return new PhotoUploadDialogBinding((RelativeLayout) rootView, fromPhone, fromePhoneLayout,
          getPhoto, getPhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
