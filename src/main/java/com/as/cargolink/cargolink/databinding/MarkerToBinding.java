/*
 * Binds the marker_to layout the same way MarkerFromBinding binds marker_from. The RelativeLayout
 * root must contain a FontTextView child marker_text, or bind throws with that view's resource
 * name.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.views.typeface.FontTextView;

public final class MarkerToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView markerText;

  private MarkerToBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView markerText) {
    this.rootView = rootView;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back detached, so bind receives the layout root; with attachToParent true it
    // is added to parent afterwards, which must then not be null.
    View root = inflater.inflate(R.layout.marker_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerToBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      FontTextView markerText = ViewBindings.findChildViewById(rootView, R.id.marker_text);
      if (markerText == null) {
        missingId = rootView.getResources().getResourceName(R.id.marker_text);
        break missingId;
      }

      // The root is cast to RelativeLayout here; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new MarkerToBinding((RelativeLayout) rootView, markerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
