/*
 * Inflates the login layout and keeps typed references to its views so callers reach them without
 * repeated lookups. Both inflate overloads load R.layout.activity_login and pass the resulting
 * root to bind. bind resolves twelve child views by id in a fixed order and hands them, with the
 * root, to the private constructor. The fields are final and set only there, so an instance exists
 * only when every lookup succeeded.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.rey.material.widget.EditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  /**
   * Typed with the imported com.rey.material.widget.EditText rather than the framework class;
   * password uses the same type.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView recoveryButton;

  @NonNull
  public final LinearLayout recoveryButtonLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull ImageView btnDashboard, @NonNull EditText email,
      @NonNull LinearLayout emailLoginForm, @NonNull Button emailSignInButton,
      @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull EditText password, @NonNull TextView recoveryButton,
      @NonNull LinearLayout recoveryButtonLayout, @NonNull TextView title,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.password = password;
    this.recoveryButton = recoveryButton;
    this.recoveryButtonLayout = recoveryButtonLayout;
    this.title = title;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached; the caller
    // must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than the inflated root, and bind needs the layout's own root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attachment is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and the first null breaks out of this labeled block.
    // That skips the constructor and reaches the throw with id still naming the failed view; later
    // ids are never checked.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the root's descendants, and its result is assigned to the
      // declared type. A view with this id but a different class therefore throws
      // ClassCastException instead of reaching the missing-view error.
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      ImageView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.recovery_button;
      TextView recoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryButton == null) {
        break missingId;
      }

      id = R.id.recovery_button_layout;
      LinearLayout recoveryButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoveryButtonLayout == null) {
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

      // Casts the root to LinearLayout; a layout whose root is another class throws
      // ClassCastException even though every child was found.
      return new ActivityLoginBinding((LinearLayout) rootView, backBtn, btnDashboard, email,
          emailLoginForm, emailSignInButton, loginForm, loginProgress, password, recoveryButton,
          recoveryButtonLayout, title, topBarLayout);
    }
    // Uses the resource name of the failed id rather than its integer value, so the message
    // identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
