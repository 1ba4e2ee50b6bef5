/*
 * Holds typed references to the views of the activity_cargolink_maps layout, so callers can reach
 * each one without doing their own ID lookups. A caller gets an instance in one of two ways. It
 * can call either inflate overload, which inflates the layout and hands the new root to bind, or
 * it can call bind directly on a root it already has. bind finds every required view by ID beneath
 * the root, takes the root itself as the DrawerLayout, and passes everything to the private
 * constructor, which only stores the references in final fields. If any lookup returns null, no
 * instance is made and a NullPointerException names the ID that was not found, so a binding either
 * has every field set or does not exist at all.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.PointDetailsView;
import com.as.cargolink.views.FilterBtnLayout;
import com.dd.ShadowLayout;
import com.rey.material.widget.ProgressView;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. All view
 * fields are public and final and are set once in the constructor, so a binding stays tied to the
 * one view tree it was built from. To rebind after inflating a new tree, call bind again and get a
 * new instance.
 */
public final class ActivityCargolinkMapsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot. It is the same object as
   * drawerLayout, because bind fills both from the one rootView argument.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final Button addPoint;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnAddCancel;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCenter;

  @NonNull
  public final ImageView btnHamburger;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final TextView btnRemoveAllLayouts;

  @NonNull
  public final ImageView btnSber;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView btnSelectAllLayouts;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final ImageView btnSpots;

  @NonNull
  public final TextView btnSpotsCount;

  /**
   * Declared as AppCompatButton rather than Button, like openNavigatorButton. The view found under
   * this ID must be that class or a subclass, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton clearRouteButton;

  @NonNull
  public final ImageView closeRoute;

  /**
   * Typed only as View, so bind accepts any view class under this ID. Callers need their own cast
   * to reach widget-specific methods.
   */
  @NonNull
  public final View divider;

  /**
   * Not found by an ID lookup like the other fields. bind casts rootView to DrawerLayout and
   * stores it here as well as in rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView enableCamera;

  @NonNull
  public final ImageView favHintIV;

  @NonNull
  public final TextView favHintTV;

  @NonNull
  public final CheckBox favoritesCB;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final RelativeLayout filtersLayout;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final TextView hintNext;

  @NonNull
  public final TextView hintSkip;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView layersHintIV;

  @NonNull
  public final TextView layersHintTV;

  /**
   * layout0 through layout7 are numbered, not named, and their types differ: 0 to 3 are
   * RelativeLayout, 4 and 7 are HorizontalScrollView, and 5 and 6 are LinearLayout. Changing one
   * of these views' class in the layout means changing its declared type here, in the constructor
   * and in bind.
   */
  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final HorizontalScrollView layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final HorizontalScrollView layout7;

  /**
   * A FrameLayout, unlike the LinearLayout spotsLayout and the ImageView btnSpots declared nearby.
   * Each is found under its own ID, so they are three distinct views.
   */
  @NonNull
  public final FrameLayout layoutBtnSpots;

  @NonNull
  public final LinearLayout layoutBtnsRemoveSelectAllLayouts;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPointType;

  @NonNull
  public final RelativeLayout loadingBottom;

  @NonNull
  public final RelativeLayout loadingFull;

  @NonNull
  public final RelativeLayout locationProgress;

  /**
   * Holds only the FrameLayout found under the map ID. Nothing in this class attaches content to
   * it or reads it after construction.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ImageView menuHintIV;

  @NonNull
  public final TextView menuHintTV;

  @NonNull
  public final LinearLayout navigatorButtonsLayout;

  @NonNull
  public final RelativeLayout openCardProgress;

  @NonNull
  public final AppCompatButton openNavigatorButton;

  /**
   * platonLayout is a FilterBtnLayout from this project's views package. It is paired by name with
   * the LinearLayout platonType, the same way the truck Layout and Type fields below are paired.
   */
  @NonNull
  public final FilterBtnLayout platonLayout;

  @NonNull
  public final LinearLayout platonType;

  /**
   * PointDetailsView is a project view class, so bind's typed assignment requires the layout to
   * use that class, or a subclass of it, under this ID.
   */
  @NonNull
  public final PointDetailsView pointDetailsView;

  /**
   * progress and progressFull are both ProgressView from the com.rey.material widget library,
   * found under two separate IDs. They are distinct from the RelativeLayout fields loadingBottom,
   * loadingFull, locationProgress and openCardProgress.
   */
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ProgressView progressFull;

  /**
   * rbSatellite, rbScheme and rgMapType are found under separate IDs. This class does not check or
   * change how the radio buttons relate to the group.
   */
  @NonNull
  public final RadioButton rbSatellite;

  @NonNull
  public final RadioButton rbScheme;

  @NonNull
  public final RadioGroup rgMapType;

  @NonNull
  public final FrameLayout rightDrawer;

  @NonNull
  public final LinearLayout rlBottomButtons;

  @NonNull
  public final ImageView sberHintIV;

  @NonNull
  public final RelativeLayout sberHintLayout;

  @NonNull
  public final TextView sberHintTV;

  @NonNull
  public final ImageView searchHintIV;

  @NonNull
  public final TextView searchHintTV;

  @NonNull
  public final LinearLayout signsLayout;

  @NonNull
  public final LinearLayout signsLayoutAdd;

  @NonNull
  public final ImageView sniper;

  @NonNull
  public final ImageView sniperX;

  @NonNull
  public final LinearLayout spotsLayout;

  @NonNull
  public final RelativeLayout topBarAddLayout;

  @NonNull
  public final RelativeLayout topBarSingle;

  /**
   * Each truck Layout field is a FilterBtnLayout, and each truck Type field is a LinearLayout.
   * bind looks them up in the order they are declared here, so a name's Layout and Type are not
   * always next to each other.
   */
  @NonNull
  public final FilterBtnLayout truckAtmLayout;

  @NonNull
  public final LinearLayout truckAtmType;

  @NonNull
  public final FilterBtnLayout truckCafeLayout;

  @NonNull
  public final LinearLayout truckCafeType;

  @NonNull
  public final FilterBtnLayout truckCustomLayout;

  @NonNull
  public final LinearLayout truckCustomType;

  @NonNull
  public final FilterBtnLayout truckFuelCardLayout;

  @NonNull
  public final LinearLayout truckFuelCardType;

  @NonNull
  public final FilterBtnLayout truckGasLayout;

  @NonNull
  public final LinearLayout truckGasType;

  @NonNull
  public final FilterBtnLayout truckMedLayout;

  @NonNull
  public final LinearLayout truckMedType;

  @NonNull
  public final FilterBtnLayout truckMotelLayout;

  @NonNull
  public final LinearLayout truckMotelType;

  /**
   * The only truck Layout field with no truck Type partner. The matching lookup in bind moves
   * straight on to truckRepairLayout.
   */
  @NonNull
  public final FilterBtnLayout truckProhibitorySignsLayout;

  @NonNull
  public final FilterBtnLayout truckRepairLayout;

  @NonNull
  public final FilterBtnLayout truckRepairOfAwningsLayout;

  @NonNull
  public final LinearLayout truckRepairOfAwningsType;

  @NonNull
  public final LinearLayout truckRepairType;

  @NonNull
  public final FilterBtnLayout truckRestLayout;

  @NonNull
  public final LinearLayout truckRestType;

  @NonNull
  public final FilterBtnLayout truckStopLayout;

  @NonNull
  public final LinearLayout truckStopType;

  @NonNull
  public final FilterBtnLayout truckTireLayout;

  @NonNull
  public final LinearLayout truckTireType;

  @NonNull
  public final FilterBtnLayout truckUnloadingLayout;

  @NonNull
  public final LinearLayout truckUnloadingType;

  @NonNull
  public final FilterBtnLayout truckWashLayout;

  @NonNull
  public final LinearLayout truckWashType;

  @NonNull
  public final FilterBtnLayout truckWeightLayout;

  @NonNull
  public final LinearLayout truckWeightType;

  /**
   * ShadowLayout comes from the com.dd library. Like the other fields, it is non-null once the
   * binding exists.
   */
  @NonNull
  public final ShadowLayout uploadPhotoLayout;

  /**
   * Typed as a plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View viewBackgroundOverlay;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup and the root cast have succeeded. The parameter list follows the field declaration
   * order. Adding or removing a view means changing the field, this signature, the assignments and
   * the call in bind together.
   */
  private ActivityCargolinkMapsBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout addLayout, @NonNull Button addPoint, @NonNull ImageView backArrow,
      @NonNull TextView btnAdd, @NonNull TextView btnAddCancel, @NonNull ImageView btnBack,
      @NonNull ImageView btnCenter, @NonNull ImageView btnHamburger, @NonNull ImageView btnMinus,
      @NonNull ImageView btnMyLocation, @NonNull ImageView btnPlus,
      @NonNull TextView btnRemoveAllLayouts, @NonNull ImageView btnSber,
      @NonNull ImageView btnSearch, @NonNull TextView btnSelectAllLayouts,
      @NonNull ImageView btnShow, @NonNull ImageView btnSpots, @NonNull TextView btnSpotsCount,
      @NonNull AppCompatButton clearRouteButton, @NonNull ImageView closeRoute,
      @NonNull View divider, @NonNull DrawerLayout drawerLayout, @NonNull ImageView enableCamera,
      @NonNull ImageView favHintIV, @NonNull TextView favHintTV, @NonNull CheckBox favoritesCB,
      @NonNull LinearLayout filters, @NonNull RelativeLayout filtersLayout,
      @NonNull RelativeLayout fragmentContainer, @NonNull TextView hintNext,
      @NonNull TextView hintSkip, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView layersHintIV, @NonNull TextView layersHintTV,
      @NonNull RelativeLayout layout0, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull HorizontalScrollView layout4, @NonNull LinearLayout layout5,
      @NonNull LinearLayout layout6, @NonNull HorizontalScrollView layout7,
      @NonNull FrameLayout layoutBtnSpots, @NonNull LinearLayout layoutBtnsRemoveSelectAllLayouts,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPointType, @NonNull RelativeLayout loadingBottom,
      @NonNull RelativeLayout loadingFull, @NonNull RelativeLayout locationProgress,
      @NonNull FrameLayout map, @NonNull ImageView menuHintIV, @NonNull TextView menuHintTV,
      @NonNull LinearLayout navigatorButtonsLayout, @NonNull RelativeLayout openCardProgress,
      @NonNull AppCompatButton openNavigatorButton, @NonNull FilterBtnLayout platonLayout,
      @NonNull LinearLayout platonType, @NonNull PointDetailsView pointDetailsView,
      @NonNull ProgressView progress, @NonNull ProgressView progressFull,
      @NonNull RadioButton rbSatellite, @NonNull RadioButton rbScheme,
      @NonNull RadioGroup rgMapType, @NonNull FrameLayout rightDrawer,
      @NonNull LinearLayout rlBottomButtons, @NonNull ImageView sberHintIV,
      @NonNull RelativeLayout sberHintLayout, @NonNull TextView sberHintTV,
      @NonNull ImageView searchHintIV, @NonNull TextView searchHintTV,
      @NonNull LinearLayout signsLayout, @NonNull LinearLayout signsLayoutAdd,
      @NonNull ImageView sniper, @NonNull ImageView sniperX, @NonNull LinearLayout spotsLayout,
      @NonNull RelativeLayout topBarAddLayout, @NonNull RelativeLayout topBarSingle,
      @NonNull FilterBtnLayout truckAtmLayout, @NonNull LinearLayout truckAtmType,
      @NonNull FilterBtnLayout truckCafeLayout, @NonNull LinearLayout truckCafeType,
      @NonNull FilterBtnLayout truckCustomLayout, @NonNull LinearLayout truckCustomType,
      @NonNull FilterBtnLayout truckFuelCardLayout, @NonNull LinearLayout truckFuelCardType,
      @NonNull FilterBtnLayout truckGasLayout, @NonNull LinearLayout truckGasType,
      @NonNull FilterBtnLayout truckMedLayout, @NonNull LinearLayout truckMedType,
      @NonNull FilterBtnLayout truckMotelLayout, @NonNull LinearLayout truckMotelType,
      @NonNull FilterBtnLayout truckProhibitorySignsLayout,
      @NonNull FilterBtnLayout truckRepairLayout,
      @NonNull FilterBtnLayout truckRepairOfAwningsLayout,
      @NonNull LinearLayout truckRepairOfAwningsType, @NonNull LinearLayout truckRepairType,
      @NonNull FilterBtnLayout truckRestLayout, @NonNull LinearLayout truckRestType,
      @NonNull FilterBtnLayout truckStopLayout, @NonNull LinearLayout truckStopType,
      @NonNull FilterBtnLayout truckTireLayout, @NonNull LinearLayout truckTireType,
      @NonNull FilterBtnLayout truckUnloadingLayout, @NonNull LinearLayout truckUnloadingType,
      @NonNull FilterBtnLayout truckWashLayout, @NonNull LinearLayout truckWashType,
      @NonNull FilterBtnLayout truckWeightLayout, @NonNull LinearLayout truckWeightType,
      @NonNull ShadowLayout uploadPhotoLayout, @NonNull View viewBackgroundOverlay) {
    // Plain stores with no checks. The @NonNull promise on each field holds only because bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addPoint = addPoint;
    this.backArrow = backArrow;
    this.btnAdd = btnAdd;
    this.btnAddCancel = btnAddCancel;
    this.btnBack = btnBack;
    this.btnCenter = btnCenter;
    this.btnHamburger = btnHamburger;
    this.btnMinus = btnMinus;
    this.btnMyLocation = btnMyLocation;
    this.btnPlus = btnPlus;
    this.btnRemoveAllLayouts = btnRemoveAllLayouts;
    this.btnSber = btnSber;
    this.btnSearch = btnSearch;
    this.btnSelectAllLayouts = btnSelectAllLayouts;
    this.btnShow = btnShow;
    this.btnSpots = btnSpots;
    this.btnSpotsCount = btnSpotsCount;
    this.clearRouteButton = clearRouteButton;
    this.closeRoute = closeRoute;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.enableCamera = enableCamera;
    this.favHintIV = favHintIV;
    this.favHintTV = favHintTV;
    this.favoritesCB = favoritesCB;
    this.filters = filters;
    this.filtersLayout = filtersLayout;
    this.fragmentContainer = fragmentContainer;
    this.hintNext = hintNext;
    this.hintSkip = hintSkip;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layersHintIV = layersHintIV;
    this.layersHintTV = layersHintTV;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layoutBtnSpots = layoutBtnSpots;
    this.layoutBtnsRemoveSelectAllLayouts = layoutBtnsRemoveSelectAllLayouts;
    this.llButtons = llButtons;
    this.llFilter = llFilter;
    this.llPointType = llPointType;
    this.loadingBottom = loadingBottom;
    this.loadingFull = loadingFull;
    this.locationProgress = locationProgress;
    this.map = map;
    this.menuHintIV = menuHintIV;
    this.menuHintTV = menuHintTV;
    this.navigatorButtonsLayout = navigatorButtonsLayout;
    this.openCardProgress = openCardProgress;
    this.openNavigatorButton = openNavigatorButton;
    this.platonLayout = platonLayout;
    this.platonType = platonType;
    this.pointDetailsView = pointDetailsView;
    this.progress = progress;
    this.progressFull = progressFull;
    this.rbSatellite = rbSatellite;
    this.rbScheme = rbScheme;
    this.rgMapType = rgMapType;
    this.rightDrawer = rightDrawer;
    this.rlBottomButtons = rlBottomButtons;
    this.sberHintIV = sberHintIV;
    this.sberHintLayout = sberHintLayout;
    this.sberHintTV = sberHintTV;
    this.searchHintIV = searchHintIV;
    this.searchHintTV = searchHintTV;
    this.signsLayout = signsLayout;
    this.signsLayoutAdd = signsLayoutAdd;
    this.sniper = sniper;
    this.sniperX = sniperX;
    this.spotsLayout = spotsLayout;
    this.topBarAddLayout = topBarAddLayout;
    this.topBarSingle = topBarSingle;
    this.truckAtmLayout = truckAtmLayout;
    this.truckAtmType = truckAtmType;
    this.truckCafeLayout = truckCafeLayout;
    this.truckCafeType = truckCafeType;
    this.truckCustomLayout = truckCustomLayout;
    this.truckCustomType = truckCustomType;
    this.truckFuelCardLayout = truckFuelCardLayout;
    this.truckFuelCardType = truckFuelCardType;
    this.truckGasLayout = truckGasLayout;
    this.truckGasType = truckGasType;
    this.truckMedLayout = truckMedLayout;
    this.truckMedType = truckMedType;
    this.truckMotelLayout = truckMotelLayout;
    this.truckMotelType = truckMotelType;
    this.truckProhibitorySignsLayout = truckProhibitorySignsLayout;
    this.truckRepairLayout = truckRepairLayout;
    this.truckRepairOfAwningsLayout = truckRepairOfAwningsLayout;
    this.truckRepairOfAwningsType = truckRepairOfAwningsType;
    this.truckRepairType = truckRepairType;
    this.truckRestLayout = truckRestLayout;
    this.truckRestType = truckRestType;
    this.truckStopLayout = truckStopLayout;
    this.truckStopType = truckStopType;
    this.truckTireLayout = truckTireLayout;
    this.truckTireType = truckTireType;
    this.truckUnloadingLayout = truckUnloadingLayout;
    this.truckUnloadingType = truckUnloadingType;
    this.truckWashLayout = truckWashLayout;
    this.truckWashType = truckWashType;
    this.truckWeightLayout = truckWeightLayout;
    this.truckWeightType = truckWeightType;
    this.uploadPhotoLayout = uploadPhotoLayout;
    this.viewBackgroundOverlay = viewBackgroundOverlay;
  }

  /**
   * Overrides the ViewBinding method and narrows the return type to DrawerLayout, so callers get
   * the drawer API without a cast. Each call returns the same object that bind received.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * For a caller with no parent view, such as an activity passing the result to setContentView. It
   * delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityCargolinkMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root from its XML layout
    // attributes. Any caller that then adds the root to a container supplies the params itself.
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller inflate against a parent so the root's layout attributes are resolved for that
   * parent. When attachToParent is true, the parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityCargolinkMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the parent's tree and cast the parent to DrawerLayout.
    View root = inflater.inflate(R.layout.activity_cargolink_maps, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so that root is still the layout's own top view.
      // addView places it after any existing children of the parent.
      parent.addView(root);
    }
    // Inflation and binding go through the same bind path, so a layout missing a required ID fails
    // here too, right after inflation.
    return bind(root);
  }

  /**
   * Also usable on a view tree built elsewhere. rootView must be a DrawerLayout, or the cast
   * partway through fails with a ClassCastException. That cast is not reached, however, if one of
   * the lookups before it has already found nothing and jumped to the throw. The lookups run in
   * field declaration order, which is also the order of the constructor's parameters.
   */
  @NonNull
  public static ActivityCargolinkMapsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A labeled block, used as a single exit for every failed lookup. break missingId skips the
    // rest of the block, including the return, and lands on the throw with id still holding the
    // failing ID. The label and the String variable missingId share a name, but Java keeps labels
    // and variables in separate namespaces, so they do not clash.
    missingId: {
      // id is set before each lookup, not after, so that when a lookup returns null and the code
      // breaks out, id names that exact view. For example, if back_arrow is absent, id holds
      // R.id.back_arrow when the message is built.
      id = R.id.add_layout;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID. Its generic return type means the cast to the declared type happens at this
      // assignment.
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      // Every lookup is treated as required: there is no optional branch, so one absent view fails
      // the whole binding rather than leaving a null field.
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_point;
      Button addPoint = ViewBindings.findChildViewById(rootView, id);
      if (addPoint == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_cancel;
      TextView btnAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCancel == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_center;
      ImageView btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_hamburger;
      ImageView btnHamburger = ViewBindings.findChildViewById(rootView, id);
      if (btnHamburger == null) {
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

      id = R.id.btn_remove_all_layouts;
      TextView btnRemoveAllLayouts = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAllLayouts == null) {
        break missingId;
      }

      id = R.id.btn_sber;
      ImageView btnSber = ViewBindings.findChildViewById(rootView, id);
      if (btnSber == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_select_all_layouts;
      TextView btnSelectAllLayouts = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAllLayouts == null) {
        break missingId;
      }

      id = R.id.btn_show;
      ImageView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btn_spots;
      ImageView btnSpots = ViewBindings.findChildViewById(rootView, id);
      if (btnSpots == null) {
        break missingId;
      }

      id = R.id.btn_spots_count;
      TextView btnSpotsCount = ViewBindings.findChildViewById(rootView, id);
      if (btnSpotsCount == null) {
        break missingId;
      }

      id = R.id.clearRouteButton;
      AppCompatButton clearRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (clearRouteButton == null) {
        break missingId;
      }

      id = R.id.close_route;
      ImageView closeRoute = ViewBindings.findChildViewById(rootView, id);
      if (closeRoute == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only through a null result, never through the
      // type of the view found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken as a view of the layout without any lookup, and it sits here only to
      // keep field order. A non-DrawerLayout root throws a ClassCastException here, not the
      // NullPointerException below.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.enable_camera;
      ImageView enableCamera = ViewBindings.findChildViewById(rootView, id);
      if (enableCamera == null) {
        break missingId;
      }

      id = R.id.favHintIV;
      ImageView favHintIV = ViewBindings.findChildViewById(rootView, id);
      if (favHintIV == null) {
        break missingId;
      }

      id = R.id.favHintTV;
      TextView favHintTV = ViewBindings.findChildViewById(rootView, id);
      if (favHintTV == null) {
        break missingId;
      }

      id = R.id.favoritesCB;
      CheckBox favoritesCB = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCB == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      RelativeLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hintNext;
      TextView hintNext = ViewBindings.findChildViewById(rootView, id);
      if (hintNext == null) {
        break missingId;
      }

      id = R.id.hintSkip;
      TextView hintSkip = ViewBindings.findChildViewById(rootView, id);
      if (hintSkip == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layersHintIV;
      ImageView layersHintIV = ViewBindings.findChildViewById(rootView, id);
      if (layersHintIV == null) {
        break missingId;
      }

      id = R.id.layersHintTV;
      TextView layersHintTV = ViewBindings.findChildViewById(rootView, id);
      if (layersHintTV == null) {
        break missingId;
      }

      id = R.id.layout0;
      RelativeLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // A HorizontalScrollView, unlike layout0 to layout3, which are RelativeLayout. If the layout
      // puts a different class under layout4, the assignment throws a ClassCastException instead
      // of breaking to the missing-ID path.
      id = R.id.layout4;
      HorizontalScrollView layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      HorizontalScrollView layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_btn_spots;
      FrameLayout layoutBtnSpots = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSpots == null) {
        break missingId;
      }

      id = R.id.layout_btns_remove_select_all_layouts;
      LinearLayout layoutBtnsRemoveSelectAllLayouts = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnsRemoveSelectAllLayouts == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_point_type;
      LinearLayout llPointType = ViewBindings.findChildViewById(rootView, id);
      if (llPointType == null) {
        break missingId;
      }

      id = R.id.loading_bottom;
      RelativeLayout loadingBottom = ViewBindings.findChildViewById(rootView, id);
      if (loadingBottom == null) {
        break missingId;
      }

      id = R.id.loading_full;
      RelativeLayout loadingFull = ViewBindings.findChildViewById(rootView, id);
      if (loadingFull == null) {
        break missingId;
      }

      id = R.id.location_progress;
      RelativeLayout locationProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.menuHintIV;
      ImageView menuHintIV = ViewBindings.findChildViewById(rootView, id);
      if (menuHintIV == null) {
        break missingId;
      }

      id = R.id.menuHintTV;
      TextView menuHintTV = ViewBindings.findChildViewById(rootView, id);
      if (menuHintTV == null) {
        break missingId;
      }

      id = R.id.navigatorButtonsLayout;
      LinearLayout navigatorButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigatorButtonsLayout == null) {
        break missingId;
      }

      id = R.id.open_card_progress;
      RelativeLayout openCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (openCardProgress == null) {
        break missingId;
      }

      id = R.id.openNavigatorButton;
      AppCompatButton openNavigatorButton = ViewBindings.findChildViewById(rootView, id);
      if (openNavigatorButton == null) {
        break missingId;
      }

      // FilterBtnLayout lookups work like the platform-type ones. A project class under the wrong
      // ID fails the cast, and a missing one breaks out with id set to this value.
      id = R.id.platon_layout;
      FilterBtnLayout platonLayout = ViewBindings.findChildViewById(rootView, id);
      if (platonLayout == null) {
        break missingId;
      }

      id = R.id.platon_type;
      LinearLayout platonType = ViewBindings.findChildViewById(rootView, id);
      if (platonType == null) {
        break missingId;
      }

      // The declared type PointDetailsView must match the class the layout uses under this ID, or
      // the assignment throws before the null check runs.
      id = R.id.pointDetailsView;
      PointDetailsView pointDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (pointDetailsView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_full;
      ProgressView progressFull = ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.rb_satellite;
      RadioButton rbSatellite = ViewBindings.findChildViewById(rootView, id);
      if (rbSatellite == null) {
        break missingId;
      }

      id = R.id.rb_scheme;
      RadioButton rbScheme = ViewBindings.findChildViewById(rootView, id);
      if (rbScheme == null) {
        break missingId;
      }

      id = R.id.rg_map_type;
      RadioGroup rgMapType = ViewBindings.findChildViewById(rootView, id);
      if (rgMapType == null) {
        break missingId;
      }

      id = R.id.right_drawer;
      FrameLayout rightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawer == null) {
        break missingId;
      }

      id = R.id.rl_bottom_buttons;
      LinearLayout rlBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomButtons == null) {
        break missingId;
      }

      id = R.id.sberHintIV;
      ImageView sberHintIV = ViewBindings.findChildViewById(rootView, id);
      if (sberHintIV == null) {
        break missingId;
      }

      id = R.id.sberHintLayout;
      RelativeLayout sberHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sberHintLayout == null) {
        break missingId;
      }

      id = R.id.sberHintTV;
      TextView sberHintTV = ViewBindings.findChildViewById(rootView, id);
      if (sberHintTV == null) {
        break missingId;
      }

      id = R.id.searchHintIV;
      ImageView searchHintIV = ViewBindings.findChildViewById(rootView, id);
      if (searchHintIV == null) {
        break missingId;
      }

      id = R.id.searchHintTV;
      TextView searchHintTV = ViewBindings.findChildViewById(rootView, id);
      if (searchHintTV == null) {
        break missingId;
      }

      id = R.id.signsLayout;
      LinearLayout signsLayout = ViewBindings.findChildViewById(rootView, id);
      if (signsLayout == null) {
        break missingId;
      }

      id = R.id.signsLayoutAdd;
      LinearLayout signsLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (signsLayoutAdd == null) {
        break missingId;
      }

      id = R.id.sniper;
      ImageView sniper = ViewBindings.findChildViewById(rootView, id);
      if (sniper == null) {
        break missingId;
      }

      id = R.id.sniper_x;
      ImageView sniperX = ViewBindings.findChildViewById(rootView, id);
      if (sniperX == null) {
        break missingId;
      }

      id = R.id.spots_layout;
      LinearLayout spotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotsLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_add_layout;
      RelativeLayout topBarAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarAddLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_single;
      RelativeLayout topBarSingle = ViewBindings.findChildViewById(rootView, id);
      if (topBarSingle == null) {
        break missingId;
      }

      id = R.id.truck_atm_layout;
      FilterBtnLayout truckAtmLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckAtmLayout == null) {
        break missingId;
      }

      id = R.id.truck_atm_type;
      LinearLayout truckAtmType = ViewBindings.findChildViewById(rootView, id);
      if (truckAtmType == null) {
        break missingId;
      }

      id = R.id.truck_cafe_layout;
      FilterBtnLayout truckCafeLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckCafeLayout == null) {
        break missingId;
      }

      id = R.id.truck_cafe_type;
      LinearLayout truckCafeType = ViewBindings.findChildViewById(rootView, id);
      if (truckCafeType == null) {
        break missingId;
      }

      id = R.id.truck_custom_layout;
      FilterBtnLayout truckCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckCustomLayout == null) {
        break missingId;
      }

      id = R.id.truck_custom_type;
      LinearLayout truckCustomType = ViewBindings.findChildViewById(rootView, id);
      if (truckCustomType == null) {
        break missingId;
      }

      id = R.id.truck_fuel_card_layout;
      FilterBtnLayout truckFuelCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckFuelCardLayout == null) {
        break missingId;
      }

      id = R.id.truck_fuel_card_type;
      LinearLayout truckFuelCardType = ViewBindings.findChildViewById(rootView, id);
      if (truckFuelCardType == null) {
        break missingId;
      }

      id = R.id.truck_gas_layout;
      FilterBtnLayout truckGasLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckGasLayout == null) {
        break missingId;
      }

      id = R.id.truck_gas_type;
      LinearLayout truckGasType = ViewBindings.findChildViewById(rootView, id);
      if (truckGasType == null) {
        break missingId;
      }

      id = R.id.truck_med_layout;
      FilterBtnLayout truckMedLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckMedLayout == null) {
        break missingId;
      }

      id = R.id.truck_med_type;
      LinearLayout truckMedType = ViewBindings.findChildViewById(rootView, id);
      if (truckMedType == null) {
        break missingId;
      }

      id = R.id.truck_motel_layout;
      FilterBtnLayout truckMotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckMotelLayout == null) {
        break missingId;
      }

      id = R.id.truck_motel_type;
      LinearLayout truckMotelType = ViewBindings.findChildViewById(rootView, id);
      if (truckMotelType == null) {
        break missingId;
      }

      // No truck_prohibitory_signs_type lookup follows, matching the field list, which has no
      // truckProhibitorySignsType.
      id = R.id.truck_prohibitory_signs_layout;
      FilterBtnLayout truckProhibitorySignsLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckProhibitorySignsLayout == null) {
        break missingId;
      }

      id = R.id.truck_repair_layout;
      FilterBtnLayout truckRepairLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckRepairLayout == null) {
        break missingId;
      }

      id = R.id.truck_repair_of_awnings_layout;
      FilterBtnLayout truckRepairOfAwningsLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckRepairOfAwningsLayout == null) {
        break missingId;
      }

      id = R.id.truck_repair_of_awnings_type;
      LinearLayout truckRepairOfAwningsType = ViewBindings.findChildViewById(rootView, id);
      if (truckRepairOfAwningsType == null) {
        break missingId;
      }

      id = R.id.truck_repair_type;
      LinearLayout truckRepairType = ViewBindings.findChildViewById(rootView, id);
      if (truckRepairType == null) {
        break missingId;
      }

      id = R.id.truck_rest_layout;
      FilterBtnLayout truckRestLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckRestLayout == null) {
        break missingId;
      }

      id = R.id.truck_rest_type;
      LinearLayout truckRestType = ViewBindings.findChildViewById(rootView, id);
      if (truckRestType == null) {
        break missingId;
      }

      id = R.id.truck_stop_layout;
      FilterBtnLayout truckStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckStopLayout == null) {
        break missingId;
      }

      id = R.id.truck_stop_type;
      LinearLayout truckStopType = ViewBindings.findChildViewById(rootView, id);
      if (truckStopType == null) {
        break missingId;
      }

      id = R.id.truck_tire_layout;
      FilterBtnLayout truckTireLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckTireLayout == null) {
        break missingId;
      }

      id = R.id.truck_tire_type;
      LinearLayout truckTireType = ViewBindings.findChildViewById(rootView, id);
      if (truckTireType == null) {
        break missingId;
      }

      id = R.id.truck_unloading_layout;
      FilterBtnLayout truckUnloadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckUnloadingLayout == null) {
        break missingId;
      }

      id = R.id.truck_unloading_type;
      LinearLayout truckUnloadingType = ViewBindings.findChildViewById(rootView, id);
      if (truckUnloadingType == null) {
        break missingId;
      }

      id = R.id.truck_wash_layout;
      FilterBtnLayout truckWashLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckWashLayout == null) {
        break missingId;
      }

      id = R.id.truck_wash_type;
      LinearLayout truckWashType = ViewBindings.findChildViewById(rootView, id);
      if (truckWashType == null) {
        break missingId;
      }

      id = R.id.truck_weight_layout;
      FilterBtnLayout truckWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckWeightLayout == null) {
        break missingId;
      }

      id = R.id.truck_weight_type;
      LinearLayout truckWeightType = ViewBindings.findChildViewById(rootView, id);
      if (truckWeightType == null) {
        break missingId;
      }

      // ShadowLayout is the only type here taken from the com.dd library, so renaming or replacing
      // that view class means updating this type.
      id = R.id.upload_photo_layout;
      ShadowLayout uploadPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLayout == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every local found so far is non-null, so
      // each @NonNull field in the new instance holds.
      id = R.id.view_background_overlay;
      View viewBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundOverlay == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument. The same object also goes in as
      // drawerLayout, the earlier cast result, so getRoot() and drawerLayout refer to one view.
      return new ActivityCargolinkMapsBinding((DrawerLayout) rootView, addLayout, addPoint,
          backArrow, btnAdd, btnAddCancel, btnBack, btnCenter, btnHamburger, btnMinus,
          btnMyLocation, btnPlus, btnRemoveAllLayouts, btnSber, btnSearch, btnSelectAllLayouts,
          btnShow, btnSpots, btnSpotsCount, clearRouteButton, closeRoute, divider, drawerLayout,
          enableCamera, favHintIV, favHintTV, favoritesCB, filters, filtersLayout, fragmentContainer,
          hintNext, hintSkip, imageView2, imageView3, layersHintIV, layersHintTV, layout0, layout1,
          layout2, layout3, layout4, layout5, layout6, layout7, layoutBtnSpots,
          layoutBtnsRemoveSelectAllLayouts, llButtons, llFilter, llPointType, loadingBottom,
          loadingFull, locationProgress, map, menuHintIV, menuHintTV, navigatorButtonsLayout,
          openCardProgress, openNavigatorButton, platonLayout, platonType, pointDetailsView,
          progress, progressFull, rbSatellite, rbScheme, rgMapType, rightDrawer, rlBottomButtons,
          sberHintIV, sberHintLayout, sberHintTV, searchHintIV, searchHintTV, signsLayout,
          signsLayoutAdd, sniper, sniperX, spotsLayout, topBarAddLayout, topBarSingle,
          truckAtmLayout, truckAtmType, truckCafeLayout, truckCafeType, truckCustomLayout,
          truckCustomType, truckFuelCardLayout, truckFuelCardType, truckGasLayout, truckGasType,
          truckMedLayout, truckMedType, truckMotelLayout, truckMotelType, truckProhibitorySignsLayout,
          truckRepairLayout, truckRepairOfAwningsLayout, truckRepairOfAwningsType, truckRepairType,
          truckRestLayout, truckRestType, truckStopLayout, truckStopType, truckTireLayout,
          truckTireType, truckUnloadingLayout, truckUnloadingType, truckWashLayout, truckWashType,
          truckWeightLayout, truckWeightType, uploadPhotoLayout, viewBackgroundOverlay);
    }
    // Reached only through break missingId, so id always holds the last ID that was tried.
    // getResourceName returns the full package:type/entry name, so a missing sniper_x gives a name
    // ending in id/sniper_x and not just a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields. Callers
    // that may see layouts without every view have to catch it, since bind has no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
