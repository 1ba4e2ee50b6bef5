/*
 * Inflates R.layout.activity_point and binds thirty-four of its views to final typed fields. These
 * include a TabHost with three tab panes, a list, a rating bar and a SwipyRefreshLayout. Both
 * inflate overloads pass the detached root to bind, which resolves the views by id one after
 * another and calls the private constructor with all of them. A single absent id makes bind throw,
 * so no instance ever holds a null view.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type rests on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addReviewButton;

  @NonNull
  public final RelativeLayout addReviewLayout;

  @NonNull
  public final RelativeLayout addToFavorite;

  @NonNull
  public final TextView addToFavoriteText;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView atm;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final RelativeLayout changeParkingStatus;

  /**
   * Required like every other field: bind fails if R.id.deprecatedRatingBar is absent from the
   * layout, regardless of whether the screen uses it.
   */
  @NonNull
  public final RatingBar deprecatedRatingBar;

  @NonNull
  public final TextView freeSapce;

  @NonNull
  public final RelativeLayout incorrectInfo;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView parkingCount;

  @NonNull
  public final RelativeLayout parkingHistory;

  @NonNull
  public final TextView parkingStatus;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView road;

  @NonNull
  public final RelativeLayout showOnTheMap;

  @NonNull
  public final TextView shower;

  @NonNull
  public final TextView spotName;

  /**
   * The class comes from the imported SwipyRefreshLayout library, so the lookup relies on the
   * layout declaring exactly that class under R.id.swipyrefreshlayout; any other class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  /**
   * tab1 to tab3 are located by their own ids anywhere under the root; bind does not check that
   * they sit inside tabcontent.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  /**
   * A TabHost finds its tab strip and content frame by the framework ids android.R.id.tabs and
   * android.R.id.tabcontent. That is why the two fields below are bound with framework ids rather
   * than app ids.
   */
  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView webSite;

  @NonNull
  public final RelativeLayout webSiteLayout;

  /**
   * Thirty-five parameters in the same order as the call in bind. Many share a type (TextView,
   * RelativeLayout), so swapping two same-typed arguments still compiles but binds fields to the
   * wrong views.
   */
  private ActivityPointBinding(@NonNull RelativeLayout rootView, @NonNull Button addReviewButton,
      @NonNull RelativeLayout addReviewLayout, @NonNull RelativeLayout addToFavorite,
      @NonNull TextView addToFavoriteText, @NonNull TextView address, @NonNull TextView atm,
      @NonNull RelativeLayout backBtn, @NonNull ImageView btnDashboard,
      @NonNull RelativeLayout changeParkingStatus, @NonNull RatingBar deprecatedRatingBar,
      @NonNull TextView freeSapce, @NonNull RelativeLayout incorrectInfo,
      @NonNull TextView latitude, @NonNull ListView listView, @NonNull TextView longitude,
      @NonNull TextView parkingCount, @NonNull RelativeLayout parkingHistory,
      @NonNull TextView parkingStatus, @NonNull TextView phone,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView road,
      @NonNull RelativeLayout showOnTheMap, @NonNull TextView shower, @NonNull TextView spotName,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull LinearLayout tab3, @NonNull TabHost tabHost,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs,
      @NonNull RelativeLayout topBarLayout, @NonNull TextView webSite,
      @NonNull RelativeLayout webSiteLayout) {
    // Plain assignment with no checks; bind has already ruled out every null before calling here.
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.addReviewLayout = addReviewLayout;
    this.addToFavorite = addToFavorite;
    this.addToFavoriteText = addToFavoriteText;
    this.address = address;
    this.atm = atm;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.changeParkingStatus = changeParkingStatus;
    this.deprecatedRatingBar = deprecatedRatingBar;
    this.freeSapce = freeSapce;
    this.incorrectInfo = incorrectInfo;
    this.latitude = latitude;
    this.listView = listView;
    this.longitude = longitude;
    this.parkingCount = parkingCount;
    this.parkingHistory = parkingHistory;
    this.parkingStatus = parkingStatus;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.road = road;
    this.showOnTheMap = showOnTheMap;
    this.shower = shower;
    this.spotName = spotName;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.topBarLayout = topBarLayout;
    this.webSite = webSite;
    this.webSiteLayout = webSiteLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so adding it to a container or window is the
    // caller's job.
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself rather than
    // parent, which is what bind needs; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    // Manual attach after inflating; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after an early exit, it names the view that was not
    // found.
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw. The lookups run
    // in the fixed order below, so when several ids are missing only the first in that order is
    // reported.
    missingId: {
      id = R.id.add_review_button;
      // findChildViewById returns a view cast to the declared type, so a view with this id but
      // another class throws ClassCastException here rather than reaching the missing-id path.
      Button addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.add_review_layout;
      RelativeLayout addReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReviewLayout == null) {
        break missingId;
      }

      id = R.id.add_to_favorite;
      RelativeLayout addToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (addToFavorite == null) {
        break missingId;
      }

      id = R.id.add_to_favorite_text;
      TextView addToFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteText == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.atm;
      TextView atm = ViewBindings.findChildViewById(rootView, id);
      if (atm == null) {
        break missingId;
      }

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

      id = R.id.change_parking_status;
      RelativeLayout changeParkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeParkingStatus == null) {
        break missingId;
      }

      id = R.id.deprecatedRatingBar;
      RatingBar deprecatedRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deprecatedRatingBar == null) {
        break missingId;
      }

      id = R.id.free_sapce;
      TextView freeSapce = ViewBindings.findChildViewById(rootView, id);
      if (freeSapce == null) {
        break missingId;
      }

      id = R.id.incorrect_info;
      RelativeLayout incorrectInfo = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInfo == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.parking_count;
      TextView parkingCount = ViewBindings.findChildViewById(rootView, id);
      if (parkingCount == null) {
        break missingId;
      }

      id = R.id.parking_history;
      RelativeLayout parkingHistory = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistory == null) {
        break missingId;
      }

      id = R.id.parking_status;
      TextView parkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (parkingStatus == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.road;
      TextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.show_on_the_map;
      RelativeLayout showOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (showOnTheMap == null) {
        break missingId;
      }

      id = R.id.shower;
      TextView shower = ViewBindings.findChildViewById(rootView, id);
      if (shower == null) {
        break missingId;
      }

      id = R.id.spot_name;
      TextView spotName = ViewBindings.findChildViewById(rootView, id);
      if (spotName == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      // Each of the three tab panes is required; a layout with only two panes fails at the tab3
      // lookup.
      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabHost;
      TabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      // Framework id, not R.id: if the layout gives the content frame an app id instead of
      // android:id/tabcontent, bind takes the missing-view path and the message names
      // android:id/tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // The same framework-id rule applies to the tab strip; a mismatch reports android:id/tabs.
      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.web_site;
      TextView webSite = ViewBindings.findChildViewById(rootView, id);
      if (webSite == null) {
        break missingId;
      }

      id = R.id.web_site_layout;
      RelativeLayout webSiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (webSiteLayout == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeeded. The root cast to RelativeLayout
      // throws ClassCastException if the layout's root is another class.
      return new ActivityPointBinding((RelativeLayout) rootView, addReviewButton, addReviewLayout,
          addToFavorite, addToFavoriteText, address, atm, backBtn, btnDashboard,
          changeParkingStatus, deprecatedRatingBar, freeSapce, incorrectInfo, latitude, listView,
          longitude, parkingCount, parkingHistory, parkingStatus, phone, phoneLayout, road,
          showOnTheMap, shower, spotName, swipyrefreshlayout, tab1, tab2, tab3, tabHost, tabcontent,
          tabs, topBarLayout, webSite, webSiteLayout);
    }
    // Turns the saved id into its resource name so the NullPointerException message is readable.
    // For example, when only the third pane is absent, the message names the tab2 entry's
    // neighbour tab3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
