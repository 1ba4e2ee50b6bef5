/*
 * Holds typed references to the views of the dialog_leave_comment layout, so callers need no
 * findViewById. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id and fails fast with the resource name of the missing id. bind
 * can also wrap a tree that was inflated elsewhere. An instance only keeps these references and
 * holds no other state.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogLeaveCommentBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; layoutCancel refers to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final LinearLayout fieldsLayout;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout layoutCancel;

  @NonNull
  public final TextView leaveCommentDescription;

  private DialogLeaveCommentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLater,
      @NonNull TextView btnLeave, @NonNull LinearLayout fieldsLayout,
      @NonNull FrameLayout layoutCancel, @NonNull TextView leaveCommentDescription) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnLeave = btnLeave;
    this.fieldsLayout = fieldsLayout;
    this.layoutCancel = layoutCancel;
    this.leaveCommentDescription = leaveCommentDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from the parent.
    // Attaching is done on the next lines, so bind always receives the layout's own root rather
    // than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_leave_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveCommentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If btnLater and fieldsLayout were
    // both absent, only btnLater's id would be reported.
    missingId: {
      id = R.id.btnLater;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a cast instead. A
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout layoutCancel = (FrameLayout) rootView;

      id = R.id.leaveCommentDescription;
      TextView leaveCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (leaveCommentDescription == null) {
        break missingId;
      }

      return new DialogLeaveCommentBinding((FrameLayout) rootView, btnLater, btnLeave, fieldsLayout,
          layoutCancel, leaveCommentDescription);
    }
    // Reached only by a break, when id still holds the failed lookup's id. It is turned into a
    // name such as package:id/btnLeave for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
