/*
 * Maps the views of the point details fragment layout onto typed public fields, so callers can
 * reach each view without looking it up by id again. Callers get an instance either from one of
 * the two inflate overloads or by passing an already inflated root to bind. Both inflate overloads
 * end in bind. bind looks up every required id below the root, one after another, and calls the
 * private constructor only after each lookup has found a view. Every field is final and set once,
 * so a binding always points at the single view tree it was built from.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.AccurateTextView;
import com.as.cargolink.newdesign.view.ImageListView;
import com.as.cargolink.newdesign.view.TopCropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds direct references to the named views inside one inflated fragment_point_details tree,
 * which gives its owner typed access for as long as that tree is in use.
 */
public final class FragmentPointDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed as RelativeLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by bind from the view that has the matching R.id, and the
   * field's declared class must match the class of the view in the layout.
   */
  @NonNull
  public final LinearLayout addPhotoLayout3;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buildRouteLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TopCropImageView detailsHintIV;

  @NonNull
  public final TextView detailsHintTV;

  @NonNull
  public final AppCompatTextView e100orderTV;

  @NonNull
  public final AppCompatImageView editHintIV;

  @NonNull
  public final TextView editHintTV;

  @NonNull
  public final AppCompatImageView favoritesButton;

  @NonNull
  public final AppCompatImageView favoritesHintIV;

  @NonNull
  public final TextView favoritesHintTV;

  @NonNull
  public final LinearLayout hintButtonsLayout;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final TextView hintNext;

  @NonNull
  public final AppCompatImageView hintSkip;

  /**
   * Declared as the app's own ImageListView, so the lookup in bind needs the layout to use that
   * exact custom class for this id.
   */
  @NonNull
  public final ImageListView imageList;

  @NonNull
  public final AppCompatImageView incidentButton;

  @NonNull
  public final AppCompatImageView incidentHintIV;

  @NonNull
  public final AccurateTextView incidentHintTV;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final AppCompatImageView menuHintIV;

  @NonNull
  public final TextView menuHintTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wasHereLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentPointDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addPhotoLayout3, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout buildRouteLayout,
      @NonNull FrameLayout contentLayout, @NonNull TopCropImageView detailsHintIV,
      @NonNull TextView detailsHintTV, @NonNull AppCompatTextView e100orderTV,
      @NonNull AppCompatImageView editHintIV, @NonNull TextView editHintTV,
      @NonNull AppCompatImageView favoritesButton, @NonNull AppCompatImageView favoritesHintIV,
      @NonNull TextView favoritesHintTV, @NonNull LinearLayout hintButtonsLayout,
      @NonNull RelativeLayout hintLayout, @NonNull TextView hintNext,
      @NonNull AppCompatImageView hintSkip, @NonNull ImageListView imageList,
      @NonNull AppCompatImageView incidentButton, @NonNull AppCompatImageView incidentHintIV,
      @NonNull AccurateTextView incidentHintTV, @NonNull TabLayout mainTabLayout,
      @NonNull AppCompatImageView menuButton, @NonNull AppCompatImageView menuHintIV,
      @NonNull TextView menuHintTV, @NonNull NestedScrollView scrollView,
      @NonNull ViewPager tabViewPager, @NonNull Toolbar toolbar,
      @NonNull LinearLayout wasHereLayout) {
    this.rootView = rootView;
    this.addPhotoLayout3 = addPhotoLayout3;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.buildRouteLayout = buildRouteLayout;
    this.contentLayout = contentLayout;
    this.detailsHintIV = detailsHintIV;
    this.detailsHintTV = detailsHintTV;
    this.e100orderTV = e100orderTV;
    this.editHintIV = editHintIV;
    this.editHintTV = editHintTV;
    this.favoritesButton = favoritesButton;
    this.favoritesHintIV = favoritesHintIV;
    this.favoritesHintTV = favoritesHintTV;
    this.hintButtonsLayout = hintButtonsLayout;
    this.hintLayout = hintLayout;
    this.hintNext = hintNext;
    this.hintSkip = hintSkip;
    this.imageList = imageList;
    this.incidentButton = incidentButton;
    this.incidentHintIV = incidentHintIV;
    this.incidentHintTV = incidentHintTV;
    this.mainTabLayout = mainTabLayout;
    this.menuButton = menuButton;
    this.menuHintIV = menuHintIV;
    this.menuHintTV = menuHintTV;
    this.scrollView = scrollView;
    this.tabViewPager = tabViewPager;
    this.toolbar = toolbar;
    this.wasHereLayout = wasHereLayout;
  }

  /**
   * Returns the view passed to bind, which keeps the ViewBinding contract while narrowing the
   * return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams until some container adds the view.
   */
  @NonNull
  public static FragmentPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's LayoutParams, and
   * attachToParent decides whether the new root is also added to it.
   */
  @NonNull
  public static FragmentPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root instead of the
    // parent, because bind needs the root. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_point_details, parent, false);
    // With attachToParent true and a null parent this call throws NullPointerException, so callers
    // that ask for attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attaching are both finished before bind runs, so a missing view is reported
    // only after the tree may already have been added to the parent.
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws. It never returns null or a partly filled
   * instance, and the first id that fails in lookup order is the one reported.
   */
  @NonNull
  public static FragmentPointDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, if
    // addPhotoLayout3 is found but appBar is not, id equals R.id.appBar when control reaches the
    // error path.
    missingId: {
      id = R.id.addPhotoLayout3;
      // findChildViewById searches the descendants of rootView for the id. The generic result is
      // cast to the declared local type, so a view with the right id but a different class fails
      // here with ClassCastException rather than through the missing-id path.
      LinearLayout addPhotoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout3 == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buildRouteLayout;
      LinearLayout buildRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (buildRouteLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detailsHintIV;
      TopCropImageView detailsHintIV = ViewBindings.findChildViewById(rootView, id);
      if (detailsHintIV == null) {
        break missingId;
      }

      id = R.id.detailsHintTV;
      TextView detailsHintTV = ViewBindings.findChildViewById(rootView, id);
      if (detailsHintTV == null) {
        break missingId;
      }

      // Looked up like the others, so this view is just as required and its absence stops the
      // whole bind.
      id = R.id.e100orderTV;
      AppCompatTextView e100orderTV = ViewBindings.findChildViewById(rootView, id);
      if (e100orderTV == null) {
        break missingId;
      }

      id = R.id.editHintIV;
      AppCompatImageView editHintIV = ViewBindings.findChildViewById(rootView, id);
      if (editHintIV == null) {
        break missingId;
      }

      id = R.id.editHintTV;
      TextView editHintTV = ViewBindings.findChildViewById(rootView, id);
      if (editHintTV == null) {
        break missingId;
      }

      id = R.id.favoritesButton;
      AppCompatImageView favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.favoritesHintIV;
      AppCompatImageView favoritesHintIV = ViewBindings.findChildViewById(rootView, id);
      if (favoritesHintIV == null) {
        break missingId;
      }

      id = R.id.favoritesHintTV;
      TextView favoritesHintTV = ViewBindings.findChildViewById(rootView, id);
      if (favoritesHintTV == null) {
        break missingId;
      }

      id = R.id.hintButtonsLayout;
      LinearLayout hintButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintButtonsLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      RelativeLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintNext;
      TextView hintNext = ViewBindings.findChildViewById(rootView, id);
      if (hintNext == null) {
        break missingId;
      }

      id = R.id.hintSkip;
      AppCompatImageView hintSkip = ViewBindings.findChildViewById(rootView, id);
      if (hintSkip == null) {
        break missingId;
      }

      id = R.id.imageList;
      ImageListView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.incidentButton;
      AppCompatImageView incidentButton = ViewBindings.findChildViewById(rootView, id);
      if (incidentButton == null) {
        break missingId;
      }

      id = R.id.incidentHintIV;
      AppCompatImageView incidentHintIV = ViewBindings.findChildViewById(rootView, id);
      if (incidentHintIV == null) {
        break missingId;
      }

      id = R.id.incidentHintTV;
      AccurateTextView incidentHintTV = ViewBindings.findChildViewById(rootView, id);
      if (incidentHintTV == null) {
        break missingId;
      }

      id = R.id.mainTabLayout;
      // Needs a Material TabLayout under this id. A plain view with the same id would fail the
      // implicit cast described above.
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menuHintIV;
      AppCompatImageView menuHintIV = ViewBindings.findChildViewById(rootView, id);
      if (menuHintIV == null) {
        break missingId;
      }

      id = R.id.menuHintTV;
      TextView menuHintTV = ViewBindings.findChildViewById(rootView, id);
      if (menuHintTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabViewPager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means all of the required ids resolved
      // under this root.
      id = R.id.wasHereLayout;
      LinearLayout wasHereLayout = ViewBindings.findChildViewById(rootView, id);
      if (wasHereLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is another class, even when every child was found.
      return new FragmentPointDetailsBinding((RelativeLayout) rootView, addPhotoLayout3, appBar,
          bottomLayout, buildRouteLayout, contentLayout, detailsHintIV, detailsHintTV,
          e100orderTV, editHintIV, editHintTV, favoritesButton, favoritesHintIV,
          favoritesHintTV, hintButtonsLayout, hintLayout, hintNext, hintSkip, imageList,
          incidentButton, incidentHintIV, incidentHintTV, mainTabLayout, menuButton, menuHintIV,
          menuHintTV, scrollView, tabViewPager, toolbar, wasHereLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the missing view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so that a layout which does not match this class fails at bind
    // time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
