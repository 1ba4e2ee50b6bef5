/*
 * Holds direct references to the views of the dialog_change_value layout, so callers reach the
 * question text, the yes, no and don't-know buttons and the containers around them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each child by id and calls the private constructor only when every child is present.
 * The root FrameLayout is stored twice, as rootView for getRoot and as cancelLayout, so both
 * fields point at the same object.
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

public final class DialogChangeValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final CardView cardViewRoot;

  @NonNull
  public final TextView dontKnowButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final TextView yesButton;

  private DialogChangeValueBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cancelLayout, @NonNull CardView cardViewRoot,
      @NonNull TextView dontKnowButton, @NonNull LinearLayout fieldsLayout,
      @NonNull TextView noButton, @NonNull TextView questionTV, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.dontKnowButton = dontKnowButton;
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
  public static DialogChangeValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout
    // parameters, so the caller must set sizing when it attaches the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is left
    // to the explicit addView below, so a caller passing attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-id error.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      CardView cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.dontKnowButton;
      TextView dontKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowButton == null) {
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

      return new DialogChangeValueBinding((FrameLayout) rootView, cancelLayout, cardViewRoot,
          dontKnowButton, fieldsLayout, noButton, questionTV, yesButton);
    }
    // id still holds the last id tried, which is the first missing one in lookup order; if
    // cardViewRoot is found but dontKnowButton is not, the message names the dontKnowButton
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
