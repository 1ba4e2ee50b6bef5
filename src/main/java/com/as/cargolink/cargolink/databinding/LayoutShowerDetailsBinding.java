/*
 * Binds layout_shower_details, a LinearLayout root with two required TextViews, showerDetailsCost
 * and showerDetailsInfo. Both inflate methods inflate without attaching, add the root to parent
 * only when asked, and pass it to bind. bind looks the two ids up in order and builds an instance
 * only when both views exist; otherwise it throws NullPointerException naming the first id it
 * failed to find.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class LayoutShowerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showerDetailsCost;

  @NonNull
  public final TextView showerDetailsInfo;

  private LayoutShowerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showerDetailsCost, @NonNull TextView showerDetailsInfo) {
    this.rootView = rootView;
    this.showerDetailsCost = showerDetailsCost;
    this.showerDetailsInfo = showerDetailsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_shower_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // If both text views are missing, the message names showerDetailsCost: it is checked first,
    // and the break happens before id changes.
    missingId: {
      id = R.id.showerDetailsCost;
      TextView showerDetailsCost = ViewBindings.findChildViewById(rootView, id);
      if (showerDetailsCost == null) {
        break missingId;
      }

      id = R.id.showerDetailsInfo;
      TextView showerDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (showerDetailsInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeeded, so a missing
      // view is reported before a wrong root class.
      return new LayoutShowerDetailsBinding((LinearLayout) rootView, showerDetailsCost,
          showerDetailsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
