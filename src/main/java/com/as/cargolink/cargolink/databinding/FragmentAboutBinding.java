/*
 * Binds an about-screen layout rooted in a RelativeLayout and exposes eleven child views as final
 * fields. inflate hands the inflated root to bind, which looks up each child by ID in a fixed
 * order. The binding is constructed only when every child is present, and the first missing ID
 * aborts with an exception that names it.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final TextView buildVersion;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private FragmentAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull RelativeLayout backBtn, @NonNull ImageView btnDashboard,
      @NonNull TextView buildVersion, @NonNull TextView feedback, @NonNull TextView linkText,
      @NonNull LinearLayout mainLayout, @NonNull TextView pointCount, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.buildVersion = buildVersion;
    this.feedback = feedback;
    this.linkText = linkText;
    this.mainLayout = mainLayout;
    this.pointCount = pointCount;
    this.subTitle = subTitle;
    this.title = title;
    this.topBarLayout = topBarLayout;
  }

  /**
   * Returns the RelativeLayout that bind received, typed as RelativeLayout instead of plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container LayoutParams and left unattached.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, and the optional parent only
    // provides LayoutParams. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if back_btn is absent, the lookups stop there and the message
    // names back_btn.
    missingId: {
      id = R.id.app_version;
      // Only descendants of rootView are searched; the root's own ID is never matched.
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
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

      id = R.id.build_version;
      TextView buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.point_count;
      TextView pointCount = ViewBindings.findChildViewById(rootView, id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      // This cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentAboutBinding((RelativeLayout) rootView, appVersion, backBtn, btnDashboard,
          buildVersion, feedback, linkText, mainLayout, pointCount, subTitle, title, topBarLayout);
    }
    // getResourceName gives the full package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
