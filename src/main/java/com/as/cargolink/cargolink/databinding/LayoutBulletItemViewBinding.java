/*
 * Binds the two TextViews of layout_bullet_item_view, whose views are added straight into a parent
 * the caller supplies rather than under a root of their own. inflate adds them to that parent and
 * binds against the parent, so getRoot returns the parent itself. bind looks both views up and
 * fails with a NullPointerException naming the first one missing.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

import java.util.Objects;

public final class LayoutBulletItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBullet;

  @NonNull
  public final TextView tvText;

  private LayoutBulletItemViewBinding(@NonNull View rootView, @NonNull TextView tvBullet,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvBullet = tvBullet;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBulletItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, because the views must land in a container; a null
    // parent is rejected here before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_bullet_item_view, parent);
    // Binds the parent rather than a new root, so the lookups search everything that container
    // holds.
    return bind(parent);
  }

  @NonNull
  public static LayoutBulletItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tvBullet;
      TextView tvBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutBulletItemViewBinding(rootView, tvBullet, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
