/*
 * Binds dialog_photo, a RelativeLayout screen with a main image, a back control, a delete Button
 * and a type icon inside its own frame. bind checks that five child ids exist and stores the root
 * twice. One copy is kept privately for getRoot and one is the public rootView field, so callers
 * can use either. A missing child makes bind throw with the resource name of that id.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogPhotoBinding implements ViewBinding {
  /**
   * The same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView mainIV;

  /**
   * Not looked up by id: bind casts the root into this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView typeIV;

  @NonNull
  public final FrameLayout typeLayout;

  private DialogPhotoBinding(@NonNull RelativeLayout root, @NonNull FrameLayout backButton,
      @NonNull Button btnDelete, @NonNull ImageView mainIV, @NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView typeIV, @NonNull FrameLayout typeLayout) {
    this.root = root;
    this.backButton = backButton;
    this.btnDelete = btnDelete;
    this.mainIV = mainIV;
    this.rootView = rootView;
    this.typeIV = typeIV;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.mainIV;
      ImageView mainIV = ViewBindings.findChildViewById(rootView, id);
      if (mainIV == null) {
        break missingId;
      }

      // The underscore avoids a clash with the parameter rootView. This is the root cast to
      // RelativeLayout, later stored in the public rootView field.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // The first and fifth arguments are the same root view.
      return new DialogPhotoBinding((RelativeLayout) rootView, backButton, btnDelete, mainIV,
          rootView_, typeIV, typeLayout);
    }
    // id here is the one assigned just before the failing lookup. For example, it is typeIV if
    // mainIV was found but typeIV was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
