/*
 * Binds the view_content_ex layout to nine typed view fields through the same path: inflate loads
 * the layout, bind finds each required child by id, and the private constructor stores them with
 * the LinearLayout root. The first id that bind cannot find ends the lookups and is reported in a
 * NullPointerException, so a returned binding has every field set.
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

public final class ViewContentExBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNewPlaceIcon;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final RelativeLayout fbLayout;

  @NonNull
  public final TextView fbText;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final RelativeLayout inviteLayout;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView shareVkText;

  @NonNull
  public final RelativeLayout vkLayout;

  /**
   * Only bind calls this, after all nine lookups have returned views.
   */
  private ViewContentExBinding(@NonNull LinearLayout rootView, @NonNull ImageView addNewPlaceIcon,
      @NonNull ImageView fbIcon, @NonNull RelativeLayout fbLayout, @NonNull TextView fbText,
      @NonNull ImageView inviteIcon, @NonNull RelativeLayout inviteLayout,
      @NonNull TextView inviteText, @NonNull TextView shareVkText,
      @NonNull RelativeLayout vkLayout) {
    this.rootView = rootView;
    this.addNewPlaceIcon = addNewPlaceIcon;
    this.fbIcon = fbIcon;
    this.fbLayout = fbLayout;
    this.fbText = fbText;
    this.inviteIcon = inviteIcon;
    this.inviteLayout = inviteLayout;
    this.inviteText = inviteText;
    this.shareVkText = shareVkText;
    this.vkLayout = vkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, not parent; a non-null parent only
    // supplies layout params here, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_content_ex, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentExBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks to the throw after this block, with id holding the missing view's
    // id; e.g. if only fb_text is absent, the lookups of add_new_place_icon, fb_icon and fb_layout
    // succeed and the message names fb_text.
    missingId: {
      id = R.id.add_new_place_icon;
      ImageView addNewPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaceIcon == null) {
        break missingId;
      }

      id = R.id.fb_icon;
      ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.fb_layout;
      RelativeLayout fbLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbLayout == null) {
        break missingId;
      }

      id = R.id.fb_text;
      TextView fbText = ViewBindings.findChildViewById(rootView, id);
      if (fbText == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      ImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      RelativeLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.share_vk_text;
      TextView shareVkText = ViewBindings.findChildViewById(rootView, id);
      if (shareVkText == null) {
        break missingId;
      }

      id = R.id.vk_layout;
      RelativeLayout vkLayout = ViewBindings.findChildViewById(rootView, id);
      if (vkLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ViewContentExBinding((LinearLayout) rootView, addNewPlaceIcon, fbIcon, fbLayout,
          fbText, inviteIcon, inviteLayout, inviteText, shareVkText, vkLayout);
    }
    // The id is turned into its resource name so the message is readable; only the first missing
    // view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
