/*
 * Holds typed references to the views of layout_correcting_email: the TextViews btnNo, btnYes and
 * tvTitle, and the ConstraintLayout at the top. inflate creates the tree and passes the root to
 * bind. bind finds the three TextViews by ID and reuses the root for clCorrectEmailLayout, so that
 * field and getRoot return the same object.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class LayoutCorrectingEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * Same instance as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clCorrectEmailLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutCorrectingEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull ConstraintLayout clCorrectEmailLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clCorrectEmailLayout = clCorrectEmailLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorrectingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorrectingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout parameters. The addView afterwards
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_correcting_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorrectingEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // This view gets no lookup because the root itself fills this role, so it can never be
      // reported missing. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and that happens before tvTitle is checked.
      ConstraintLayout clCorrectEmailLayout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCorrectingEmailBinding((ConstraintLayout) rootView, btnNo, btnYes,
          clCorrectEmailLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
