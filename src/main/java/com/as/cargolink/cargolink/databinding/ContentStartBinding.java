/*
 * Binds the content_start layout, a ConstraintLayout holding two Buttons, login_in and sign_in,
 * and two ShadowLayout containers, login_layout and sign_in_layout. inflate produces the root, and
 * bind resolves the four children by id. bind returns a binding only when all four are present,
 * and otherwise throws with the first missing id's resource name.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.dd.ShadowLayout;

public final class ContentStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Button and its ShadowLayout are looked up separately. The binding does not check whether
   * a button sits inside the matching container.
   */
  @NonNull
  public final Button loginIn;

  @NonNull
  public final ShadowLayout loginLayout;

  @NonNull
  public final Button signIn;

  @NonNull
  public final ShadowLayout signInLayout;

  private ContentStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginIn,
      @NonNull ShadowLayout loginLayout, @NonNull Button signIn,
      @NonNull ShadowLayout signInLayout) {
    this.rootView = rootView;
    this.loginIn = loginIn;
    this.loginLayout = loginLayout;
    this.signIn = signIn;
    this.signInLayout = signInLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind gets the ConstraintLayout itself. attachToParent
    // true with a null parent is outside this method's contract.
    View root = inflater.inflate(R.layout.content_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login_in;
      Button loginIn = ViewBindings.findChildViewById(rootView, id);
      if (loginIn == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ShadowLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      ShadowLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and it runs only after all four lookups
      // have found their views.
      return new ContentStartBinding((ConstraintLayout) rootView, loginIn, loginLayout, signIn,
          signInLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
