/*
 * Gives typed access to the dashboard_fragment layout, whose root is a RelativeLayout. Inside it
 * are a ScrollView, a CircleImageView, a ProgressBar, many RelativeLayout and FrameLayout
 * containers with icons and TextViews, and five image buttons. inflate creates the tree and passes
 * the root to bind, which resolves the children one at a time in a fixed order. The binding is
 * built only when every child is found. The root is held twice, as the private rootView returned
 * by getRoot and as the public dashboardRoot, and both refer to the same object.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.CircleImageView;

/**
 * Every field is final and assigned once in the private constructor, so a binding never changes
 * which views it points to, although the contents of those views can change.
 */
public final class DashboardFragmentBinding implements ViewBinding {
  /**
   * bind stores the cast root both here and in dashboardRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several fields are AppCompatImageView rather than ImageView. The lookup result is cast to the
   * declared type, so the layout must supply that class or a subclass at each id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView aboutIcon;

  @NonNull
  public final ImageView addNewPlaceIcon;

  @NonNull
  public final RelativeLayout addNewPlaceLayout;

  @NonNull
  public final TextView addNewPlaceText;

  /**
   * These five buttons are bound here without listeners, so whoever holds the binding must set up
   * any click handling.
   */
  @NonNull
  public final AppCompatImageView buttonFB;

  @NonNull
  public final AppCompatImageView buttonINST;

  @NonNull
  public final AppCompatImageView buttonOK;

  @NonNull
  public final AppCompatImageView buttonTG;

  @NonNull
  public final AppCompatImageView buttonVK;

  @NonNull
  public final AppCompatImageView competitionIcon;

  @NonNull
  public final FrameLayout competitionIconLayout;

  @NonNull
  public final RelativeLayout competitionLayout;

  @NonNull
  public final TextView competitionText;

  @NonNull
  public final LinearLayout dashboardLl0;

  /**
   * This is the layout's root itself, not a child. bind fills it by casting rootView, because the
   * child search skips the view it starts from and would never match the root.
   */
  @NonNull
  public final RelativeLayout dashboardRoot;

  @NonNull
  public final ScrollView dashboardSv;

  /**
   * Typed as the app's own CircleImageView, so the view at R.id.imageView must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final FrameLayout infoIconLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar photoLoading;

  @NonNull
  public final AppCompatImageView placeIcon;

  @NonNull
  public final FrameLayout placeIconLayout;

  @NonNull
  public final RelativeLayout placeLayout;

  @NonNull
  public final TextView placeTV;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final AppCompatImageView pointsIcon;

  @NonNull
  public final FrameLayout pointsIconLayout;

  @NonNull
  public final RelativeLayout pointsLayout;

  @NonNull
  public final TextView pointsTV;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final TextView profileUserName;

  /**
   * Typed as plain View, so callers must cast before using any widget-specific method.
   */
  @NonNull
  public final View profileView;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final AppCompatImageView sberIcon;

  @NonNull
  public final FrameLayout sberIconLayout;

  @NonNull
  public final RelativeLayout sberLayout;

  @NonNull
  public final TextView sberText;

  @NonNull
  public final RelativeLayout spotsLayoutTemp;

  @NonNull
  public final TextView tripPlanerText;

  /**
   * Private; bind is the only caller and passes its arguments in exactly this order. Adding a view
   * therefore means changing the field, this parameter list, the assignments and the call in bind
   * together. Many parameters share a type, so swapping two arguments would still compile and
   * would silently bind the wrong views.
   */
  private DashboardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aboutIcon, @NonNull ImageView addNewPlaceIcon,
      @NonNull RelativeLayout addNewPlaceLayout, @NonNull TextView addNewPlaceText,
      @NonNull AppCompatImageView buttonFB, @NonNull AppCompatImageView buttonINST,
      @NonNull AppCompatImageView buttonOK, @NonNull AppCompatImageView buttonTG,
      @NonNull AppCompatImageView buttonVK, @NonNull AppCompatImageView competitionIcon,
      @NonNull FrameLayout competitionIconLayout, @NonNull RelativeLayout competitionLayout,
      @NonNull TextView competitionText, @NonNull LinearLayout dashboardLl0,
      @NonNull RelativeLayout dashboardRoot, @NonNull ScrollView dashboardSv,
      @NonNull CircleImageView imageView, @NonNull FrameLayout infoIconLayout,
      @NonNull RelativeLayout infoLayout, @NonNull TextView infoText,
      @NonNull ProgressBar photoLoading, @NonNull AppCompatImageView placeIcon,
      @NonNull FrameLayout placeIconLayout, @NonNull RelativeLayout placeLayout,
      @NonNull TextView placeTV, @NonNull TextView placeText, @NonNull AppCompatImageView pointsIcon,
      @NonNull FrameLayout pointsIconLayout, @NonNull RelativeLayout pointsLayout,
      @NonNull TextView pointsTV, @NonNull TextView pointsText,
      @NonNull RelativeLayout profileLayout, @NonNull TextView profileUserName,
      @NonNull View profileView, @NonNull ImageView routeIcon, @NonNull AppCompatImageView sberIcon,
      @NonNull FrameLayout sberIconLayout, @NonNull RelativeLayout sberLayout,
      @NonNull TextView sberText, @NonNull RelativeLayout spotsLayoutTemp,
      @NonNull TextView tripPlanerText) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.addNewPlaceIcon = addNewPlaceIcon;
    this.addNewPlaceLayout = addNewPlaceLayout;
    this.addNewPlaceText = addNewPlaceText;
    this.buttonFB = buttonFB;
    this.buttonINST = buttonINST;
    this.buttonOK = buttonOK;
    this.buttonTG = buttonTG;
    this.buttonVK = buttonVK;
    this.competitionIcon = competitionIcon;
    this.competitionIconLayout = competitionIconLayout;
    this.competitionLayout = competitionLayout;
    this.competitionText = competitionText;
    this.dashboardLl0 = dashboardLl0;
    // Gets the same object as rootView above.
    this.dashboardRoot = dashboardRoot;
    this.dashboardSv = dashboardSv;
    this.imageView = imageView;
    this.infoIconLayout = infoIconLayout;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.photoLoading = photoLoading;
    this.placeIcon = placeIcon;
    this.placeIconLayout = placeIconLayout;
    this.placeLayout = placeLayout;
    this.placeTV = placeTV;
    this.placeText = placeText;
    this.pointsIcon = pointsIcon;
    this.pointsIconLayout = pointsIconLayout;
    this.pointsLayout = pointsLayout;
    this.pointsTV = pointsTV;
    this.pointsText = pointsText;
    this.profileLayout = profileLayout;
    this.profileUserName = profileUserName;
    this.profileView = profileView;
    this.routeIcon = routeIcon;
    this.sberIcon = sberIcon;
    this.sberIconLayout = sberIconLayout;
    this.sberLayout = sberLayout;
    this.sberText = sberText;
    this.spotsLayoutTemp = spotsLayoutTemp;
    this.tripPlanerText = tripPlanerText;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to be resolved against, and the
   * view is never attached.
   */
  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false stops the inflater from attaching, while parent still supplies layout
   * parameters. addView attaches only on request, and it throws if attachToParent is true while
   * parent is null.
   */
  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs forty lookups plus one cast of the root for dashboardRoot, and works the same whether
   * the tree came from inflate or was passed in from elsewhere.
   */
  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order shown and stop at the first null. If both buttonTG and sberText
    // were absent, id would still hold R.id.buttonTG when the block exits, so only buttonTG is
    // named.
    missingId: {
      id = R.id.about_icon;
      // findChildViewById is generic, so its result is cast to the variable's type. A view of the
      // wrong class at this id throws ClassCastException here instead of the missing-view
      // exception.
      AppCompatImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.add_new_place_icon;
      ImageView addNewPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaceIcon == null) {
        break missingId;
      }

      id = R.id.add_new_place_layout;
      RelativeLayout addNewPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaceLayout == null) {
        break missingId;
      }

      id = R.id.add_new_place_text;
      TextView addNewPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaceText == null) {
        break missingId;
      }

      id = R.id.buttonFB;
      AppCompatImageView buttonFB = ViewBindings.findChildViewById(rootView, id);
      if (buttonFB == null) {
        break missingId;
      }

      id = R.id.buttonINST;
      AppCompatImageView buttonINST = ViewBindings.findChildViewById(rootView, id);
      if (buttonINST == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      AppCompatImageView buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.buttonTG;
      AppCompatImageView buttonTG = ViewBindings.findChildViewById(rootView, id);
      if (buttonTG == null) {
        break missingId;
      }

      id = R.id.buttonVK;
      AppCompatImageView buttonVK = ViewBindings.findChildViewById(rootView, id);
      if (buttonVK == null) {
        break missingId;
      }

      id = R.id.competition_icon;
      AppCompatImageView competitionIcon = ViewBindings.findChildViewById(rootView, id);
      if (competitionIcon == null) {
        break missingId;
      }

      id = R.id.competition_icon_layout;
      FrameLayout competitionIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionIconLayout == null) {
        break missingId;
      }

      id = R.id.competition_layout;
      RelativeLayout competitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionLayout == null) {
        break missingId;
      }

      id = R.id.competition_text;
      TextView competitionText = ViewBindings.findChildViewById(rootView, id);
      if (competitionText == null) {
        break missingId;
      }

      id = R.id.dashboard_ll_0;
      LinearLayout dashboardLl0 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLl0 == null) {
        break missingId;
      }

      // There is no lookup or null check for the root, because it is the view that was passed in.
      // A root that is not a RelativeLayout throws here, after fourteen lookups have already run.
      RelativeLayout dashboardRoot = (RelativeLayout) rootView;

      id = R.id.dashboard_sv;
      ScrollView dashboardSv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSv == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_icon_layout;
      FrameLayout infoIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoIconLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.photo_loading;
      ProgressBar photoLoading = ViewBindings.findChildViewById(rootView, id);
      if (photoLoading == null) {
        break missingId;
      }

      id = R.id.place_icon;
      AppCompatImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.place_icon_layout;
      FrameLayout placeIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeIconLayout == null) {
        break missingId;
      }

      id = R.id.place_layout;
      RelativeLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.placeTV;
      TextView placeTV = ViewBindings.findChildViewById(rootView, id);
      if (placeTV == null) {
        break missingId;
      }

      id = R.id.place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.points_icon;
      AppCompatImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.points_icon_layout;
      FrameLayout pointsIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsIconLayout == null) {
        break missingId;
      }

      id = R.id.points_layout;
      RelativeLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsTV;
      TextView pointsTV = ViewBindings.findChildViewById(rootView, id);
      if (pointsTV == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.profile_view;
      // Declared as View, so this lookup can fail only because the view is absent, never because
      // of its type.
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      id = R.id.sber_icon;
      AppCompatImageView sberIcon = ViewBindings.findChildViewById(rootView, id);
      if (sberIcon == null) {
        break missingId;
      }

      id = R.id.sber_icon_layout;
      FrameLayout sberIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (sberIconLayout == null) {
        break missingId;
      }

      id = R.id.sber_layout;
      RelativeLayout sberLayout = ViewBindings.findChildViewById(rootView, id);
      if (sberLayout == null) {
        break missingId;
      }

      id = R.id.sber_text;
      TextView sberText = ViewBindings.findChildViewById(rootView, id);
      if (sberText == null) {
        break missingId;
      }

      id = R.id.spots_layout_temp;
      RelativeLayout spotsLayoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (spotsLayoutTemp == null) {
        break missingId;
      }

      id = R.id.trip_planer_text;
      TextView tripPlanerText = ViewBindings.findChildViewById(rootView, id);
      if (tripPlanerText == null) {
        break missingId;
      }

      // Casts rootView again, giving the same object already held in dashboardRoot, so getRoot and
      // dashboardRoot agree. The arguments must line up with the constructor's parameter order.
      return new DashboardFragmentBinding((RelativeLayout) rootView, aboutIcon, addNewPlaceIcon,
          addNewPlaceLayout, addNewPlaceText, buttonFB, buttonINST, buttonOK, buttonTG, buttonVK,
          competitionIcon, competitionIconLayout, competitionLayout, competitionText, dashboardLl0,
          dashboardRoot, dashboardSv, imageView, infoIconLayout, infoLayout, infoText, photoLoading,
          placeIcon, placeIconLayout, placeLayout, placeTV, placeText, pointsIcon, pointsIconLayout,
          pointsLayout, pointsTV, pointsText, profileLayout, profileUserName, profileView,
          routeIcon, sberIcon, sberIconLayout, sberLayout, sberText, spotsLayoutTemp,
          tripPlanerText);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing about_icon is reported by name instead of by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate returns bind's result directly, so this exception also escapes from both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
