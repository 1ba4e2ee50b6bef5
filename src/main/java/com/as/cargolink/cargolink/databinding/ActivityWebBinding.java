/*
 * Binds the activity_web layout: a LinearLayout root holding a back control, a dashboard image, a
 * date text and a WebView. inflate creates the view tree and passes it to bind. bind casts the
 * root, looks up the four children by id, and either builds the binding or throws, naming the
 * first id not found.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly.
   */
  @NonNull
  public final LinearLayout activityWeb;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final TextView date;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityWeb,
      @NonNull LinearLayout backBtn, @NonNull ImageView btnDashboard, @NonNull TextView date,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityWeb = activityWeb;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.date = date;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // The root is taken by a cast rather than a lookup because findChildViewById searches only
      // the root's children; a root that is not a LinearLayout fails here with ClassCastException
      // before any child is checked.
      LinearLayout activityWeb = (LinearLayout) rootView;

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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, activityWeb, backBtn, btnDashboard,
          date, webView);
    }
    // id still holds the value from the lookup that failed, for example R.id.web_view when only
    // the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
