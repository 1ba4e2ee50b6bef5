/*
 * Gives typed access to the three FontTextView children of the dialog_do_you_have_account layout,
 * a title plus create-account and login views, under a LinearLayout root. inflate builds the tree
 * and forwards its root to bind. bind finds each child by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.views.typeface.FontTextView;

public final class DialogDoYouHaveAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView createAccountBtn;

  @NonNull
  public final FontTextView loginBtn;

  @NonNull
  public final FontTextView title;

  private DialogDoYouHaveAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView createAccountBtn, @NonNull FontTextView loginBtn,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.loginBtn = loginBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoYouHaveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout parameters, and the tree is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoYouHaveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs; with true, parent must be non-null because
    // it is used directly.
    View root = inflater.inflate(R.layout.dialog_do_you_have_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoYouHaveAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.create_account_btn;
      FontTextView createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      FontTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the FrameLayout dialogs in this package, the root is cast only here, after all
      // lookups succeed, so a wrong root type shows up as ClassCastException only when every child
      // exists.
      return new DialogDoYouHaveAccountBinding((LinearLayout) rootView, createAccountBtn, loginBtn,
          title);
    }
    // Because the lookups run create_account_btn, login_btn, then title, a layout missing both
    // login_btn and title reports only login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
