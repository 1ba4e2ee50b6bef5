/*
 * Binds the not_my_check_in_list_item layout: a LinearLayout root with a location ImageView, an
 * avatar CircleImageView, a message container LinearLayout and three TextViews for the message,
 * its metadata and the sender's name. Both inflate overloads reach bind, which resolves all six
 * children by id in declaration order. It builds the binding only when every one is found; the
 * first absent view stops the search and is named in a NullPointerException. Compared with
 * MyCheckInListItemBinding, it adds the avatar, user name, location icon and container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.CircleImageView;

public final class NotMyCheckInListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibChatLocation;

  @NonNull
  public final CircleImageView ivChatUserAvatar;

  @NonNull
  public final LinearLayout msgContainer;

  @NonNull
  public final TextView tvCheckInMessage;

  @NonNull
  public final TextView tvCheckInMetadata;

  @NonNull
  public final TextView tvCheckInUserName;

  private NotMyCheckInListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ibChatLocation, @NonNull CircleImageView ivChatUserAvatar,
      @NonNull LinearLayout msgContainer, @NonNull TextView tvCheckInMessage,
      @NonNull TextView tvCheckInMetadata, @NonNull TextView tvCheckInUserName) {
    this.rootView = rootView;
    this.ibChatLocation = ibChatLocation;
    this.ivChatUserAvatar = ivChatUserAvatar;
    this.msgContainer = msgContainer;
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
  public static NotMyCheckInListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotMyCheckInListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while parent lends
    // layout params; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.not_my_check_in_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotMyCheckInListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so at any break id names exactly the
      // view that was missing.
      id = R.id.ib_chat_location;
      ImageView ibChatLocation = ViewBindings.findChildViewById(rootView, id);
      if (ibChatLocation == null) {
        break missingId;
      }

      // The local is typed as CircleImageView, so a view of another class found under this id
      // throws ClassCastException at this assignment instead of the missing-view error.
      id = R.id.iv_chat_user_avatar;
      CircleImageView ivChatUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatUserAvatar == null) {
        break missingId;
      }

      id = R.id.msg_container;
      LinearLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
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

      // Only reached when all six lookups succeed; the root cast assumes a LinearLayout root.
      return new NotMyCheckInListItemBinding((LinearLayout) rootView, ibChatLocation,
          ivChatUserAvatar, msgContainer, tvCheckInMessage, tvCheckInMetadata, tvCheckInUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
