/*
 * Wraps the views of the add_review_dialog layout in typed fields, so callers reach the cancel and
 * send buttons, review text field, rating bar, title and title line without their own lookups.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * they call bind on a root that is already inflated. The constructor is private, so these are the
 * only ways in. bind resolves every field before constructing, so a finished binding holds no null
 * view references.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class AddReviewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText editReview;

  @NonNull
  public final RatingBar pointRating;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLine;

  private AddReviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull EditText editReview, @NonNull RatingBar pointRating, @NonNull Button sendButton,
      @NonNull TextView title, @NonNull ImageView titleLine) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.editReview = editReview;
    this.pointRating = pointRating;
    this.sendButton = sendButton;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout parameters from it. Attachment is
    // done by hand below, so bind always gets the layout's own root and not the parent, which an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.add_review_dialog, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips construction and falls through to the throw, with id
    // still naming the view that failed. Lookups run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.edit_review;
      EditText editReview = ViewBindings.findChildViewById(rootView, id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.point_rating;
      RatingBar pointRating = ViewBindings.findChildViewById(rootView, id);
      if (pointRating == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      return new AddReviewDialogBinding((RelativeLayout) rootView, buttonCancel, editReview,
          pointRating, sendButton, title, titleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
