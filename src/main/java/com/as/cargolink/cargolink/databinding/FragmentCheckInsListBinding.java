/*
 * Gives typed access to the twenty-two required views of the fragment_check_ins_list layout: the
 * top bar, the message list, the input row with its send button, and two popup menus. inflate
 * creates the tree detached, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each child by id in a fixed order, throws a NullPointerException naming the first id it
 * cannot find, and otherwise builds an immutable instance through the private constructor. getRoot
 * returns the same root that was bound.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class FragmentCheckInsListBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout; any other root type fails the cast
   * at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout here, while other layouts bind their back_btn as a RelativeLayout; the
   * type follows this layout alone, and a change in the XML has to be matched here or bind throws
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final TextView changeLocationBtn;

  @NonNull
  public final LinearLayout complainUserBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView enableNotificationBtn;

  /**
   * A platform EditText, so the typed status text is read through the standard getText call.
   */
  @NonNull
  public final EditText etCheckIsStatus;

  /**
   * An ImageButton, unlike the ImageView buttons elsewhere in this class, so it takes focus and
   * click handling by default.
   */
  @NonNull
  public final ImageButton ibCheckInSend;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final RelativeLayout menuPopup;

  @NonNull
  public final RelativeLayout messageContextMenu;

  @NonNull
  public final LinearLayout messageInputLayout;

  /**
   * Typed as a RelativeLayout, not a ProgressBar, so only container methods such as setVisibility
   * apply to it; progress calls are not available.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * The message list; it shows nothing until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvCheckInsList;

  @NonNull
  public final ImageView scrollBottom;

  @NonNull
  public final LinearLayout showChatHereBtn;

  @NonNull
  public final LinearLayout showMessageLocationBtn;

  @NonNull
  public final LinearLayout showUserProfileBtn;

  /**
   * Typed only as View, so any element carrying the stub id passes the lookup and no cast in bind
   * can fail for it; callers get only View methods.
   */
  @NonNull
  public final View stub;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView whereMeBtn;

  /**
   * Stores the twenty-two views bind found; since only bind calls it, no argument can be null.
   */
  private FragmentCheckInsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backBtn, @NonNull ImageView btnDashboard,
      @NonNull TextView changeLocationBtn, @NonNull LinearLayout complainUserBtn,
      @NonNull TextView date, @NonNull TextView enableNotificationBtn,
      @NonNull EditText etCheckIsStatus, @NonNull ImageButton ibCheckInSend,
      @NonNull TextView locationInfo, @NonNull ImageView menuBtn, @NonNull RelativeLayout menuPopup,
      @NonNull RelativeLayout messageContextMenu, @NonNull LinearLayout messageInputLayout,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView rvCheckInsList,
      @NonNull ImageView scrollBottom, @NonNull LinearLayout showChatHereBtn,
      @NonNull LinearLayout showMessageLocationBtn, @NonNull LinearLayout showUserProfileBtn,
      @NonNull View stub, @NonNull RelativeLayout topBarLayout, @NonNull TextView whereMeBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.changeLocationBtn = changeLocationBtn;
    this.complainUserBtn = complainUserBtn;
    this.date = date;
    this.enableNotificationBtn = enableNotificationBtn;
    this.etCheckIsStatus = etCheckIsStatus;
    this.ibCheckInSend = ibCheckInSend;
    this.locationInfo = locationInfo;
    this.menuBtn = menuBtn;
    this.menuPopup = menuPopup;
    this.messageContextMenu = messageContextMenu;
    this.messageInputLayout = messageInputLayout;
    this.progressBar = progressBar;
    this.rvCheckInsList = rvCheckInsList;
    this.scrollBottom = scrollBottom;
    this.showChatHereBtn = showChatHereBtn;
    this.showMessageLocationBtn = showMessageLocationBtn;
    this.showUserProfileBtn = showUserProfileBtn;
    this.stub = stub;
    this.topBarLayout = topBarLayout;
    this.whereMeBtn = whereMeBtn;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentCheckInsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root and not the parent; the
    // parent, if present, only lends its layout params type.
    View root = inflater.inflate(R.layout.fragment_check_ins_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it naming the absent view; for example,
    // with back_btn present and btn_dashboard absent, the loop stops at btn_dashboard and never
    // checks the remaining twenty.
    missingId: {
      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      ImageView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.change_location_btn;
      TextView changeLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationBtn == null) {
        break missingId;
      }

      id = R.id.complain_user_btn;
      LinearLayout complainUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (complainUserBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.enable_notification_btn;
      TextView enableNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationBtn == null) {
        break missingId;
      }

      id = R.id.et_check_is_status;
      EditText etCheckIsStatus = ViewBindings.findChildViewById(rootView, id);
      if (etCheckIsStatus == null) {
        break missingId;
      }

      id = R.id.ib_check_in_send;
      ImageButton ibCheckInSend = ViewBindings.findChildViewById(rootView, id);
      if (ibCheckInSend == null) {
        break missingId;
      }

      id = R.id.location_info;
      TextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menu_popup;
      RelativeLayout menuPopup = ViewBindings.findChildViewById(rootView, id);
      if (menuPopup == null) {
        break missingId;
      }

      id = R.id.message_context_menu;
      RelativeLayout messageContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (messageContextMenu == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      LinearLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_check_ins_list;
      // The lookup assigns straight to RecyclerView, so the view under rv_check_ins_list must be a
      // RecyclerView or a subclass of it.
      RecyclerView rvCheckInsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckInsList == null) {
        break missingId;
      }

      id = R.id.scroll_bottom;
      ImageView scrollBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottom == null) {
        break missingId;
      }

      id = R.id.show_chat_here_btn;
      LinearLayout showChatHereBtn = ViewBindings.findChildViewById(rootView, id);
      if (showChatHereBtn == null) {
        break missingId;
      }

      id = R.id.show_message_location_btn;
      LinearLayout showMessageLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMessageLocationBtn == null) {
        break missingId;
      }

      id = R.id.show_user_profile_btn;
      LinearLayout showUserProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (showUserProfileBtn == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.where_me_btn;
      TextView whereMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (whereMeBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new FragmentCheckInsListBinding((RelativeLayout) rootView, backBtn, btnDashboard,
          changeLocationBtn, complainUserBtn, date, enableNotificationBtn, etCheckIsStatus,
          ibCheckInSend, locationInfo, menuBtn, menuPopup, messageContextMenu, messageInputLayout,
          progressBar, rvCheckInsList, scrollBottom, showChatHereBtn, showMessageLocationBtn,
          showUserProfileBtn, stub, topBarLayout, whereMeBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the id used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
