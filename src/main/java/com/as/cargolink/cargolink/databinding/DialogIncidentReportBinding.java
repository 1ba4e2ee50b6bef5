/*
 * Binds the dialog_incident_report layout: a card, a fields LinearLayout, a questionTV text and
 * two TextView buttons, yesButton and noButton. inflate creates the root and passes it to bind,
 * which checks each child id in order and builds the instance through the private constructor.
 * cancelLayout is the root FrameLayout itself, so it and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogIncidentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final TextView yesButton;

  /**
   * Reached only through bind, after all five child lookups have passed.
   */
  private DialogIncidentReportBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot,
      @NonNull LinearLayout fieldsLayout, @NonNull TextView noButton,
      @NonNull TextView questionTV, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
    this.noButton = noButton;
    this.questionTV = questionTV;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncidentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching the root to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncidentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below is the sole attach step, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_incident_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncidentReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a FrameLayout throws
      // ClassCastException before any child lookup runs.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Every child was found, so all fields are non-null.
      return new DialogIncidentReportBinding((FrameLayout) rootView, cancelLayout, cardViewRoot,
          fieldsLayout, noButton, questionTV, yesButton);
    }
    // For example, if yesButton is the only missing view, the first four lookups succeed and the
    // message ends in id/yesButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
