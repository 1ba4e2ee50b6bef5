/*
 * Gives typed access to the views of the dialog_set_services_info layout. inflate builds the tree
 * and passes it to bind. bind checks each required child by id and builds the binding, or throws
 * naming the first id it could not find. The binding holds two LinearLayout containers, a cancel
 * control and a description, all fixed at construction.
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

public final class DialogSetServicesInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout fieldsLayout;

  /**
   * Not resolved by id: bind assigns the root itself, so it equals what getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutServices;

  @NonNull
  public final TextView setServicesInfoDescription;

  private DialogSetServicesInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout fieldsLayout, @NonNull FrameLayout layoutCancel,
      @NonNull LinearLayout layoutServices, @NonNull TextView setServicesInfoDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.fieldsLayout = fieldsLayout;
    this.layoutCancel = layoutCancel;
    this.layoutServices = layoutServices;
    this.setServicesInfoDescription = setServicesInfoDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetServicesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetServicesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_set_services_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetServicesInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with fieldsLayout and layoutServices both absent the
      // exception names fieldsLayout.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fieldsLayout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, after btnCancel and
      // fieldsLayout were already found.
      FrameLayout layoutCancel = (FrameLayout) rootView;

      id = R.id.layoutServices;
      LinearLayout layoutServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutServices == null) {
        break missingId;
      }

      id = R.id.setServicesInfoDescription;
      TextView setServicesInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (setServicesInfoDescription == null) {
        break missingId;
      }

      return new DialogSetServicesInfoBinding((FrameLayout) rootView, btnCancel, fieldsLayout,
          layoutCancel, layoutServices, setServicesInfoDescription);
    }
    // Only a break reaches here, leaving id set to the failed lookup's id, whose resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
