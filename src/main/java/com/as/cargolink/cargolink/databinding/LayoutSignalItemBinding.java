/*
 * Binds layout_signal_item, whose root is a GridViewItem, to three required children:
 * mainImageView, operatorImage and operatorTV. inflate creates the tree unattached, adds it to a
 * parent on request and delegates to bind. bind resolves the ids in order and throws
 * NullPointerException naming the first one missing; the root's class is checked only when the
 * instance is built.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.GridViewItem;

public final class LayoutSignalItemBinding implements ViewBinding {
  @NonNull
  private final GridViewItem rootView;

  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final TextView operatorTV;

  private LayoutSignalItemBinding(@NonNull GridViewItem rootView,
      @NonNull AppCompatImageView mainImageView, @NonNull ImageView operatorImage,
      @NonNull TextView operatorTV) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
    this.operatorImage = operatorImage;
    this.operatorTV = operatorTV;
  }

  @Override
  @NonNull
  public GridViewItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attachToParent true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.layout_signal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignalItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainImageView;
      // mainImageView must be an AppCompatImageView, while operatorImage below only needs to be an
      // ImageView; each lookup's cast follows its own declared type.
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.operatorImage;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      id = R.id.operatorTV;
      TextView operatorTV = ViewBindings.findChildViewById(rootView, id);
      if (operatorTV == null) {
        break missingId;
      }

      // GridViewItem is checked only at this cast, after all three lookups, so a wrong root class
      // surfaces as ClassCastException rather than the missing-view message.
      return new LayoutSignalItemBinding((GridViewItem) rootView, mainImageView, operatorImage,
          operatorTV);
    }
    // id holds the id of the failed lookup. For example, with only operatorImage absent,
    // mainImageView is found, id becomes R.id.operatorImage, and the message ends in
    // id/operatorImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
