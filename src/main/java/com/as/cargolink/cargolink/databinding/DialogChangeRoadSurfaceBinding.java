/*
 * Connects the dialog_change_road_surface layout to typed fields for its surface choice texts, the
 * don't-know button and its container layouts. inflate creates the tree and hands the root to
 * bind. bind checks each required child in order and builds the holder or throws naming the
 * missing id. cancelLayout is the root FrameLayout itself rather than a looked-up child.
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

public final class DialogChangeRoadSurfaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView asphaltTV;

  /**
   * This field is set to the root view itself, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final LinearLayout cardViewRoot;

  @NonNull
  public final TextView dontKnowButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView groundTV;

  @NonNull
  public final TextView roadMetalTV;

  private DialogChangeRoadSurfaceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView asphaltTV, @NonNull FrameLayout cancelLayout,
      @NonNull LinearLayout cardViewRoot, @NonNull TextView dontKnowButton,
      @NonNull LinearLayout fieldsLayout, @NonNull TextView groundTV,
      @NonNull TextView roadMetalTV) {
    this.rootView = rootView;
    this.asphaltTV = asphaltTV;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.dontKnowButton = dontKnowButton;
    this.fieldsLayout = fieldsLayout;
    this.groundTV = groundTV;
    this.roadMetalTV = roadMetalTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeRoadSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeRoadSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params. Attaching happens
    // through addView when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_road_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeRoadSurfaceBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still holding its id. If groundTV and roadMetalTV are
    // both absent, groundTV is reported because it is checked first.
    missingId: {
      id = R.id.asphaltTV;
      TextView asphaltTV = ViewBindings.findChildViewById(rootView, id);
      if (asphaltTV == null) {
        break missingId;
      }

      // The root is reused for cancelLayout with no lookup, so this step can never trigger the
      // missing-view path.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      LinearLayout cardViewRoot = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.groundTV;
      TextView groundTV = ViewBindings.findChildViewById(rootView, id);
      if (groundTV == null) {
        break missingId;
      }

      id = R.id.roadMetalTV;
      TextView roadMetalTV = ViewBindings.findChildViewById(rootView, id);
      if (roadMetalTV == null) {
        break missingId;
      }

      return new DialogChangeRoadSurfaceBinding((FrameLayout) rootView, asphaltTV, cancelLayout,
          cardViewRoot, dontKnowButton, fieldsLayout, groundTV, roadMetalTV);
    }
    // The numeric id is converted to its resource name so the exception text identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
