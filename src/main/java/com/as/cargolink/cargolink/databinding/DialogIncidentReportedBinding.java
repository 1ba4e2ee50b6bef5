/*
 * Binds the small dialog_incident_reported layout, which exposes only two child LinearLayouts
 * besides the root. inflate creates the root and passes it to bind, which checks both ids in order
 * before calling the private constructor. cancelLayout is the root FrameLayout itself.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogIncidentReportedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, which is also what getRoot returns.
   */
  @NonNull
  public final FrameLayout cancelLayout;

  /**
   * In this layout, cardViewRoot is a LinearLayout, not the CardView used under the same id in the
   * other dialogs, so code written against one binding's field type does not carry over.
   */
  @NonNull
  public final LinearLayout cardViewRoot;

  @NonNull
  public final LinearLayout fieldsLayout;

  private DialogIncidentReportedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cancelLayout, @NonNull LinearLayout cardViewRoot,
      @NonNull LinearLayout fieldsLayout) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.cardViewRoot = cardViewRoot;
    this.fieldsLayout = fieldsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncidentReportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncidentReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_incident_reported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncidentReportedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root cast runs before either lookup and throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout cancelLayout = (FrameLayout) rootView;

      id = R.id.cardViewRoot;
      LinearLayout cardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRoot == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither child field is null.
      return new DialogIncidentReportedBinding((FrameLayout) rootView, cancelLayout, cardViewRoot,
          fieldsLayout);
    }
    // If cardViewRoot is missing, the block breaks out at the first lookup and fieldsLayout is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
