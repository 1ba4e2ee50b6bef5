/*
 * Binds a layout rooted in a LinearLayout that holds a top bar, a WebView and a ProgressBar. bind
 * resolves each child by ID except mainContainer, which is the root itself, so getRoot and
 * mainContainer return the same object. Any missing ID stops bind with a NullPointerException that
 * names it.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class FragmentBannerWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final WebView webView;

  /**
   * webView and webViewProgress are bound separately; nothing here ties page-loading progress to
   * the ProgressBar, so the caller must drive it.
   */
  @NonNull
  public final ProgressBar webViewProgress;

  private FragmentBannerWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull ImageView btnDashboard,
      @NonNull LinearLayout mainContainer, @NonNull TextView title,
      @NonNull LinearLayout topBarLayout, @NonNull WebView webView,
      @NonNull ProgressBar webViewProgress) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.mainContainer = mainContainer;
    this.title = title;
    this.topBarLayout = topBarLayout;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. Attaching, if requested, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banner_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order back_btn, btn_dashboard, title, top_bar_layout, web_view,
      // web_view_progress. mainContainer needs no lookup, because findChildViewById searches only
      // descendants and could never return the root.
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

      // The root layout itself serves as the main container.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      // The result is assigned to a LinearLayout variable, so a view of another type with this ID
      // throws ClassCastException before the null check is reached.
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_progress;
      ProgressBar webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      return new FragmentBannerWebViewBinding((LinearLayout) rootView, backBtn, btnDashboard,
          mainContainer, title, topBarLayout, webView, webViewProgress);
    }
    // Converts the last assigned id, which is the one that failed, into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
