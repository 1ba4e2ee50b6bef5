/*
 * Binds the michelin_confirm layout, a RelativeLayout root containing the ll_buttons LinearLayout
 * and the michelin_confirm Button. inflate turns the layout into views and hands the root to bind.
 * bind resolves both children by id, in that order, and fails with a NullPointerException naming
 * the first one missing.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class MichelinConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final Button michelinConfirm;

  private MichelinConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llButtons, @NonNull Button michelinConfirm) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.michelinConfirm = michelinConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MichelinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MichelinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.michelin_confirm, parent, false);
    // Attachment happens here instead, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MichelinConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Reached only after ll_buttons was found; if michelin_confirm is then missing, id now holds
      // its value and the error names michelin_confirm.
      id = R.id.michelin_confirm;
      Button michelinConfirm = ViewBindings.findChildViewById(rootView, id);
      if (michelinConfirm == null) {
        break missingId;
      }

      return new MichelinConfirmBinding((RelativeLayout) rootView, llButtons, michelinConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
