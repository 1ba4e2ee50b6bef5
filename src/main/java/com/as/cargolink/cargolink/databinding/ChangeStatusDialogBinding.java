/*
 * Binds the change_status_dialog layout: a RelativeLayout with a title, a title line image, cancel
 * and OK text views, and three option rows, lots_of_parking, no_parking and some_parking. Each
 * option row contributes three fields: its RelativeLayout container, a RadioButton and a TextView,
 * each resolved separately by id. bind looks up all thirteen children in a fixed order. It either
 * constructs the binding with every field filled or throws, naming the first missing id.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class ChangeStatusDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * A row's container, radio button and text are separate fields. This class adds no link between
   * them or between rows, such as unchecking one radio button when another is checked.
   */
  @NonNull
  public final RelativeLayout lotsOfParking;

  @NonNull
  public final RadioButton lotsOfParkingRbtn;

  @NonNull
  public final TextView lotsOfParkingTv;

  @NonNull
  public final RelativeLayout noParking;

  @NonNull
  public final RadioButton noParkingRbtn;

  @NonNull
  public final TextView noParkingTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RelativeLayout someParking;

  @NonNull
  public final RadioButton someParkingRbtn;

  @NonNull
  public final TextView someParkingTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLine;

  /**
   * Many arguments share a type, such as the three RelativeLayout rows and the three RadioButtons.
   * A reordering here or in the call at the end of bind would still compile but store views in the
   * wrong fields.
   */
  private ChangeStatusDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout lotsOfParking,
      @NonNull RadioButton lotsOfParkingRbtn, @NonNull TextView lotsOfParkingTv,
      @NonNull RelativeLayout noParking, @NonNull RadioButton noParkingRbtn,
      @NonNull TextView noParkingTv, @NonNull TextView okBtn, @NonNull RelativeLayout someParking,
      @NonNull RadioButton someParkingRbtn, @NonNull TextView someParkingTv,
      @NonNull TextView title, @NonNull ImageView titleLine) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.lotsOfParking = lotsOfParking;
    this.lotsOfParkingRbtn = lotsOfParkingRbtn;
    this.lotsOfParkingTv = lotsOfParkingTv;
    this.noParking = noParking;
    this.noParkingRbtn = noParkingRbtn;
    this.noParkingTv = noParkingTv;
    this.okBtn = okBtn;
    this.someParking = someParking;
    this.someParkingRbtn = someParkingRbtn;
    this.someParkingTv = someParkingTv;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeStatusDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in the order of the constructor parameters. If a layout is missing both
      // some_parking_rbtn and title, only some_parking_rbtn is reported, because its check comes
      // first.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.lots_of_parking;
      RelativeLayout lotsOfParking = ViewBindings.findChildViewById(rootView, id);
      if (lotsOfParking == null) {
        break missingId;
      }

      id = R.id.lots_of_parking_rbtn;
      RadioButton lotsOfParkingRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lotsOfParkingRbtn == null) {
        break missingId;
      }

      id = R.id.lots_of_parking_tv;
      TextView lotsOfParkingTv = ViewBindings.findChildViewById(rootView, id);
      if (lotsOfParkingTv == null) {
        break missingId;
      }

      id = R.id.no_parking;
      RelativeLayout noParking = ViewBindings.findChildViewById(rootView, id);
      if (noParking == null) {
        break missingId;
      }

      id = R.id.no_parking_rbtn;
      RadioButton noParkingRbtn = ViewBindings.findChildViewById(rootView, id);
      if (noParkingRbtn == null) {
        break missingId;
      }

      id = R.id.no_parking_tv;
      TextView noParkingTv = ViewBindings.findChildViewById(rootView, id);
      if (noParkingTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // ok_btn is resolved as a TextView. A layout that declares it as a View type that is not a
      // TextView fails with a ClassCastException at this assignment, before the null check is
      // reached.
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.some_parking;
      RelativeLayout someParking = ViewBindings.findChildViewById(rootView, id);
      if (someParking == null) {
        break missingId;
      }

      id = R.id.some_parking_rbtn;
      RadioButton someParkingRbtn = ViewBindings.findChildViewById(rootView, id);
      if (someParkingRbtn == null) {
        break missingId;
      }

      id = R.id.some_parking_tv;
      TextView someParkingTv = ViewBindings.findChildViewById(rootView, id);
      if (someParkingTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      ImageView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast requires bind to
      // be given a RelativeLayout root, such as the one inflate produces.
      return new ChangeStatusDialogBinding((RelativeLayout) rootView, cancelBtn, lotsOfParking,
          lotsOfParkingRbtn, lotsOfParkingTv, noParking, noParkingRbtn, noParkingTv, okBtn,
          someParking, someParkingRbtn, someParkingTv, title, titleLine);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // the id's name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
