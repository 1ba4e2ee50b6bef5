/*
 * Binds the fragment_edit_password layout to typed fields: three password inputs, a save button,
 * and the top bar with its back and dashboard buttons. inflate builds the tree without attaching,
 * adds it to a parent only on request, then calls bind; bind finds each required child by id and
 * either throws on the first missing one or creates the instance. All fields are final and fixed
 * by the private constructor.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.rey.material.widget.EditText;

public final class FragmentEditPasswordBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final LinearLayout mainInfoEdit;

  /**
   * These inputs use the EditText from com.rey.material.widget, not android.widget, so the views
   * under these ids must be that class or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Only bind calls this, once each of the nine views has been found.
   */
  private FragmentEditPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull ImageView btnDashboard,
      @NonNull LinearLayout mainInfoEdit, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull EditText repeatPassword, @NonNull Button saveBtn,
      @NonNull TextView title, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.mainInfoEdit = mainInfoEdit;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.repeatPassword = repeatPassword;
    this.saveBtn = saveBtn;
    this.title = title;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly
   * when attaching.
   */
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, comes back and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id that was not found,
    // and lookups run in declaration order, so back_btn is reported first when several are
    // missing.
    missingId: {
      id = R.id.back_btn;
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      ImageView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.main_info_edit;
      LinearLayout mainInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoEdit == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.repeat_password;
      EditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentEditPasswordBinding((RelativeLayout) rootView, backBtn, btnDashboard,
          mainInfoEdit, newPassword, oldPassword, repeatPassword, saveBtn, title, topBarLayout);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
