/*
 * Binds the my_check_in_list_item layout: a LinearLayout root with two TextViews for a check-in's
 * message and metadata, without the avatar or user name that NotMyCheckInListItemBinding has.
 * inflate builds the views and passes the root to bind. bind resolves both TextViews by id and
 * throws, naming the missing one, if either is absent.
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

public final class MyCheckInListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckInMessage;

  @NonNull
  public final TextView tvCheckInMetadata;

  private MyCheckInListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckInMessage, @NonNull TextView tvCheckInMetadata) {
    this.rootView = rootView;
    this.tvCheckInMessage = tvCheckInMessage;
    this.tvCheckInMetadata = tvCheckInMetadata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCheckInListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCheckInListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's own root; parent, if non-null, only provides
    // layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.my_check_in_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCheckInListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // tv_check_in_message is checked before tv_check_in_metadata, so when both are missing only
    // the message view is named in the error.
    missingId: {
      id = R.id.tv_check_in_message;
      TextView tvCheckInMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInMessage == null) {
        break missingId;
      }

      id = R.id.tv_check_in_metadata;
      TextView tvCheckInMetadata = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInMetadata == null) {
        break missingId;
      }

      return new MyCheckInListItemBinding((LinearLayout) rootView, tvCheckInMessage,
          tvCheckInMetadata);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
