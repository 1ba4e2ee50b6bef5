/*
 * Binds fragment_invite_friends to nineteen typed child views under a RelativeLayout root, two of
 * them ShadowLayout views from com.dd. inflate inflates without attaching, adds the result to
 * parent only on request, and delegates to bind. bind can also be applied to an already inflated
 * tree. It looks up each child in alphabetical id order and gives up at the first missing one with
 * a NullPointerException naming it, so a built holder has all nineteen fields non-null. The fields
 * are final and set once, so each bind call yields a new holder rather than updating an old one.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.dd.ShadowLayout;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to RelativeLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout bottomBlock;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final TextView firstHint;

  @NonNull
  public final TextView fourthHint;

  @NonNull
  public final Button inviteEmail;

  /**
   * Found by id invite_email_shadow, separate from the inviteEmail button; bind requires both to
   * be present.
   */
  @NonNull
  public final ShadowLayout inviteEmailShadow;

  @NonNull
  public final Button inviteSms;

  @NonNull
  public final ShadowLayout inviteSmsShadow;

  @NonNull
  public final Button later;

  /**
   * secondHint and secondHintImage come from two ids, second_hint and second_hint_image, each
   * checked on its own.
   */
  @NonNull
  public final TextView secondHint;

  @NonNull
  public final ImageView secondHintImage;

  @NonNull
  public final TextView thirdHint;

  @NonNull
  public final ImageView thirdHintImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final RelativeLayout topBarLayoutSecond;

  /**
   * Private constructor: every holder passes through bind's nineteen null checks first.
   */
  private FragmentInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull RelativeLayout bottomBlock,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView btnDashboard,
      @NonNull TextView firstHint, @NonNull TextView fourthHint, @NonNull Button inviteEmail,
      @NonNull ShadowLayout inviteEmailShadow, @NonNull Button inviteSms,
      @NonNull ShadowLayout inviteSmsShadow, @NonNull Button later, @NonNull TextView secondHint,
      @NonNull ImageView secondHintImage, @NonNull TextView thirdHint,
      @NonNull ImageView thirdHintImage, @NonNull TextView title, @NonNull TextView titleSecond,
      @NonNull RelativeLayout topBarLayout, @NonNull RelativeLayout topBarLayoutSecond) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomBlock = bottomBlock;
    this.bottomLayout = bottomLayout;
    this.btnDashboard = btnDashboard;
    this.firstHint = firstHint;
    this.fourthHint = fourthHint;
    this.inviteEmail = inviteEmail;
    this.inviteEmailShadow = inviteEmailShadow;
    this.inviteSms = inviteSms;
    this.inviteSmsShadow = inviteSmsShadow;
    this.later = later;
    this.secondHint = secondHint;
    this.secondHintImage = secondHintImage;
    this.thirdHint = thirdHint;
    this.thirdHintImage = thirdHintImage;
    this.title = title;
    this.titleSecond = titleSecond;
    this.topBarLayout = topBarLayout;
    this.topBarLayoutSecond = topBarLayoutSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root, not parent; the parent
    // argument still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the error lines after the block.
    missingId: {
      id = R.id.back_btn;
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_block;
      RelativeLayout bottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      ImageView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.first_hint;
      TextView firstHint = ViewBindings.findChildViewById(rootView, id);
      if (firstHint == null) {
        break missingId;
      }

      id = R.id.fourth_hint;
      TextView fourthHint = ViewBindings.findChildViewById(rootView, id);
      if (fourthHint == null) {
        break missingId;
      }

      id = R.id.invite_email;
      Button inviteEmail = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmail == null) {
        break missingId;
      }

      id = R.id.invite_email_shadow;
      // The result is cast to ShadowLayout on assignment, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      ShadowLayout inviteEmailShadow = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmailShadow == null) {
        break missingId;
      }

      id = R.id.invite_sms;
      Button inviteSms = ViewBindings.findChildViewById(rootView, id);
      if (inviteSms == null) {
        break missingId;
      }

      id = R.id.invite_sms_shadow;
      ShadowLayout inviteSmsShadow = ViewBindings.findChildViewById(rootView, id);
      if (inviteSmsShadow == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.second_hint;
      TextView secondHint = ViewBindings.findChildViewById(rootView, id);
      if (secondHint == null) {
        break missingId;
      }

      id = R.id.second_hint_image;
      ImageView secondHintImage = ViewBindings.findChildViewById(rootView, id);
      if (secondHintImage == null) {
        break missingId;
      }

      id = R.id.third_hint;
      TextView thirdHint = ViewBindings.findChildViewById(rootView, id);
      if (thirdHint == null) {
        break missingId;
      }

      id = R.id.third_hint_image;
      ImageView thirdHintImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdHintImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout_second;
      RelativeLayout topBarLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayoutSecond == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the RelativeLayout cast fails with
      // ClassCastException if the top view has another type.
      return new FragmentInviteFriendsBinding((RelativeLayout) rootView, backBtn, bottomBlock,
          bottomLayout, btnDashboard, firstHint, fourthHint, inviteEmail, inviteEmailShadow,
          inviteSms, inviteSmsShadow, later, secondHint, secondHintImage, thirdHint, thirdHintImage,
          title, titleSecond, topBarLayout, topBarLayoutSecond);
    }
    // Example: if every view up to later is found but second_hint is absent, id equals
    // R.id.second_hint at the break, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no throws clause or
    // catch block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
