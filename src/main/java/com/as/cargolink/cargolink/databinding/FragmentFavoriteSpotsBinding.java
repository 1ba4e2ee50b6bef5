/*
 * Gives typed access to the views of the fragment_favorite_spots layout: a list, a loading
 * indicator, an empty-state panel and the top bar. inflate builds the tree detached, optionally
 * adds it to a parent, and hands it to bind. bind looks up all seven children by id, throws at the
 * first one missing, and otherwise creates an instance whose final fields never change.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class FragmentFavoriteSpotsBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so the layout's outer element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  /**
   * A platform ListView; it shows nothing until a caller sets an adapter on it.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noTodosView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private FragmentFavoriteSpotsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull ImageView btnDashboard,
      @NonNull ListView listView, @NonNull ProgressBar loading,
      @NonNull LinearLayout noTodosView, @NonNull TextView title,
      @NonNull RelativeLayout topBarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.listView = listView;
    this.loading = loading;
    this.noTodosView = noTodosView;
    this.title = title;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentFavoriteSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the new root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_favorite_spots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteSpotsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; with list_view
    // and loading both missing, only list_view is reported.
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

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_todos_view;
      LinearLayout noTodosView = ViewBindings.findChildViewById(rootView, id);
      if (noTodosView == null) {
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

      // Reached only when all seven lookups returned a view.
      return new FragmentFavoriteSpotsBinding((RelativeLayout) rootView, backBtn, btnDashboard,
          listView, loading, noTodosView, title, topBarLayout);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
