/*
 * Binds the birthday_picker layout: a RelativeLayout holding a DatePicker, a title, a nested
 * buttons_layout container, and two text views, button_cancel and button_set. Instances come only
 * from inflate or bind. bind resolves all five children before the private constructor stores them
 * in final fields.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class BirthdayPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker birthdayPicker;

  /**
   * This id is declared as a TextView here, while AddReviewDialogBinding binds the same id,
   * button_cancel, as a Button. Ids are shared across layouts, and each binding searches only
   * under its own root, so the types need not agree.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSet;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final TextView title;

  private BirthdayPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker birthdayPicker, @NonNull TextView buttonCancel,
      @NonNull TextView buttonSet, @NonNull RelativeLayout buttonsLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.birthdayPicker = birthdayPicker;
    this.buttonCancel = buttonCancel;
    this.buttonSet = buttonSet;
    this.buttonsLayout = buttonsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.birthday_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The five ids are checked in field order. If both birthday_picker and title were missing,
      // only birthday_picker would be reported, because the first failure breaks out.
      id = R.id.birthday_picker;
      DatePicker birthdayPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayPicker == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_set;
      TextView buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      // buttons_layout is bound on its own even if button_cancel and button_set sit inside it. The
      // child search reaches views at any depth, so those two resolve either way.
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BirthdayPickerBinding((RelativeLayout) rootView, birthdayPicker, buttonCancel,
          buttonSet, buttonsLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
