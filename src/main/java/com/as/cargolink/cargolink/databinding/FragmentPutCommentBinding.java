/*
 * Binds the fragment_put_comment layout, rooted in a CoordinatorLayout, to 25 typed fields. The
 * flow matches the profile binding: inflate creates the tree and may attach it, bind resolves each
 * child ID in a fixed order and stops at the first one missing, and the private constructor stores
 * the results. The fields mix platform widgets with app views (FaceRating, AddImageView,
 * CircleImageView) and library views (AppBarLayout, MaterialSpinner, the appcompat Toolbar). Each
 * lookup requires the view under its ID to be of a class compatible with the field's type.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.CircleImageView;
import com.as.cargolink.newdesign.view.FaceRating;
import com.as.cargolink.newdesign.view.add_image.AddImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Implements ViewBinding through getRoot. All other views are public final fields, fixed at
 * construction.
 */
public final class FragmentPutCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Here EditText is android.widget.EditText, unlike the com.rey type used in the profile binding.
   */
  @NonNull
  public final EditText advantagesET;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AddImageView btnAddPhoto;

  /**
   * btnCancel only needs to be a TextView while btnNext must be a Button, so a plain TextView
   * passes the lookup for cancel but not for next.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText disadvantagesET;

  /**
   * The three FaceRating fields are separate, each resolved by its own ID, with no array or list
   * over them.
   */
  @NonNull
  public final FaceRating faceRating1;

  @NonNull
  public final FaceRating faceRating2;

  @NonNull
  public final FaceRating faceRating3;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CircleImageView reviewPhotoIV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialSpinner spinnerMark;

  @NonNull
  public final MaterialSpinner spinnerReason;

  /**
   * The seven step layouts are individual fields with individual lookups in bind. Adding a step
   * means a new field, a new constructor parameter, a new lookup and a new argument in the
   * constructor call.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final LinearLayout step4;

  @NonNull
  public final LinearLayout step5;

  @NonNull
  public final LinearLayout step6;

  @NonNull
  public final LinearLayout step7;

  @NonNull
  public final TextView stopNoButton;

  @NonNull
  public final TextView stopYesButton;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar. The view under toolbar must be of
   * a compatible class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind. Parameters share types in runs, such as the three
   * FaceRating and seven LinearLayout arguments, so misordering them would compile yet bind the
   * wrong views.
   */
  private FragmentPutCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText advantagesET, @NonNull AppBarLayout appBar,
      @NonNull AddImageView btnAddPhoto, @NonNull TextView btnCancel, @NonNull Button btnNext,
      @NonNull EditText disadvantagesET, @NonNull FaceRating faceRating1,
      @NonNull FaceRating faceRating2, @NonNull FaceRating faceRating3, @NonNull TextView nameTV,
      @NonNull ProgressBar progressBar, @NonNull CircleImageView reviewPhotoIV,
      @NonNull NestedScrollView scrollView, @NonNull MaterialSpinner spinnerMark,
      @NonNull MaterialSpinner spinnerReason, @NonNull LinearLayout step1,
      @NonNull LinearLayout step2, @NonNull LinearLayout step3, @NonNull LinearLayout step4,
      @NonNull LinearLayout step5, @NonNull LinearLayout step6, @NonNull LinearLayout step7,
      @NonNull TextView stopNoButton, @NonNull TextView stopYesButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.advantagesET = advantagesET;
    this.appBar = appBar;
    this.btnAddPhoto = btnAddPhoto;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.disadvantagesET = disadvantagesET;
    this.faceRating1 = faceRating1;
    this.faceRating2 = faceRating2;
    this.faceRating3 = faceRating3;
    this.nameTV = nameTV;
    this.progressBar = progressBar;
    this.reviewPhotoIV = reviewPhotoIV;
    this.scrollView = scrollView;
    this.spinnerMark = spinnerMark;
    this.spinnerReason = spinnerReason;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.stopNoButton = stopNoButton;
    this.stopYesButton = stopYesButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, which would then return the parent instead of the
    // inflated root. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_put_comment, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails here, it throws after the root is already attached to the parent.
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, or the cast before construction throws
   * ClassCastException. Lookups search only the root's descendants.
   */
  @NonNull
  public static FragmentPutCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Example: a layout with every ID except step4 passes the first eighteen lookups, breaks at
      // step4, skips the rest and reports step4's resource name.
      id = R.id.advantagesET;
      EditText advantagesET = ViewBindings.findChildViewById(rootView, id);
      if (advantagesET == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      AddImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.disadvantagesET;
      EditText disadvantagesET = ViewBindings.findChildViewById(rootView, id);
      if (disadvantagesET == null) {
        break missingId;
      }

      id = R.id.face_rating_1;
      FaceRating faceRating1 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating1 == null) {
        break missingId;
      }

      id = R.id.face_rating_2;
      FaceRating faceRating2 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating2 == null) {
        break missingId;
      }

      id = R.id.face_rating_3;
      FaceRating faceRating3 = ViewBindings.findChildViewById(rootView, id);
      if (faceRating3 == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reviewPhotoIV;
      CircleImageView reviewPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotoIV == null) {
        break missingId;
      }

      // This ID constant is read from com.onesignal.R rather than the app's R class. The lookup
      // matches whichever descendant carries the resource ID that constant holds.
      id = com.onesignal.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_mark;
      MaterialSpinner spinnerMark = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMark == null) {
        break missingId;
      }

      id = R.id.spinner_reason;
      MaterialSpinner spinnerReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReason == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      LinearLayout step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      LinearLayout step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.step6;
      LinearLayout step6 = ViewBindings.findChildViewById(rootView, id);
      if (step6 == null) {
        break missingId;
      }

      id = R.id.step7;
      LinearLayout step7 = ViewBindings.findChildViewById(rootView, id);
      if (step7 == null) {
        break missingId;
      }

      id = R.id.stop_no_button;
      TextView stopNoButton = ViewBindings.findChildViewById(rootView, id);
      if (stopNoButton == null) {
        break missingId;
      }

      id = R.id.stop_yes_button;
      TextView stopYesButton = ViewBindings.findChildViewById(rootView, id);
      if (stopYesButton == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor call means all 25 views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order. Runs of the same type would not be
      // caught if swapped.
      return new FragmentPutCommentBinding((CoordinatorLayout) rootView, advantagesET, appBar,
          btnAddPhoto, btnCancel, btnNext, disadvantagesET, faceRating1, faceRating2, faceRating3,
          nameTV, progressBar, reviewPhotoIV, scrollView, spinnerMark, spinnerReason, step1, step2,
          step3, step4, step5, step6, step7, stopNoButton, stopYesButton, toolbar);
    }
    // id still holds the constant that failed, turned into package:type/entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
