/*
 * Wraps the dialog_photo_type layout, which holds a question TextView and a ListView in a
 * LinearLayout card over a FrameLayout root. inflate builds the tree and hands its root to bind.
 * bind takes the root as cancelLayout, then requires four children by id in order. It throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogPhotoTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cancelLayout;

  /**
   * The lookup result is assigned as a LinearLayout, so the element with this id must be one, or a
   * ClassCastException follows in bind.
   */
  @NonNull
  public final LinearLayout cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView questionTV;

  private DialogPhotoTypeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cancelLayout,
      @NonNull LinearLayout cardViewRoot, @NonNull LinearLayout fieldsLayout,
      @NonNull ListView listView, @NonNull TextView questionTV) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.listView = listView;
    this.questionTV = questionTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the dialog's root; the optional addView
    // then places it in parent before binding.
    View root = inflater.inflate(R.layout.dialog_photo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoTypeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If cardViewRoot is the first miss, id is R.id.cardViewRoot when control reaches the throw.
    missingId: {
      // The root itself, so this step cannot break out of the block; it can only throw
      // ClassCastException for a root of another type.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      LinearLayout cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      return new DialogPhotoTypeBinding((FrameLayout) rootView, cancelLayout, cardViewRoot,
          fieldsLayout, listView, questionTV);
    }
    // Resolves the failing id to a readable package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
