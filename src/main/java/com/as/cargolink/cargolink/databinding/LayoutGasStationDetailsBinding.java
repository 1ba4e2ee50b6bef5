/*
 * Gives typed access to four TextViews in layout_gas_station_details, whose IDs end in fuel_ai,
 * fuel_dt, fuel_dtf and fuel_gas. inflate makes the tree and hands the root to bind. bind resolves
 * the four IDs in that order, casts the root to LinearLayout and builds a binding whose references
 * never change. getRoot returns that root.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class LayoutGasStationDetailsBinding implements ViewBinding {
  /**
   * Container returned by getRoot; bind looks up all four TextViews under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gasStationDetailsFuelAi;

  @NonNull
  public final TextView gasStationDetailsFuelDt;

  @NonNull
  public final TextView gasStationDetailsFuelDtf;

  @NonNull
  public final TextView gasStationDetailsFuelGas;

  private LayoutGasStationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gasStationDetailsFuelAi, @NonNull TextView gasStationDetailsFuelDt,
      @NonNull TextView gasStationDetailsFuelDtf, @NonNull TextView gasStationDetailsFuelGas) {
    this.rootView = rootView;
    this.gasStationDetailsFuelAi = gasStationDetailsFuelAi;
    this.gasStationDetailsFuelDt = gasStationDetailsFuelDt;
    this.gasStationDetailsFuelDtf = gasStationDetailsFuelDtf;
    this.gasStationDetailsFuelGas = gasStationDetailsFuelGas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGasStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the layout a parent nor attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGasStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches on its own. The branch below adds
    // the view exactly once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gas_station_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGasStationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // For example, a layout without gas_station_details_fuel_dtf passes the first two checks and
    // breaks at the third with id set to that ID; the fourth ID is never looked up.
    missingId: {
      id = R.id.gas_station_details_fuel_ai;
      TextView gasStationDetailsFuelAi = ViewBindings.findChildViewById(rootView, id);
      if (gasStationDetailsFuelAi == null) {
        break missingId;
      }

      id = R.id.gas_station_details_fuel_dt;
      TextView gasStationDetailsFuelDt = ViewBindings.findChildViewById(rootView, id);
      if (gasStationDetailsFuelDt == null) {
        break missingId;
      }

      id = R.id.gas_station_details_fuel_dtf;
      TextView gasStationDetailsFuelDtf = ViewBindings.findChildViewById(rootView, id);
      if (gasStationDetailsFuelDtf == null) {
        break missingId;
      }

      id = R.id.gas_station_details_fuel_gas;
      TextView gasStationDetailsFuelGas = ViewBindings.findChildViewById(rootView, id);
      if (gasStationDetailsFuelGas == null) {
        break missingId;
      }

      return new LayoutGasStationDetailsBinding((LinearLayout) rootView, gasStationDetailsFuelAi,
          gasStationDetailsFuelDt, gasStationDetailsFuelDtf, gasStationDetailsFuelGas);
    }
    // Converts the stored ID to its full resource name, so the exception names the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
