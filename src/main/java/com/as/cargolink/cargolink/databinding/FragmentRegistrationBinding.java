/*
 * Builds typed view references for fragment_registration. The inflate methods create the view tree
 * and pass its root to bind. bind looks up every required ID in a fixed order and either returns a
 * binding holding all of them or throws NullPointerException naming the first ID it could not
 * find. The included correcting-email layout is found like any other view and then handed to
 * LayoutCorrectingEmailBinding.bind. All fields are final and set once in the private constructor,
 * so a binding object only exists when every view was found.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles to the views of fragment_registration. The included correcting-email panel is
 * exposed as its own LayoutCorrectingEmailBinding.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignIn;

  /**
   * A nested binding rather than a view; the include's views are reached through its own fields.
   */
  @NonNull
  public final LayoutCorrectingEmailBinding correctingEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText placeworkInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View text;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private, so bind is the only way to get an instance and its lookups cannot be skipped.
   */
  private FragmentRegistrationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignIn,
      @NonNull LayoutCorrectingEmailBinding correctingEmail, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull EditText phoneInput, @NonNull EditText placeworkInput,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView, @NonNull View text,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilPassword, @NonNull Toolbar toolbar,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.correctingEmail = correctingEmail;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.phoneInput = phoneInput;
    this.placeworkInput = placeworkInput;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.text = text;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type the root is cast to in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the missing one.
    int id;
    // A break out of this labeled block jumps past the return straight to the throw below, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.correcting_email;
      View correctingEmail = ViewBindings.findChildViewById(rootView, id);
      if (correctingEmail == null) {
        break missingId;
      }
      // The included layout gets its own binding, bound to the include's root view.
      LayoutCorrectingEmailBinding binding_correctingEmail = LayoutCorrectingEmailBinding.bind(correctingEmail);

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.placework_input;
      EditText placeworkInput = ViewBindings.findChildViewById(rootView, id);
      if (placeworkInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text;
      View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup order decides the message: if both et_email and tvPrivacyPolicy are missing,
      // only et_email is reported, because the block is left at the first miss.
      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new FragmentRegistrationBinding((LinearLayout) rootView, btnSignIn,
          binding_correctingEmail, etEmail, etName, etPassword, phoneInput, placeworkInput,
          progressBar, scrollView, text, tilEmail, tilName, tilPassword, toolbar, tvPrivacyPolicy);
    }
    // id is the last ID assigned before the break; for example, if et_name is absent, id holds
    // R.id.et_name and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
