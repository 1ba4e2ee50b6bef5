/*
 * Inflates the parking history layout and exposes six of its views as final typed fields. Either
 * inflate overload loads R.layout.activity_parking_history and forwards the unattached root to
 * bind. bind looks each view up by id and builds the instance only when none is missing.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class ActivityParkingHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  /**
   * Required like the other views: bind throws if the layout has no view with R.id.empty, whether
   * or not the screen ever shows it.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView parkingHistoryList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  private ActivityParkingHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull ImageView btnDashboard, @NonNull TextView empty,
      @NonNull ListView parkingHistoryList, @NonNull TextView title,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.empty = empty;
    this.parkingHistoryList = parkingHistoryList;
    this.title = title;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned value is always the layout's own root rather
    // than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_parking_history, parent, false);
    // Attaching happens here instead; passing true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still holding the failed lookup's
    // id. Only the first missing view in this order is reported.
    missingId: {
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

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.parking_history_list;
      ListView parkingHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistoryList == null) {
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

      // The root is cast to RelativeLayout; a layout whose root is another class fails here with
      // ClassCastException even though all children were found.
      return new ActivityParkingHistoryBinding((RelativeLayout) rootView, backBtn, btnDashboard,
          empty, parkingHistoryList, title, topBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
