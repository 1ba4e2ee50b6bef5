/*
 * Binds the marker_from layout, a RelativeLayout root containing a FontTextView with id
 * marker_text. inflate builds the tree and passes its root to bind. bind either wraps the root
 * together with the found text view or throws, naming the missing id.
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

public final class MarkerFromBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView markerText;

  private MarkerFromBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView markerText) {
    this.rootView = rootView;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; parent, when
    // given, only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.marker_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerFromBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      FontTextView markerText = ViewBindings.findChildViewById(rootView, R.id.marker_text);
      if (markerText == null) {
        // On failure the id is turned into its full resource name, so the exception message
        // identifies which view the layout lacked.
        missingId = rootView.getResources().getResourceName(R.id.marker_text);
        break missingId;
      }

      return new MarkerFromBinding((RelativeLayout) rootView, markerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
