/*
 * Holds typed references to the views of the fragment_chat_location_picker layout, so callers
 * reach them without their own id lookups. A caller either uses inflate, which builds the view
 * tree and passes its root to bind, or calls bind on a tree it already has. bind resolves each
 * required child by id and throws at the first one that is absent; otherwise it hands all of them
 * to the private constructor. Every field is final and set once, so an instance always describes
 * the one tree it was bound to.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.as.cargolink.customelement.DelayAutoCompleteTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentChatLocationPickerBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind assigns straight to this custom type, so a view of any other class under
   * add_place fails there with a ClassCastException.
   */
  @NonNull
  public final DelayAutoCompleteTextView addPlace;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RelativeLayout incorrectInfo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final TextView pickBtn;

  @NonNull
  public final ImageView pointClean;

  @NonNull
  public final ProgressBar pointProgress;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Only bind calls this, after checking each view for null, which is what lets every field carry
   * the non-null annotation.
   */
  private FragmentChatLocationPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DelayAutoCompleteTextView addPlace, @NonNull RelativeLayout backBtn,
      @NonNull ImageView btnDashboard, @NonNull ImageView btnMinus,
      @NonNull ImageView btnMyLocation, @NonNull ImageView btnPlus,
      @NonNull RelativeLayout incorrectInfo, @NonNull LinearLayout llButtons,
      @NonNull FrameLayout mapFragmentContainer, @NonNull TextView pickBtn,
      @NonNull ImageView pointClean, @NonNull ProgressBar pointProgress,
      @NonNull RelativeLayout searchBar, @NonNull TextView title, @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.addPlace = addPlace;
    this.backBtn = backBtn;
    this.btnDashboard = btnDashboard;
    this.btnMinus = btnMinus;
    this.btnMyLocation = btnMyLocation;
    this.btnPlus = btnPlus;
    this.incorrectInfo = incorrectInfo;
    this.llButtons = llButtons;
    this.mapFragmentContainer = mapFragmentContainer;
    this.pickBtn = pickBtn;
    this.pointClean = pointClean;
    this.pointProgress = pointProgress;
    this.searchBar = searchBar;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout width and height attributes are not turned into params.
   */
  @NonNull
  public static FragmentChatLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new root, so the
    // root is always inflated detached; the parent, when given, only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_chat_location_picker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLocationPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each id is written before its lookup, so after a break id still holds the view that was not
    // found; checks run in declaration order, so if add_place and back_btn are both absent, only
    // add_place is reported.
    missingId: {
      id = R.id.add_place;
      DelayAutoCompleteTextView addPlace = ViewBindings.findChildViewById(rootView, id);
      if (addPlace == null) {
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

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.incorrect_info;
      RelativeLayout incorrectInfo = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInfo == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pick_btn;
      TextView pickBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickBtn == null) {
        break missingId;
      }

      id = R.id.point_clean;
      ImageView pointClean = ViewBindings.findChildViewById(rootView, id);
      if (pointClean == null) {
        break missingId;
      }

      id = R.id.point_progress;
      ProgressBar pointProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointProgress == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast fails with a ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentChatLocationPickerBinding((RelativeLayout) rootView, addPlace, backBtn,
          btnDashboard, btnMinus, btnMyLocation, btnPlus, incorrectInfo, llButtons,
          mapFragmentContainer, pickBtn, pointClean, pointProgress, searchBar, title, topBar);
    }
    // getResourceName gives the id in package:type/entry form, ending for example in id/back_btn,
    // so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
