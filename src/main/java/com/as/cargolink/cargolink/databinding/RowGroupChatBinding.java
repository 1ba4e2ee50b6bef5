/*
 * Wraps an inflated row_group_chat layout, giving typed access to the chat name, the group image
 * and the last message's text and time. inflate creates the view and hands it to bind, and bind
 * can also be called on a view inflated elsewhere. bind searches for the four children in a fixed
 * order and gives up at the first one it cannot find.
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

public final class RowGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final CircleImageView groupImg;

  @NonNull
  public final TextView lastMessageText;

  @NonNull
  public final TextView lastMessageTime;

  private RowGroupChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatName,
      @NonNull CircleImageView groupImg, @NonNull TextView lastMessageText,
      @NonNull TextView lastMessageTime) {
    this.rootView = rootView;
    this.chatName = chatName;
    this.groupImg = groupImg;
    this.lastMessageText = lastMessageText;
    this.lastMessageTime = lastMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while the parent still supplies
    // layout parameters. The view is added manually below only when attachToParent is set.
    View root = inflater.inflate(R.layout.row_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break from any null check skips the return, leaving id equal to the first ID that was not
    // found.
    missingId: {
      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.group_img;
      // The lookup's result type is inferred from this variable, so a view with this ID that is
      // not a CircleImageView fails at this assignment rather than returning null.
      CircleImageView groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.last_message_text;
      TextView lastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageText == null) {
        break missingId;
      }

      id = R.id.last_message_time;
      TextView lastMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowGroupChatBinding((LinearLayout) rootView, chatName, groupImg, lastMessageText,
          lastMessageTime);
    }
    // Reached only after a break. The resource name makes the exception message readable instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
