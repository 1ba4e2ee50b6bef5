/*
 * Wraps an inflated route_item layout and exposes its four text views as typed fields. Both
 * inflate overloads end in bind, which can also be given a view inflated elsewhere. bind returns
 * an instance only after every child lookup succeeds, so each field is set whenever a binding
 * exists.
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

public final class RouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromCountry;

  @NonNull
  public final TextView fromTown;

  @NonNull
  public final TextView toCountry;

  @NonNull
  public final TextView toTown;

  private RouteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fromCountry,
      @NonNull TextView fromTown, @NonNull TextView toCountry, @NonNull TextView toTown) {
    this.rootView = rootView;
    this.fromCountry = fromCountry;
    this.fromTown = fromTown;
    this.toCountry = toCountry;
    this.toTown = toTown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout parameters. The view
    // is added on the next lines just when attachToParent is true, which keeps it from being
    // attached twice.
    View root = inflater.inflate(R.layout.route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves this block with id still holding the ID it just searched for. The
    // return inside the block runs only when all four views were found.
    missingId: {
      id = R.id.from_country;
      TextView fromCountry = ViewBindings.findChildViewById(rootView, id);
      if (fromCountry == null) {
        break missingId;
      }

      id = R.id.from_town;
      TextView fromTown = ViewBindings.findChildViewById(rootView, id);
      if (fromTown == null) {
        break missingId;
      }

      id = R.id.to_country;
      TextView toCountry = ViewBindings.findChildViewById(rootView, id);
      if (toCountry == null) {
        break missingId;
      }

      id = R.id.to_town;
      TextView toTown = ViewBindings.findChildViewById(rootView, id);
      if (toTown == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RouteItemBinding((LinearLayout) rootView, fromCountry, fromTown, toCountry,
          toTown);
    }
    // getResourceName turns the integer ID into its full package:id/name form, so the exception
    // names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
