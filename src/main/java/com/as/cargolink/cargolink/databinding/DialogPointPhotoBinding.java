/*
 * Gives typed handles to dialog_point_photo: a top bar with a back control, a title and a
 * dashboard icon, and a TabHost with two tab pages and two photo ImageViews. bind resolves eleven
 * children by id in a fixed order and returns a binding only when all exist. The first absent id
 * is turned into its resource name and thrown in a NullPointerException. Two of the ids are
 * framework ids rather than app ids, because the tab widgets depend on them.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class DialogPointPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final ImageView photoGoogle;

  @NonNull
  public final ImageView photoYandex;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  /**
   * TabHost finds its tab strip and content frame by the framework ids android.R.id.tabs and
   * android.R.id.tabcontent, so those two fields are looked up through android.R rather than the
   * app's R.
   */
  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  private DialogPointPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull ImageView btnDashboard, @NonNull ImageView photoGoogle,
      @NonNull ImageView photoYandex, @NonNull RelativeLayout tab1, @NonNull RelativeLayout tab2,
      @NonNull TabHost tabHost, @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs,
      @NonNull TextView title, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.photoGoogle = photoGoogle;
    this.photoYandex = photoYandex;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.title = title;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so bind is handed the
    // RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_point_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointPhotoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Eleven lookups run in order. A layout missing both tab2 and title reports tab2, since it is
    // checked first.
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

      id = R.id.photo_google;
      ImageView photoGoogle = ViewBindings.findChildViewById(rootView, id);
      if (photoGoogle == null) {
        break missingId;
      }

      id = R.id.photo_yandex;
      ImageView photoYandex = ViewBindings.findChildViewById(rootView, id);
      if (photoYandex == null) {
        break missingId;
      }

      id = R.id.tab1;
      RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RelativeLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tabHost;
      TabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      // A framework id, not the app's: TabHost.setup requires a FrameLayout with this id to hold
      // the tab contents.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // Also a framework id; TabHost.setup looks for its TabWidget under android.R.id.tabs.
      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so a missing top bar is reported only when every earlier view is present.
      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      return new DialogPointPhotoBinding((RelativeLayout) rootView, backBtn, btnDashboard,
          photoGoogle, photoYandex, tab1, tab2, tabHost, tabcontent, tabs, title, topBarLayout);
    }
    // getResourceName also resolves framework ids, giving a name like android:id/tabs when one of
    // the two tab ids is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
