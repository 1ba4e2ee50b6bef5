/*
 * Binds the views of activity_send_feedback to typed final fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each required view by ID in a fixed order and stops
 * at the first one that is missing, throwing a NullPointerException that names it. Only bind calls
 * the private constructor, and only after every lookup has succeeded, so a binding never holds a
 * null field.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles to the views of activity_send_feedback: the two send buttons, the three mood
 * faces and the feedback field.
 */
public final class ActivitySendFeedbackBinding implements ViewBinding {
  /**
   * The view that bind received. getRoot returns it, and it is the view a screen sets as its
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bad;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final ImageView good;

  @NonNull
  public final ImageView normal;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView sendBtnTopBar;

  @NonNull
  public final TextInputLayout tilFeedback;

  /**
   * The constructor is reached only from bind, after every lookup has succeeded, so each field is
   * assigned once and never null.
   */
  private ActivitySendFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView bad, @NonNull TextInputEditText etFeedback, @NonNull ImageView good,
      @NonNull ImageView normal, @NonNull Button sendBtn, @NonNull TextView sendBtnTopBar,
      @NonNull TextInputLayout tilFeedback) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bad = bad;
    this.etFeedback = etFeedback;
    this.good = good;
    this.normal = normal;
    this.sendBtn = sendBtn;
    this.sendBtnTopBar = sendBtnTopBar;
    this.tilFeedback = tilFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root; the container the caller
    // adds it to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_send_feedback, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the missing one.
    int id;
    // Lookups run in alphabetical ID order. Reordering them changes only which missing ID is
    // reported when several are absent.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bad;
      ImageView bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.good;
      ImageView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.normal;
      ImageView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.send_btn;
      // The result type is inferred from the assignment. A view of another class under send_btn
      // fails here with ClassCastException, not with the missing-ID error.
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_btn_top_bar;
      // send_btn_top_bar is bound as a TextView, so any TextView subclass in the layout still
      // binds.
      TextView sendBtnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBtnTopBar == null) {
        break missingId;
      }

      id = R.id.til_feedback;
      TextInputLayout tilFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tilFeedback == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ActivitySendFeedbackBinding((LinearLayout) rootView, backBtn, bad, etFeedback,
          good, normal, sendBtn, sendBtnTopBar, tilFeedback);
    }
    // If, for example, good were missing, id still holds R.id.good, so the message ends with the
    // name in the form package:id/good.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
