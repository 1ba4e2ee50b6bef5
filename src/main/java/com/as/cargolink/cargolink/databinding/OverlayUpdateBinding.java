/*
 * Wraps the overlay_update layout, whose root is a RelativeLayout, with typed references to
 * cancelBtn, updateBtn and updateContainer. inflate builds the tree and defers to bind, which
 * resolves each id under the root and builds the binding only after all three are found, otherwise
 * throwing.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.views.typeface.FontTextView;

public final class OverlayUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final FontTextView updateBtn;

  @NonNull
  public final FrameLayout updateContainer;

  private OverlayUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull FontTextView updateBtn, @NonNull FrameLayout updateContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.updateBtn = updateBtn;
    this.updateContainer = updateContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so the two arguments go
    // together.
    View root = inflater.inflate(R.layout.overlay_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids are snake_case while the fields are camelCase, so an error message names
      // cancel_btn, update_btn or update_container, not the field.
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.update_btn;
      // The result is cast to FontTextView on assignment; if update_btn names some other view
      // type, a ClassCastException is thrown rather than the missing-view error.
      FontTextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_container;
      FrameLayout updateContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new OverlayUpdateBinding((RelativeLayout) rootView, cancelBtn, updateBtn,
          updateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
