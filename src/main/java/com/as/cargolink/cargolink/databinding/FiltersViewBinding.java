/*
 * Wraps an inflated filter layout whose root is a LinearLayout and exposes nineteen of its child
 * views as typed final fields. Both inflate overloads end in bind, which looks up every required
 * child by ID in a fixed order and calls the private constructor only when all of them are found.
 * A returned binding therefore never holds a null view. A missing child makes bind throw instead
 * of returning a partial binding, and a root that is not a LinearLayout fails on the cast.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.newdesign.view.SquareImageView;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public final class FiltersViewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view object that was passed to bind, not a
   * copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so a binding keeps
   * pointing at the views it was built from.
   */
  @NonNull
  public final TextView allButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final SquareImageView commentsFilter;

  @NonNull
  public final LinearLayout dialogEditPointDetailsTypesLayout;

  @NonNull
  public final RecyclerView infoRV;

  @NonNull
  public final LinearLayout layoutPaymentTypes;

  @NonNull
  public final LinearLayout llRange;

  /**
   * The two range bars and the four tv_parking labels are bound independently. Nothing here links
   * a bar's thumbs to its min and max text views, so the caller has to keep them in step.
   */
  @NonNull
  public final CrystalRangeSeekbar parkingCount;

  @NonNull
  public final CrystalRangeSeekbar parkingPrice;

  @NonNull
  public final SquareImageView paymentTypeCashWithCheck;

  @NonNull
  public final SquareImageView paymentTypeCashWithoutCheck;

  @NonNull
  public final SquareImageView paymentTypeNonCash;

  @NonNull
  public final SquareImageView photosFilter;

  @NonNull
  public final TextView tvParkingCountMax;

  @NonNull
  public final TextView tvParkingCountMin;

  @NonNull
  public final TextView tvParkingPriceMax;

  @NonNull
  public final TextView tvParkingPriceMin;

  @NonNull
  public final SquareImageView typeBusinessLine;

  @NonNull
  public final SquareImageView typeRoadNetwork;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private FiltersViewBinding(@NonNull LinearLayout rootView, @NonNull TextView allButton,
      @NonNull TextView clearButton, @NonNull SquareImageView commentsFilter,
      @NonNull LinearLayout dialogEditPointDetailsTypesLayout, @NonNull RecyclerView infoRV,
      @NonNull LinearLayout layoutPaymentTypes, @NonNull LinearLayout llRange,
      @NonNull CrystalRangeSeekbar parkingCount, @NonNull CrystalRangeSeekbar parkingPrice,
      @NonNull SquareImageView paymentTypeCashWithCheck,
      @NonNull SquareImageView paymentTypeCashWithoutCheck,
      @NonNull SquareImageView paymentTypeNonCash, @NonNull SquareImageView photosFilter,
      @NonNull TextView tvParkingCountMax, @NonNull TextView tvParkingCountMin,
      @NonNull TextView tvParkingPriceMax, @NonNull TextView tvParkingPriceMin,
      @NonNull SquareImageView typeBusinessLine, @NonNull SquareImageView typeRoadNetwork) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.clearButton = clearButton;
    this.commentsFilter = commentsFilter;
    this.dialogEditPointDetailsTypesLayout = dialogEditPointDetailsTypesLayout;
    this.infoRV = infoRV;
    this.layoutPaymentTypes = layoutPaymentTypes;
    this.llRange = llRange;
    this.parkingCount = parkingCount;
    this.parkingPrice = parkingPrice;
    this.paymentTypeCashWithCheck = paymentTypeCashWithCheck;
    this.paymentTypeCashWithoutCheck = paymentTypeCashWithoutCheck;
    this.paymentTypeNonCash = paymentTypeNonCash;
    this.photosFilter = photosFilter;
    this.tvParkingCountMax = tvParkingCountMax;
    this.tvParkingCountMin = tvParkingCountMin;
    this.tvParkingPriceMax = tvParkingPriceMax;
    this.tvParkingPriceMin = tvParkingPriceMin;
    this.typeBusinessLine = typeBusinessLine;
    this.typeRoadNetwork = typeRoadNetwork;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and is left unattached.
   */
  @NonNull
  public static FiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // given parent still supplies LayoutParams; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // A break skips the return and falls through to the error path. The label and the later local
    // variable named missingId live in separate namespaces and do not clash.
    missingId: {
      id = R.id.allButton;
      // findChildViewById searches only the descendants of rootView. Lookups stop at the first
      // miss: if clearButton is absent, the error names it even when later views are missing too.
      TextView allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.comments_filter;
      SquareImageView commentsFilter = ViewBindings.findChildViewById(rootView, id);
      if (commentsFilter == null) {
        break missingId;
      }

      id = R.id.dialog_edit_point_details_types_layout;
      LinearLayout dialogEditPointDetailsTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditPointDetailsTypesLayout == null) {
        break missingId;
      }

      id = R.id.infoRV;
      RecyclerView infoRV = ViewBindings.findChildViewById(rootView, id);
      if (infoRV == null) {
        break missingId;
      }

      id = R.id.layout_payment_types;
      LinearLayout layoutPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTypes == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout llRange = ViewBindings.findChildViewById(rootView, id);
      if (llRange == null) {
        break missingId;
      }

      id = R.id.parking_count;
      CrystalRangeSeekbar parkingCount = ViewBindings.findChildViewById(rootView, id);
      if (parkingCount == null) {
        break missingId;
      }

      id = R.id.parking_price;
      CrystalRangeSeekbar parkingPrice = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice == null) {
        break missingId;
      }

      id = R.id.payment_type_cash_with_check;
      SquareImageView paymentTypeCashWithCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeCashWithCheck == null) {
        break missingId;
      }

      id = R.id.payment_type_cash_without_check;
      SquareImageView paymentTypeCashWithoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeCashWithoutCheck == null) {
        break missingId;
      }

      id = R.id.payment_type_non_cash;
      SquareImageView paymentTypeNonCash = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeNonCash == null) {
        break missingId;
      }

      id = R.id.photos_filter;
      SquareImageView photosFilter = ViewBindings.findChildViewById(rootView, id);
      if (photosFilter == null) {
        break missingId;
      }

      id = R.id.tv_parking_count_max;
      TextView tvParkingCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingCountMax == null) {
        break missingId;
      }

      id = R.id.tv_parking_count_min;
      TextView tvParkingCountMin = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingCountMin == null) {
        break missingId;
      }

      id = R.id.tv_parking_price_max;
      TextView tvParkingPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingPriceMax == null) {
        break missingId;
      }

      id = R.id.tv_parking_price_min;
      TextView tvParkingPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingPriceMin == null) {
        break missingId;
      }

      id = R.id.type_business_line;
      SquareImageView typeBusinessLine = ViewBindings.findChildViewById(rootView, id);
      if (typeBusinessLine == null) {
        break missingId;
      }

      id = R.id.type_road_network;
      SquareImageView typeRoadNetwork = ViewBindings.findChildViewById(rootView, id);
      if (typeRoadNetwork == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException, and it does
      // so only after all the child lookups have succeeded.
      return new FiltersViewBinding((LinearLayout) rootView, allButton, clearButton, commentsFilter,
          dialogEditPointDetailsTypesLayout, infoRV, layoutPaymentTypes, llRange, parkingCount,
          parkingPrice, paymentTypeCashWithCheck, paymentTypeCashWithoutCheck, paymentTypeNonCash,
          photosFilter, tvParkingCountMax, tvParkingCountMin, tvParkingPriceMax, tvParkingPriceMin,
          typeBusinessLine, typeRoadNetwork);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
