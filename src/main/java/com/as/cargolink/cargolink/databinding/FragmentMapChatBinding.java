/*
 * Binds a layout whose only tracked view is its root, so bind does no child lookups and can never
 * report a missing id.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.as.cargolink.cargolink.R;

public final class FragmentMapChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragment;

  private FragmentMapChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapChatBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass both casts and
    // the binding would hold nulls instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The fragment field is the root itself cast to RelativeLayout, so fragment and getRoot return
    // the same object.
    RelativeLayout fragment = (RelativeLayout) rootView;

    return new FragmentMapChatBinding((RelativeLayout) rootView, fragment);
  }
}
