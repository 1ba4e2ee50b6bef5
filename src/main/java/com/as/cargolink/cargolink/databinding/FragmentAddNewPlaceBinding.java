/*
 * Binds a layout rooted in a RelativeLayout that holds a top bar and a WebView, and exposes five
 * child views. Both inflate overloads route through bind. bind resolves back_btn, btn_dashboard,
 * title, top_bar_layout and web_view in that order and throws on the first one it cannot find.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class FragmentAddNewPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * The WebView is only located here, with no settings or content applied, so the caller
   * configures and loads it.
   */
  @NonNull
  public final WebView webView;

  private FragmentAddNewPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull ImageView btnDashboard, @NonNull TextView title,
      @NonNull RelativeLayout topBarLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.title = title;
    this.topBarLayout = topBarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies LayoutParams during inflation. Attachment happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentAddNewPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_new_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every lookup, a break leaves it holding the ID that failed,
    // and the code after the block turns that ID into a resource name for the message.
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new FragmentAddNewPlaceBinding((RelativeLayout) rootView, backBtn, btnDashboard, title,
          topBarLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
