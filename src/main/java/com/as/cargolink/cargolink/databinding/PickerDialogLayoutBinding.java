/*
 * Wraps the picker_dialog_layout layout, a RelativeLayout root, in thirteen typed references to
 * buttons, text fields, icons and nested containers. Both inflate overloads funnel into bind,
 * which resolves the thirteen child ids under the root one after another and stops at the first
 * that is absent, throwing with its resource name. Only when every lookup succeeds does it call
 * the private constructor, so each public field of a returned binding is non-null. The binding
 * holds references only; it adds no listeners and changes no view state.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.customelement.DelayAutoCompleteTextView;

public final class PickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageView clearLocation;

  @NonNull
  public final ImageView clearMyLocation;

  /**
   * firstL and routePickerContainer are RelativeLayouts nested under the root, distinct from
   * rootView even though they share its type.
   */
  @NonNull
  public final RelativeLayout firstL;

  @NonNull
  public final DelayAutoCompleteTextView fromLoc;

  @NonNull
  public final ImageView fromMyLocation;

  @NonNull
  public final RelativeLayout routePickerContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final DelayAutoCompleteTextView toLoc;

  @NonNull
  public final ImageView toMyLocation;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The fourteen parameters are positional and several share a type, five ImageViews, two Buttons,
   * two DelayAutoCompleteTextViews and two RelativeLayouts besides the root, so a reordered call
   * still compiles but swaps views.
   */
  private PickerDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull Button buttonCancel, @NonNull Button buttonDone, @NonNull ImageView clearLocation,
      @NonNull ImageView clearMyLocation, @NonNull RelativeLayout firstL,
      @NonNull DelayAutoCompleteTextView fromLoc, @NonNull ImageView fromMyLocation,
      @NonNull RelativeLayout routePickerContainer, @NonNull TextView title,
      @NonNull DelayAutoCompleteTextView toLoc, @NonNull ImageView toMyLocation,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.clearLocation = clearLocation;
    this.clearMyLocation = clearMyLocation;
    this.firstL = firstL;
    this.fromLoc = fromLoc;
    this.fromMyLocation = fromMyLocation;
    this.routePickerContainer = routePickerContainer;
    this.title = title;
    this.toLoc = toLoc;
    this.toMyLocation = toMyLocation;
    this.topBar = topBar;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing ViewBinding's View return so no cast is
   * needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attachToParent true without a parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Thirteen lookups run in the order below; if, say, clear_location and to_loc are both absent,
    // the break at clear_location ends the search and only it is reported.
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.clear_location;
      ImageView clearLocation = ViewBindings.findChildViewById(rootView, id);
      if (clearLocation == null) {
        break missingId;
      }

      id = R.id.clear_my_location;
      ImageView clearMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (clearMyLocation == null) {
        break missingId;
      }

      id = R.id.first_l;
      RelativeLayout firstL = ViewBindings.findChildViewById(rootView, id);
      if (firstL == null) {
        break missingId;
      }

      id = R.id.from_loc;
      // The found view is cast to DelayAutoCompleteTextView on assignment, so a from_loc element
      // of another type throws ClassCastException instead of the missing-view error.
      DelayAutoCompleteTextView fromLoc = ViewBindings.findChildViewById(rootView, id);
      if (fromLoc == null) {
        break missingId;
      }

      id = R.id.from_my_location;
      ImageView fromMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fromMyLocation == null) {
        break missingId;
      }

      id = R.id.route_picker_container;
      RelativeLayout routePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (routePickerContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_loc;
      DelayAutoCompleteTextView toLoc = ViewBindings.findChildViewById(rootView, id);
      if (toLoc == null) {
        break missingId;
      }

      id = R.id.to_my_location;
      ImageView toMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (toMyLocation == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; the root cast requires picker_dialog_layout's
      // top element to be a RelativeLayout.
      return new PickerDialogLayoutBinding((RelativeLayout) rootView, arrowLeft, buttonCancel,
          buttonDone, clearLocation, clearMyLocation, firstL, fromLoc, fromMyLocation,
          routePickerContainer, title, toLoc, toMyLocation, topBar);
    }
    // For a missing top_bar, the message reads Missing required view with ID: followed by a name
    // of the form package:id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
