/*
 * Binds the main_viewpager_item layout, a RelativeLayout root with a tvPage TextView. inflate
 * creates the view tree and passes its root to bind. bind checks that tvPage exists and otherwise
 * throws with the missing view's resource name.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class MainViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView tvPage;

  private MainViewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind; parent, if any, only provides layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.main_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewpagerItemBinding bind(@NonNull View rootView) {
    // RelativeLayout1 is the root view itself, cast once, so this field and getRoot() return the
    // same object.
    RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

    String missingId;
    missingId: {
      TextView tvPage = ViewBindings.findChildViewById(rootView, R.id.tvPage);
      if (tvPage == null) {
        // The resource name is looked up only on failure, so a successful bind does no extra work;
        // with one required view the label block stores the name directly instead of an id.
        missingId = rootView.getResources().getResourceName(R.id.tvPage);
        break missingId;
      }

      return new MainViewpagerItemBinding((RelativeLayout) rootView, RelativeLayout1, tvPage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
