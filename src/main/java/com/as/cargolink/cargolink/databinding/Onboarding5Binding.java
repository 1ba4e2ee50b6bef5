/*
 * Wraps the onboarding_5 layout, exposing ivExample, llCenter, tvFooter and tvTitle as final
 * fields beside a private root. inflate creates the view tree and passes its root to bind; bind
 * resolves the four ids under that root and either returns a complete binding or throws, so
 * callers never see a partly filled one.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class Onboarding5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTitle;

  private Onboarding5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExample,
      @NonNull LinearLayout llCenter, @NonNull TextView tvFooter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExample = ivExample;
    this.llCenter = llCenter;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboarding5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed layout resource ties this class to onboarding_5; bind would reject another layout
    // unless it carries the same four ids under a ConstraintLayout root.
    View root = inflater.inflate(R.layout.onboarding_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // ivExample is checked first, so a layout missing both ivExample and tvTitle fails naming
    // ivExample only.
    missingId: {
      id = R.id.ivExample;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; tvFooter and tvTitle share a type,
      // so swapping them would still compile.
      return new Onboarding5Binding((ConstraintLayout) rootView, ivExample, llCenter, tvFooter,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable name, giving a message such as Missing
    // required view with ID: package:id/ivExample.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
