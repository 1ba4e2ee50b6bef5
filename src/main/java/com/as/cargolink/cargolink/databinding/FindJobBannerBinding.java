/*
 * Wraps a layout whose root is itself the only exposed view, so rootView and
 * dispatcherServicesHeader refer to the same LinearLayout. Both inflate overloads end in bind,
 * which does no child lookups; it only checks for null and casts.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.as.cargolink.cargolink.R;

public final class FindJobBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dispatcherServicesHeader;

  private FindJobBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dispatcherServicesHeader) {
    this.rootView = rootView;
    this.dispatcherServicesHeader = dispatcherServicesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindJobBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindJobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_job_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindJobBannerBinding bind(@NonNull View rootView) {
    // An explicit guard is needed despite @NonNull, because the annotation is not enforced at
    // runtime; passing null throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout dispatcherServicesHeader = (LinearLayout) rootView;

    return new FindJobBannerBinding((LinearLayout) rootView, dispatcherServicesHeader);
  }
}
