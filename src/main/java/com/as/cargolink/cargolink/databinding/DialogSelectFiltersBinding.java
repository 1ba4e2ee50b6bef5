/*
 * Looks up the views of the dialog_select_filters layout by ID and holds each one in a final
 * field, so callers reach them without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind checks 56 IDs in a fixed order inside one labeled block and
 * builds the instance only when all of them are found. The first missing ID aborts it with a
 * NullPointerException that names that resource. Once built, the object only exposes the
 * references and the root view, and bind itself changes nothing in the views.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.views.FilterBtnLayout;
import com.dd.ShadowLayout;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind and its references never change afterward.
 */
public final class DialogSelectFiltersBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and handed out only through getRoot. It is typed
   * ConstraintLayout because bind casts the root to that class before it builds the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null by the time a caller sees it, because bind will not
   * construct the object while any of its lookups returns null.
   */
  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final Button addPoint;

  @NonNull
  public final TextView btnRemoveAllLayouts;

  @NonNull
  public final TextView btnSelectAllLayouts;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final RelativeLayout filtersLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final HorizontalScrollView layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final HorizontalScrollView layout7;

  @NonNull
  public final LinearLayout layoutBtnsRemoveSelectAllLayouts;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPointType;

  /**
   * Every FilterBtnLayout field except truckProhibitorySignsLayout has a LinearLayout partner with
   * the same prefix ending in Type. Both members of a pair are looked up separately, so either one
   * can be the ID reported as missing.
   */
  @NonNull
  public final FilterBtnLayout platonLayout;

  @NonNull
  public final LinearLayout platonType;

  /**
   * rbSatellite and rbScheme are bound as fields of their own next to rgMapType. The binding
   * records nothing about which button is checked, so callers must read that from the views.
   */
  @NonNull
  public final RadioButton rbSatellite;

  @NonNull
  public final RadioButton rbScheme;

  @NonNull
  public final RadioGroup rgMapType;

  @NonNull
  public final LinearLayout signsLayout;

  @NonNull
  public final LinearLayout signsLayoutAdd;

  @NonNull
  public final LinearLayout spotsLayout;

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
   * Like every other field, it is found by ID only. Its class must match the view declared in the
   * layout, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShadowLayout uploadPhotoLayout;

  /**
   * Stores the references exactly as passed, with no null checks of its own. Because it is
   * private, bind is its only caller, and bind has already checked each view. The parameter order
   * must match bind's argument order one to one: many neighbouring parameters share a type, so a
   * swapped pair would still compile.
   */
  private DialogSelectFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addLayout, @NonNull Button addPoint,
      @NonNull TextView btnRemoveAllLayouts, @NonNull TextView btnSelectAllLayouts,
      @NonNull View divider, @NonNull LinearLayout filters, @NonNull RelativeLayout filtersLayout,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull HorizontalScrollView layout4, @NonNull LinearLayout layout5,
      @NonNull LinearLayout layout6, @NonNull HorizontalScrollView layout7,
      @NonNull LinearLayout layoutBtnsRemoveSelectAllLayouts, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPointType, @NonNull FilterBtnLayout platonLayout,
      @NonNull LinearLayout platonType, @NonNull RadioButton rbSatellite,
      @NonNull RadioButton rbScheme, @NonNull RadioGroup rgMapType,
      @NonNull LinearLayout signsLayout, @NonNull LinearLayout signsLayoutAdd,
      @NonNull LinearLayout spotsLayout, @NonNull FilterBtnLayout truckAtmLayout,
      @NonNull LinearLayout truckAtmType, @NonNull FilterBtnLayout truckCafeLayout,
      @NonNull LinearLayout truckCafeType, @NonNull FilterBtnLayout truckCustomLayout,
      @NonNull LinearLayout truckCustomType, @NonNull FilterBtnLayout truckFuelCardLayout,
      @NonNull LinearLayout truckFuelCardType, @NonNull FilterBtnLayout truckGasLayout,
      @NonNull LinearLayout truckGasType, @NonNull FilterBtnLayout truckMedLayout,
      @NonNull LinearLayout truckMedType, @NonNull FilterBtnLayout truckMotelLayout,
      @NonNull LinearLayout truckMotelType, @NonNull FilterBtnLayout truckProhibitorySignsLayout,
      @NonNull FilterBtnLayout truckRepairLayout,
      @NonNull FilterBtnLayout truckRepairOfAwningsLayout,
      @NonNull LinearLayout truckRepairOfAwningsType, @NonNull LinearLayout truckRepairType,
      @NonNull FilterBtnLayout truckRestLayout, @NonNull LinearLayout truckRestType,
      @NonNull FilterBtnLayout truckStopLayout, @NonNull LinearLayout truckStopType,
      @NonNull FilterBtnLayout truckTireLayout, @NonNull LinearLayout truckTireType,
      @NonNull FilterBtnLayout truckUnloadingLayout, @NonNull LinearLayout truckUnloadingType,
      @NonNull FilterBtnLayout truckWashLayout, @NonNull LinearLayout truckWashType,
      @NonNull FilterBtnLayout truckWeightLayout, @NonNull LinearLayout truckWeightType,
      @NonNull ShadowLayout uploadPhotoLayout) {
    // The assignments need no particular order, because each final field is written exactly once
    // here.
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addPoint = addPoint;
    this.btnRemoveAllLayouts = btnRemoveAllLayouts;
    this.btnSelectAllLayouts = btnSelectAllLayouts;
    this.divider = divider;
    this.filters = filters;
    this.filtersLayout = filtersLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layoutBtnsRemoveSelectAllLayouts = layoutBtnsRemoveSelectAllLayouts;
    this.llFilter = llFilter;
    this.llPointType = llPointType;
    this.platonLayout = platonLayout;
    this.platonType = platonType;
    this.rbSatellite = rbSatellite;
    this.rbScheme = rbScheme;
    this.rgMapType = rgMapType;
    this.signsLayout = signsLayout;
    this.signsLayoutAdd = signsLayoutAdd;
    this.spotsLayout = spotsLayout;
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
  }

  /**
   * Returns the same root the binding was built from, as the ViewBinding interface requires. After
   * inflate(inflater, parent, true), this is the view that has already been added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the addView branch of the
    // three-argument method never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards, so the returned root
   * is the layout's own root and not parent. A non-null parent is still used to build the root's
   * layout parameters.
   */
  @NonNull
  public static DialogSelectFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_filters, parent, false);
    // Passing true requires a non-null parent. With a null parent, the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both branches. A layout that lacks any required ID therefore
    // fails here, even after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, whichever inflater built it. The root must be a
   * ConstraintLayout, but that is checked only at the end, by a cast.
   */
  @NonNull
  public static DialogSelectFiltersBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the resource
    // ID of the lookup that failed.
    int id;
    // The labeled block replaces 56 separate throw statements. Each null check breaks out to the
    // single error path after the block, and the block can never complete normally because it ends
    // in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several IDs are absent
      // only the earliest is reported. For example, if both add_layout and filters are missing, id
      // is still R.id.add_layout at the break, and the message names add_layout.
      id = R.id.add_layout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup. In that case this first lookup fails and
      // add_layout is reported. Its generic return type means a view with this ID but a different
      // class throws ClassCastException here instead of reaching the null check.
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_point;
      Button addPoint = ViewBindings.findChildViewById(rootView, id);
      if (addPoint == null) {
        break missingId;
      }

      id = R.id.btn_remove_all_layouts;
      TextView btnRemoveAllLayouts = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAllLayouts == null) {
        break missingId;
      }

      id = R.id.btn_select_all_layouts;
      TextView btnSelectAllLayouts = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAllLayouts == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so a view of any class carrying this ID passes the lookup,
      // and only the null check can fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.layout_btns_remove_select_all_layouts;
      LinearLayout layoutBtnsRemoveSelectAllLayouts = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnsRemoveSelectAllLayouts == null) {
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

      // rg_map_type is looked up after both radio buttons. The order here only decides which ID is
      // reported when several are missing; it does not change the resulting references.
      id = R.id.rg_map_type;
      RadioGroup rgMapType = ViewBindings.findChildViewById(rootView, id);
      if (rgMapType == null) {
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

      id = R.id.spots_layout;
      LinearLayout spotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (spotsLayout == null) {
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

      // No Type lookup follows truck_prohibitory_signs_layout; the next lookup is
      // truck_repair_layout. A new view added here must also be placed at the matching position in
      // the constructor's parameter list and in the argument list below.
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

      // This is the last lookup. For example, if only upload_photo_layout is missing, the 55
      // earlier lookups succeed and the error names just this ID.
      id = R.id.upload_photo_layout;
      ShadowLayout uploadPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all 56 lookups pass. A root of another
      // class that still contains every ID therefore fails with ClassCastException, not the
      // missing-ID message.
      return new DialogSelectFiltersBinding((ConstraintLayout) rootView, addLayout, addPoint,
          btnRemoveAllLayouts, btnSelectAllLayouts, divider, filters, filtersLayout, imageView2,
          imageView3, layout4, layout5, layout6, layout7, layoutBtnsRemoveSelectAllLayouts,
          llFilter, llPointType, platonLayout, platonType, rbSatellite, rbScheme, rgMapType,
          signsLayout, signsLayoutAdd, spotsLayout, truckAtmLayout, truckAtmType, truckCafeLayout,
          truckCafeType, truckCustomLayout, truckCustomType, truckFuelCardLayout,
          truckFuelCardType, truckGasLayout, truckGasType, truckMedLayout, truckMedType,
          truckMotelLayout, truckMotelType, truckProhibitorySignsLayout, truckRepairLayout,
          truckRepairOfAwningsLayout, truckRepairOfAwningsType, truckRepairType, truckRestLayout,
          truckRestType, truckStopLayout, truckStopType, truckTireLayout, truckTireType,
          truckUnloadingLayout, truckUnloadingType, truckWashLayout, truckWashType,
          truckWeightLayout, truckWeightType, uploadPhotoLayout);
    }
    // This line is reached only through a break, so id is the resource ID of the failed lookup.
    // getResourceName turns it into the full package:type/entry name for the message. If the
    // resources of rootView do not know the ID, getResourceName throws Resources.NotFoundException
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly bound
    // object whose fields would break the non-null guarantee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
