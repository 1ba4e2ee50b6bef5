/*
 * Binds the message_info_window layout: a LinearLayout root holding an avatar CircleImageView and
 * three TextViews for a check-in's message, metadata and user name. Both inflate overloads end in
 * bind, which looks up the four children in a fixed order. It either builds the binding or throws
 * on the first one absent. Callers fill the exposed fields after binding; the binding itself sets
 * no content.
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
import com.as.cargolink.model.CircleImageView;

public final class MessageInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivChatUserAvatar;

  @NonNull
  public final TextView tvCheckInMessage;

  @NonNull
  public final TextView tvCheckInMetadata;

  @NonNull
  public final TextView tvCheckInUserName;

  private MessageInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivChatUserAvatar, @NonNull TextView tvCheckInMessage,
      @NonNull TextView tvCheckInMetadata, @NonNull TextView tvCheckInUserName) {
    this.rootView = rootView;
    this.ivChatUserAvatar = ivChatUserAvatar;
    this.tvCheckInMessage = tvCheckInMessage;
    this.tvCheckInMetadata = tvCheckInMetadata;
    this.tvCheckInUserName = tvCheckInUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root that bind needs; parent only lends layout params
    // until the optional addView.
    View root = inflater.inflate(R.layout.message_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInfoWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups stop at the first missing view: if tv_check_in_metadata were absent, id would
    // still hold R.id.tv_check_in_metadata at the break, the message would name it, and
    // tv_check_in_user_name would never be checked.
    missingId: {
      id = R.id.iv_chat_user_avatar;
      CircleImageView ivChatUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatUserAvatar == null) {
        break missingId;
      }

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

      id = R.id.tv_check_in_user_name;
      TextView tvCheckInUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInUserName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new MessageInfoWindowBinding((LinearLayout) rootView, ivChatUserAvatar,
          tvCheckInMessage, tvCheckInMetadata, tvCheckInUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
