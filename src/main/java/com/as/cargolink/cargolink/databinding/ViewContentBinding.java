/*
 * Binds the view_content layout to typed fields so callers can reach its views without their own
 * lookups. inflate loads the layout and passes its root to bind, which finds eighteen child views
 * by id, one after another, and hands them with the root to the private constructor. bind stops at
 * the first id it cannot find and throws a NullPointerException naming it, so a binding never
 * holds a null view. The root must be a LinearLayout, because bind casts it to one.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class ViewContentBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached through getRoot, which returns it typed as
   * LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout contactWithUs;

  @NonNull
  public final LinearLayout contactWithUsBody;

  @NonNull
  public final TextView contactWithUsText;

  @NonNull
  public final RelativeLayout expandableBody;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView lastNewsIcon;

  @NonNull
  public final RelativeLayout lastNewsLayout;

  @NonNull
  public final TextView lastNewsText;

  @NonNull
  public final LinearLayout rlFeedback;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView talkAboutIcon2;

  /**
   * Private, so instances come only from bind once every view has been found; it stores the
   * references as given and does no checks of its own.
   */
  private ViewContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutIcon,
      @NonNull RelativeLayout aboutLayout, @NonNull TextView aboutText, @NonNull ImageView arrow,
      @NonNull LinearLayout contactWithUs, @NonNull LinearLayout contactWithUsBody,
      @NonNull TextView contactWithUsText, @NonNull RelativeLayout expandableBody,
      @NonNull RelativeLayout expandableLayout, @NonNull TextView feedbackText,
      @NonNull ImageView icArrow, @NonNull ImageView lastNewsIcon,
      @NonNull RelativeLayout lastNewsLayout, @NonNull TextView lastNewsText,
      @NonNull LinearLayout rlFeedback, @NonNull ImageView shareIcon, @NonNull TextView shareText,
      @NonNull ImageView talkAboutIcon2) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.aboutLayout = aboutLayout;
    this.aboutText = aboutText;
    this.arrow = arrow;
    this.contactWithUs = contactWithUs;
    this.contactWithUsBody = contactWithUsBody;
    this.contactWithUsText = contactWithUsText;
    this.expandableBody = expandableBody;
    this.expandableLayout = expandableLayout;
    this.feedbackText = feedbackText;
    this.icArrow = icArrow;
    this.lastNewsIcon = lastNewsIcon;
    this.lastNewsLayout = lastNewsLayout;
    this.lastNewsText = lastNewsText;
    this.rlFeedback = rlFeedback;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.talkAboutIcon2 = talkAboutIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than parent,
    // which is what bind needs; a non-null parent still lets the inflater build the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_content, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere, as long as its root is a LinearLayout holding
   * every required id.
   */
  @NonNull
  public static ViewContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out of this block, skipping the return and reaching the throw below
    // with id still set to the view that was not found. For example, if about_icon is found but
    // about_layout is not, the second check breaks and the message names about_layout.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.about_icon;
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.about_layout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.about_text;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contact_with_us;
      LinearLayout contactWithUs = ViewBindings.findChildViewById(rootView, id);
      if (contactWithUs == null) {
        break missingId;
      }

      id = R.id.contact_with_us_body;
      LinearLayout contactWithUsBody = ViewBindings.findChildViewById(rootView, id);
      if (contactWithUsBody == null) {
        break missingId;
      }

      id = R.id.contact_with_us_text;
      TextView contactWithUsText = ViewBindings.findChildViewById(rootView, id);
      if (contactWithUsText == null) {
        break missingId;
      }

      id = R.id.expandableBody;
      RelativeLayout expandableBody = ViewBindings.findChildViewById(rootView, id);
      if (expandableBody == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.last_news_icon;
      ImageView lastNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastNewsIcon == null) {
        break missingId;
      }

      id = R.id.last_news_layout;
      RelativeLayout lastNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNewsLayout == null) {
        break missingId;
      }

      id = R.id.last_news_text;
      TextView lastNewsText = ViewBindings.findChildViewById(rootView, id);
      if (lastNewsText == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      LinearLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.talk_about_icon2;
      ImageView talkAboutIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (talkAboutIcon2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewContentBinding((LinearLayout) rootView, aboutIcon, aboutLayout, aboutText,
          arrow, contactWithUs, contactWithUsBody, contactWithUsText, expandableBody,
          expandableLayout, feedbackText, icArrow, lastNewsIcon, lastNewsLayout, lastNewsText,
          rlFeedback, shareIcon, shareText, talkAboutIcon2);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows a
    // readable id instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
