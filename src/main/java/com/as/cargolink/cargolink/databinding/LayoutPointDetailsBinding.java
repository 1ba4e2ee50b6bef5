/*
 * Binds the views of the layout_point_details resource, so callers reach them through typed final
 * fields instead of repeated findViewById calls. Callers can inflate the layout through either
 * inflate method, both of which end in bind, or hand an already inflated root to bind directly.
 * bind resolves every required child id in a fixed order and calls the private constructor only
 * after all of them were found, so every field of a returned instance holds a view. A missing id
 * stops binding with a NullPointerException that names that id. The root itself is taken by
 * casting, not by lookup.
 */
package com.as.cargolink.cargolink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;

public final class LayoutPointDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView avgRatingNewText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buildRouteTV;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout coordinatesLayout;

  @NonNull
  public final RatingBar deprecatedRatingBar;

  /**
   * Bound from R.id.e10024IV. bind requires the view carrying that id to be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView e10024IV;

  @NonNull
  public final ImageView e100LabelIV;

  @NonNull
  public final LinearLayout e100Layout1;

  @NonNull
  public final RelativeLayout e100Layout2;

  @NonNull
  public final TextView e100MannedTV;

  @NonNull
  public final AppCompatImageView e100largeTruckIV;

  @NonNull
  public final AppCompatImageView e100typeIV;

  @NonNull
  public final TextView e100typeTV;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ImageView incidentsIcon;

  @NonNull
  public final LinearLayout layoutPaymentTypes;

  @NonNull
  public final LinearLayout parkingPlacesLayout;

  @NonNull
  public final TextView pointAddressTV;

  @NonNull
  public final TextView pointCoordinatesTV;

  @NonNull
  public final TextView pointCostTV;

  @NonNull
  public final TextView pointDescriptionTV;

  @NonNull
  public final TextView pointIdTV;

  @NonNull
  public final Button pointMoreButton;

  @NonNull
  public final TextView pointNameTV;

  @NonNull
  public final ProgressBar pointNotesProgressBar;

  @NonNull
  public final TextView pointNotesTV;

  @NonNull
  public final TextView pointPlacesTV;

  @NonNull
  public final ProgressBar pointReviewsProgressBar;

  @NonNull
  public final TextView pointReviewsTV;

  /**
   * Declared as a RelativeLayout, not a Button, so code using this field sees it as a layout.
   */
  @NonNull
  public final RelativeLayout pointRouteButton;

  @NonNull
  public final TextView pointVisitTV;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Typed as Button despite the TV suffix of its name; bind casts the found view to Button.
   */
  @NonNull
  public final Button rating10TV;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * it has no null check of its own.
   */
  @NonNull
  public final RelativeLayout relativeLayout0;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final LinearLayout typesContainer;

  @NonNull
  public final LinearLayout visitLayout;

  /**
   * Private, so instances come only from bind, after the root and all 41 looked-up child views
   * were resolved.
   */
  private LayoutPointDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView avgRatingNewText,
      @NonNull LinearLayout bottomLayout, @NonNull TextView buildRouteTV,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView closeButton,
      @NonNull LinearLayout coordinatesLayout, @NonNull RatingBar deprecatedRatingBar,
      @NonNull AppCompatImageView e10024IV, @NonNull ImageView e100LabelIV,
      @NonNull LinearLayout e100Layout1, @NonNull RelativeLayout e100Layout2,
      @NonNull TextView e100MannedTV, @NonNull AppCompatImageView e100largeTruckIV,
      @NonNull AppCompatImageView e100typeIV, @NonNull TextView e100typeTV,
      @NonNull AppCompatImageView editButton, @NonNull AppCompatImageView img,
      @NonNull ImageView incidentsIcon, @NonNull LinearLayout layoutPaymentTypes,
      @NonNull LinearLayout parkingPlacesLayout, @NonNull TextView pointAddressTV,
      @NonNull TextView pointCoordinatesTV, @NonNull TextView pointCostTV,
      @NonNull TextView pointDescriptionTV, @NonNull TextView pointIdTV,
      @NonNull Button pointMoreButton, @NonNull TextView pointNameTV,
      @NonNull ProgressBar pointNotesProgressBar, @NonNull TextView pointNotesTV,
      @NonNull TextView pointPlacesTV, @NonNull ProgressBar pointReviewsProgressBar,
      @NonNull TextView pointReviewsTV, @NonNull RelativeLayout pointRouteButton,
      @NonNull TextView pointVisitTV, @NonNull LinearLayout priceLayout, @NonNull Button rating10TV,
      @NonNull RelativeLayout relativeLayout0, @NonNull TextView statusTV,
      @NonNull FrameLayout topLayout, @NonNull LinearLayout typesContainer,
      @NonNull LinearLayout visitLayout) {
    // Plain assignments: the @NonNull annotations are not enforced at run time here, and the
    // non-null guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.avgRatingNewText = avgRatingNewText;
    this.bottomLayout = bottomLayout;
    this.buildRouteTV = buildRouteTV;
    this.buttonLayout = buttonLayout;
    this.closeButton = closeButton;
    this.coordinatesLayout = coordinatesLayout;
    this.deprecatedRatingBar = deprecatedRatingBar;
    this.e10024IV = e10024IV;
    this.e100LabelIV = e100LabelIV;
    this.e100Layout1 = e100Layout1;
    this.e100Layout2 = e100Layout2;
    this.e100MannedTV = e100MannedTV;
    this.e100largeTruckIV = e100largeTruckIV;
    this.e100typeIV = e100typeIV;
    this.e100typeTV = e100typeTV;
    this.editButton = editButton;
    this.img = img;
    this.incidentsIcon = incidentsIcon;
    this.layoutPaymentTypes = layoutPaymentTypes;
    this.parkingPlacesLayout = parkingPlacesLayout;
    this.pointAddressTV = pointAddressTV;
    this.pointCoordinatesTV = pointCoordinatesTV;
    this.pointCostTV = pointCostTV;
    this.pointDescriptionTV = pointDescriptionTV;
    this.pointIdTV = pointIdTV;
    this.pointMoreButton = pointMoreButton;
    this.pointNameTV = pointNameTV;
    this.pointNotesProgressBar = pointNotesProgressBar;
    this.pointNotesTV = pointNotesTV;
    this.pointPlacesTV = pointPlacesTV;
    this.pointReviewsProgressBar = pointReviewsProgressBar;
    this.pointReviewsTV = pointReviewsTV;
    this.pointRouteButton = pointRouteButton;
    this.pointVisitTV = pointVisitTV;
    this.priceLayout = priceLayout;
    this.rating10TV = rating10TV;
    this.relativeLayout0 = relativeLayout0;
    this.statusTV = statusTV;
    this.topLayout = topLayout;
    this.typesContainer = typesContainer;
    this.visitLayout = visitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call; for this layout it is also the value of
    // relativeLayout0.
    return rootView;
  }

  @NonNull
  public static LayoutPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater cannot build parent-specific layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.layout_point_details, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent makes
    // parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a view a caller passes to bind
    // directly, whether or not it was attached.
    return bind(root);
  }

  /**
   * Resolves each required id among rootView's descendants in the written order and keeps the id
   * being sought in id. A null result jumps past the return to the throw. Example: if only
   * avg_rating_new_text is absent, addressLayout is found, id becomes R.id.avg_rating_new_text,
   * the check breaks out, and the message reads "Missing required view with ID: " followed by
   * "<package>:id/avg_rating_new_text".
   */
  @NonNull
  public static LayoutPointDetailsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // The label shares its name with the String declared after the block; labels and local
    // variables live in separate namespaces in Java, so both can exist.
    missingId: {
      id = R.id.addressLayout;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment. A view
      // with this id but another class throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // Because the lookups run in this order, when several views are missing the exception names
      // only the earliest one, here addressLayout before this one.
      id = R.id.avg_rating_new_text;
      TextView avgRatingNewText = ViewBindings.findChildViewById(rootView, id);
      if (avgRatingNewText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buildRouteTV;
      TextView buildRouteTV = ViewBindings.findChildViewById(rootView, id);
      if (buildRouteTV == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coordinatesLayout;
      LinearLayout coordinatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatesLayout == null) {
        break missingId;
      }

      // The RatingBar is required like every other view; a view with this id must be a RatingBar
      // or a subclass of it.
      id = R.id.deprecated_rating_bar;
      RatingBar deprecatedRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deprecatedRatingBar == null) {
        break missingId;
      }

      id = R.id.e10024IV;
      AppCompatImageView e10024IV = ViewBindings.findChildViewById(rootView, id);
      if (e10024IV == null) {
        break missingId;
      }

      id = R.id.e100LabelIV;
      ImageView e100LabelIV = ViewBindings.findChildViewById(rootView, id);
      if (e100LabelIV == null) {
        break missingId;
      }

      id = R.id.e100Layout1;
      LinearLayout e100Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (e100Layout1 == null) {
        break missingId;
      }

      id = R.id.e100Layout2;
      RelativeLayout e100Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (e100Layout2 == null) {
        break missingId;
      }

      id = R.id.e100MannedTV;
      TextView e100MannedTV = ViewBindings.findChildViewById(rootView, id);
      if (e100MannedTV == null) {
        break missingId;
      }

      id = R.id.e100largeTruckIV;
      AppCompatImageView e100largeTruckIV = ViewBindings.findChildViewById(rootView, id);
      if (e100largeTruckIV == null) {
        break missingId;
      }

      id = R.id.e100typeIV;
      AppCompatImageView e100typeIV = ViewBindings.findChildViewById(rootView, id);
      if (e100typeIV == null) {
        break missingId;
      }

      id = R.id.e100typeTV;
      TextView e100typeTV = ViewBindings.findChildViewById(rootView, id);
      if (e100typeTV == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Ids mix naming styles, such as incidents_icon against the field incidentsIcon; bind uses
      // the R.id constant and the field takes the camel-case form.
      id = R.id.incidents_icon;
      ImageView incidentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (incidentsIcon == null) {
        break missingId;
      }

      id = R.id.layout_payment_types;
      LinearLayout layoutPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTypes == null) {
        break missingId;
      }

      id = R.id.parkingPlacesLayout;
      LinearLayout parkingPlacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingPlacesLayout == null) {
        break missingId;
      }

      id = R.id.pointAddressTV;
      TextView pointAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (pointAddressTV == null) {
        break missingId;
      }

      id = R.id.pointCoordinatesTV;
      TextView pointCoordinatesTV = ViewBindings.findChildViewById(rootView, id);
      if (pointCoordinatesTV == null) {
        break missingId;
      }

      id = R.id.pointCostTV;
      TextView pointCostTV = ViewBindings.findChildViewById(rootView, id);
      if (pointCostTV == null) {
        break missingId;
      }

      id = R.id.pointDescriptionTV;
      TextView pointDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (pointDescriptionTV == null) {
        break missingId;
      }

      id = R.id.pointIdTV;
      TextView pointIdTV = ViewBindings.findChildViewById(rootView, id);
      if (pointIdTV == null) {
        break missingId;
      }

      id = R.id.pointMoreButton;
      // The view carrying pointMoreButton must be a Button, or the implicit cast throws before the
      // null check.
      Button pointMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (pointMoreButton == null) {
        break missingId;
      }

      id = R.id.pointNameTV;
      TextView pointNameTV = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTV == null) {
        break missingId;
      }

      id = R.id.pointNotesProgressBar;
      ProgressBar pointNotesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointNotesProgressBar == null) {
        break missingId;
      }

      id = R.id.pointNotesTV;
      TextView pointNotesTV = ViewBindings.findChildViewById(rootView, id);
      if (pointNotesTV == null) {
        break missingId;
      }

      id = R.id.pointPlacesTV;
      TextView pointPlacesTV = ViewBindings.findChildViewById(rootView, id);
      if (pointPlacesTV == null) {
        break missingId;
      }

      id = R.id.pointReviewsProgressBar;
      ProgressBar pointReviewsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointReviewsProgressBar == null) {
        break missingId;
      }

      id = R.id.pointReviewsTV;
      TextView pointReviewsTV = ViewBindings.findChildViewById(rootView, id);
      if (pointReviewsTV == null) {
        break missingId;
      }

      id = R.id.pointRouteButton;
      // Resolved as a RelativeLayout, matching the field type rather than the Button suffix in its
      // name.
      RelativeLayout pointRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (pointRouteButton == null) {
        break missingId;
      }

      id = R.id.pointVisitTV;
      TextView pointVisitTV = ViewBindings.findChildViewById(rootView, id);
      if (pointVisitTV == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rating10TV;
      Button rating10TV = ViewBindings.findChildViewById(rootView, id);
      if (rating10TV == null) {
        break missingId;
      }

      // findChildViewById searches rootView's children and does not return rootView itself, so the
      // root is bound by a cast instead. No id is set for it: id still holds R.id.rating10TV,
      // which is read only if a later lookup fails and overwrites it first.
      RelativeLayout relativeLayout0 = (RelativeLayout) rootView;

      // Lookups resume after the cast, so a root of the wrong class raises ClassCastException even
      // when statusTV or a later view is also missing.
      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.types_container;
      LinearLayout typesContainer = ViewBindings.findChildViewById(rootView, id);
      if (typesContainer == null) {
        break missingId;
      }

      id = R.id.visitLayout;
      LinearLayout visitLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the constructor, so
      // rootView and relativeLayout0 refer to one object.
      return new LayoutPointDetailsBinding((RelativeLayout) rootView, addressLayout,
          avgRatingNewText, bottomLayout, buildRouteTV, buttonLayout, closeButton,
          coordinatesLayout, deprecatedRatingBar, e10024IV, e100LabelIV, e100Layout1, e100Layout2,
          e100MannedTV, e100largeTruckIV, e100typeIV, e100typeTV, editButton, img, incidentsIcon,
          layoutPaymentTypes, parkingPlacesLayout, pointAddressTV, pointCoordinatesTV, pointCostTV,
          pointDescriptionTV, pointIdTV, pointMoreButton, pointNameTV, pointNotesProgressBar,
          pointNotesTV, pointPlacesTV, pointReviewsProgressBar, pointReviewsTV, pointRouteButton,
          pointVisitTV, priceLayout, rating10TV, relativeLayout0, statusTV, topLayout,
          typesContainer, visitLayout);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into the package:type/entry form and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
