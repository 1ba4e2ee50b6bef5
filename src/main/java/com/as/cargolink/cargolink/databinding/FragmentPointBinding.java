/*
 * Wraps the view tree of the fragment_point layout in one object whose final fields point straight
 * at its views, so a screen can reach them without repeated id searches. A caller either inflates
 * the layout through one of the inflate methods, which pass the new root on to bind, or calls bind
 * itself on a tree it already holds. bind finds each required view below the root, and its typed
 * assignment also checks the view's class. The private constructor runs only after every lookup
 * has succeeded, and it stores the references. A missing view ends binding with a
 * NullPointerException that names the resource, so no instance exists with a null field.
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
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.views.CustomListView;
import com.as.cargolink.views.CustomScrollView;
import com.google.android.gms.ads.AdView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root through getRoot.
 * The constructor is private, so bind is the only way to get an instance. The class is final, so
 * no subclass can add fields that bind would leave unfilled.
 */
public final class FragmentPointBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and handed out through getRoot. bind stores this
   * same object again in mainContainer, so both references lead to one RelativeLayout, and
   * changing one changes what the other shows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, this is final and set once by the constructor. A caller can
   * change the view's state but can never point the field at another view, so the binding stays
   * tied to the tree it was built from.
   */
  @NonNull
  public final TextView actionText;

  /**
   * Typed as the Google Mobile Ads AdView, so the view under this id must be that class or a
   * subclass. A different view class with the right id gets past the null check and then fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final AdView adView;

  /**
   * The only Button-typed field. Any Button subclass under this id passes the typed assignment in
   * bind, but a plain TextView with the same id fails, even though Button itself extends TextView.
   */
  @NonNull
  public final Button addReviewButton;

  /**
   * Only a TextView, unlike addReviewButton, so the layout may use any TextView subclass for it.
   * The two fields are separate views with separate ids, and code that wires one does not reach
   * the other.
   */
  @NonNull
  public final TextView addReviewButtonMenu;

  @NonNull
  public final LinearLayout addReviewLayout;

  @NonNull
  public final TextView addToFavoriteText;

  @NonNull
  public final TextView address;

  /**
   * asfaltCount, asfaltCountLl, asfaltLayout, asfaltNoInfo and asfaltText come from ids that share
   * the asfalt_ prefix, and barrier, camcorder, guard, light and pit repeat the same five
   * suffixes. Adding another item of this shape takes four matching edits in this class: a field,
   * a constructor parameter, an assignment and a lookup with its null check.
   */
  @NonNull
  public final TextView asfaltCount;

  @NonNull
  public final LinearLayout asfaltCountLl;

  @NonNull
  public final RelativeLayout asfaltLayout;

  @NonNull
  public final ImageView asfaltNoInfo;

  @NonNull
  public final TextView asfaltText;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView barrierCount;

  @NonNull
  public final LinearLayout barrierCountLl;

  @NonNull
  public final RelativeLayout barrierLayout;

  @NonNull
  public final ImageView barrierNoInfo;

  @NonNull
  public final TextView barrierText;

  @NonNull
  public final ImageView btnDashboard;

  /**
   * Typed as plain View, like every btnEdit field, so bind accepts any view class under this id
   * and only its absence can fail. A caller that needs subclass methods must cast the field
   * itself, and that cast fails at the caller, not in bind.
   */
  @NonNull
  public final View btnEditAsfaltNoInfo;

  @NonNull
  public final View btnEditBarrierNoInfo;

  @NonNull
  public final View btnEditCafeNoInfo;

  @NonNull
  public final View btnEditCamcorderNoInfo;

  @NonNull
  public final View btnEditFirstAidNoInfo;

  @NonNull
  public final View btnEditGuardNoInfo;

  @NonNull
  public final View btnEditLaundryNoInfo;

  @NonNull
  public final View btnEditLightNoInfo;

  @NonNull
  public final View btnEditMotelNoInfo;

  /**
   * Unlike most btnEdit fields, this id has no no_info suffix, and neither does btnEditPitInfo.
   * Field names follow the ids exactly, so renaming either id in the layout also means renaming
   * the field, the parameter and the lookup here.
   */
  @NonNull
  public final View btnEditParkingCount;

  @NonNull
  public final View btnEditPayParkingNoInfo;

  @NonNull
  public final View btnEditPcNoInfo;

  @NonNull
  public final View btnEditPitInfo;

  @NonNull
  public final View btnEditServiceNoInfo;

  @NonNull
  public final View btnEditShowerNoInfo;

  @NonNull
  public final View btnEditSpeedNoInfo;

  @NonNull
  public final View btnEditTireNoInfo;

  @NonNull
  public final View btnEditToiletNoInfo;

  @NonNull
  public final View btnEditTruckWashNoInfo;

  @NonNull
  public final View btnEditWifiNoInfo;

  /**
   * cafe, cafeDetail, cafeDetailLl, cafeLayout and cafeNoInfo use Detail and DetailLl where the
   * asfalt group uses Count and CountLl. First aid, laundry, motel, service, speed, tire, toilet,
   * truck wash and wifi follow the same Detail-based pattern.
   */
  @NonNull
  public final TextView cafe;

  @NonNull
  public final TextView cafeDetail;

  @NonNull
  public final LinearLayout cafeDetailLl;

  @NonNull
  public final RelativeLayout cafeLayout;

  @NonNull
  public final ImageView cafeNoInfo;

  @NonNull
  public final TextView camcorderCount;

  @NonNull
  public final LinearLayout camcorderCountLl;

  @NonNull
  public final RelativeLayout camcorderLayout;

  @NonNull
  public final ImageView camcorderNoInfo;

  @NonNull
  public final TextView camcorderText;

  /**
   * carWash, carWashDetail and carWashLayout form a three-view set with no NoInfo image and no
   * btnEdit view. cleaning, coffee, oil, portalWash, shop, special and swap have the same shape,
   * so a helper written for the five-view groups would have nothing to pass for those parts.
   */
  @NonNull
  public final TextView carWash;

  @NonNull
  public final TextView carWashDetail;

  @NonNull
  public final RelativeLayout carWashLayout;

  @NonNull
  public final RelativeLayout changeParkingStatus;

  @NonNull
  public final TextView changeParkingStatusText;

  @NonNull
  public final TextView cleaning;

  @NonNull
  public final TextView cleaningDetail;

  @NonNull
  public final RelativeLayout cleaningLayout;

  @NonNull
  public final TextView coffee;

  @NonNull
  public final TextView coffeeDetail;

  @NonNull
  public final RelativeLayout coffeeLayout;

  @NonNull
  public final TextView comfortText;

  /**
   * This view is required like every other bound view. If it is removed from the layout while this
   * field stays, bind stops at its lookup and reports deprecated_rating_bar. Hiding the view at
   * runtime is the only way to keep it out of sight without changing this class.
   */
  @NonNull
  public final RatingBar deprecatedRatingBar;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView firstAid;

  @NonNull
  public final TextView firstAidDetail;

  @NonNull
  public final LinearLayout firstAidDetailLl;

  @NonNull
  public final RelativeLayout firstAidLayout;

  @NonNull
  public final ImageView firstAidNoInfo;

  @NonNull
  public final RelativeLayout firstClickL;

  @NonNull
  public final TextView firstParkingStatusTextview;

  @NonNull
  public final TextView freeSapce;

  @NonNull
  public final TextView freeSapceText;

  @NonNull
  public final TextView guardCount;

  @NonNull
  public final LinearLayout guardCountLl;

  @NonNull
  public final RelativeLayout guardLayout;

  @NonNull
  public final ImageView guardNoInfo;

  @NonNull
  public final TextView guardText;

  /**
   * historyBoard, historyLoading and the other fields stay valid only as long as their views are
   * in this tree. A binding that is kept keeps the whole hierarchy in memory through these
   * references, because the fields are final and are never cleared.
   */
  @NonNull
  public final LinearLayout historyBoard;

  /**
   * One of three ProgressBar fields, with raitingLoading and reviewLoading. Each is bound to its
   * own id, so starting or stopping one has no effect on the other two.
   */
  @NonNull
  public final ProgressBar historyLoading;

  @NonNull
  public final LinearLayout howLayout;

  @NonNull
  public final TextView howLayoutMenu;

  @NonNull
  public final LinearLayout iconHomeLayout;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout incorrectInfo;

  @NonNull
  public final TextView incorrectInfoMenu;

  @NonNull
  public final TextView incorrectInfoText;

  @NonNull
  public final TextView infrastructureText;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView laundry;

  @NonNull
  public final TextView laundryDetail;

  @NonNull
  public final LinearLayout laundryDetailLl;

  @NonNull
  public final RelativeLayout laundryLayout;

  @NonNull
  public final ImageView laundryNoInfo;

  @NonNull
  public final TextView lightCount;

  @NonNull
  public final LinearLayout lightCountLl;

  @NonNull
  public final RelativeLayout lightLayout;

  @NonNull
  public final ImageView lightNoInfo;

  @NonNull
  public final TextView lightText;

  /**
   * Typed as the app's CustomListView rather than the framework ListView. A stock ListView under
   * list_view fails with ClassCastException during bind, so the layout has to keep using this
   * class or a subclass of it.
   */
  @NonNull
  public final CustomListView listView;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView longitudeText;

  /**
   * Not found by id: bind casts the root itself into this field. It is therefore the same object
   * as the one getRoot returns, and swapping the layout's top view for a type other than
   * RelativeLayout breaks both.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView motel;

  @NonNull
  public final TextView motelDetail;

  @NonNull
  public final LinearLayout motelDetailLl;

  @NonNull
  public final RelativeLayout motelLayout;

  @NonNull
  public final ImageView motelNoInfo;

  @NonNull
  public final TextView noReviews;

  @NonNull
  public final TextView oil;

  @NonNull
  public final TextView oilDetail;

  @NonNull
  public final RelativeLayout oilLayout;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView parkingCount;

  @NonNull
  public final RelativeLayout parkingCountLayout;

  @NonNull
  public final LinearLayout parkingCountLl;

  @NonNull
  public final ImageView parkingCountNoInfo;

  @NonNull
  public final TextView parkingCountText;

  @NonNull
  public final TextView parkingDetail;

  @NonNull
  public final RelativeLayout parkingHistory;

  @NonNull
  public final TextView parkingHistoryText;

  @NonNull
  public final RelativeLayout parkingLayout;

  @NonNull
  public final TextView parkingStatus;

  @NonNull
  public final TextView parkingStatusText;

  @NonNull
  public final TextView payParkingCount;

  @NonNull
  public final RelativeLayout payParkingCountLayout;

  @NonNull
  public final LinearLayout payParkingCountLl;

  @NonNull
  public final TextView payParkingCountText;

  @NonNull
  public final ImageView payParkingNoInfo;

  @NonNull
  public final TextView pc;

  @NonNull
  public final TextView pcDetail;

  @NonNull
  public final LinearLayout pcDetailLl;

  @NonNull
  public final RelativeLayout pcLayout;

  @NonNull
  public final ImageView pcNoInfo;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneDetail;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final LinearLayout phoneLayoutLl;

  @NonNull
  public final RelativeLayout phoneLayoutNew;

  @NonNull
  public final TextView phoneNew;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView pitCount;

  @NonNull
  public final LinearLayout pitCountLl;

  @NonNull
  public final RelativeLayout pitLayout;

  @NonNull
  public final ImageView pitNoInfo;

  @NonNull
  public final TextView pitText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final LinearLayout pointPhoto;

  @NonNull
  public final TextView portalWash;

  @NonNull
  public final TextView portalWashDetail;

  @NonNull
  public final RelativeLayout portalWashLayout;

  /**
   * Despite its name, this is a RelativeLayout, not a ProgressBar. Code that reaches it can use
   * only RelativeLayout and View methods, and a layout that puts a ProgressBar under this id fails
   * the typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final LinearLayout raitingLayout;

  @NonNull
  public final ProgressBar raitingLoading;

  @NonNull
  public final ProgressBar reviewLoading;

  @NonNull
  public final TextView road;

  @NonNull
  public final RelativeLayout roadLayout;

  @NonNull
  public final TextView roadText;

  /**
   * Typed as the app's CustomScrollView, so a framework ScrollView with the id scroll_view would
   * fail during bind. The field exposes whatever extra methods that class defines without a cast.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final RelativeLayout secondClickL;

  @NonNull
  public final TextView secondParkingStatusTextview;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView serviceDetail;

  @NonNull
  public final LinearLayout serviceDetailLl;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final ImageView serviceNoInfo;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView shopDetail;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final RelativeLayout showOnTheMap;

  @NonNull
  public final TextView showOnTheMapText;

  @NonNull
  public final TextView shower;

  @NonNull
  public final RelativeLayout showerLayout;

  @NonNull
  public final LinearLayout showerLl;

  @NonNull
  public final ImageView showerNoInfo;

  @NonNull
  public final TextView showerText;

  @NonNull
  public final TextView special;

  @NonNull
  public final TextView specialDetail;

  @NonNull
  public final RelativeLayout specialLayout;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedDetail;

  @NonNull
  public final LinearLayout speedDetailLl;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final ImageView speedNoInfo;

  @NonNull
  public final TextView spotName;

  /**
   * Held only as a View, so bind places no limit on the class under this id beyond its presence.
   * Callers that need more than View methods must cast the field themselves.
   */
  @NonNull
  public final View stub;

  @NonNull
  public final TextView swap;

  @NonNull
  public final TextView swapDetail;

  @NonNull
  public final RelativeLayout swapLayout;

  /**
   * The field name is all lower case because the id swipyrefreshlayout has no underscores to split
   * on. Its type comes from the SwipyRefreshLayout library, and any other class under that id
   * fails the typed assignment in bind.
   */
  @NonNull
  public final SwipyRefreshLayout swipyrefreshlayout;

  /**
   * tab1, tab2 and tab3 are LinearLayouts bound by their own ids, with no link between them and
   * tabHost in this class. Any connection between these panels and the tabs is made by code that
   * uses the binding.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  /**
   * The id tabHost is written in camel case in the layout, unlike the snake_case ids around it,
   * and the field keeps that spelling. Renaming the id changes which lookup succeeds, so both must
   * change together.
   */
  @NonNull
  public final TabHost tabHost;

  /**
   * Bound by the platform id tabcontent, not an app id. The framework's TabHost.setup looks for
   * its content FrameLayout and its TabWidget under the platform ids tabcontent and tabs, so these
   * two views have to keep those ids for the tab host to work.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView thirdParkingStatusTextview;

  @NonNull
  public final TextView tire;

  @NonNull
  public final TextView tireDetail;

  @NonNull
  public final LinearLayout tireDetailLl;

  @NonNull
  public final RelativeLayout tireLayout;

  @NonNull
  public final ImageView tireNoInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toilet;

  @NonNull
  public final TextView toiletDetail;

  @NonNull
  public final LinearLayout toiletDetailLl;

  @NonNull
  public final RelativeLayout toiletLayout;

  @NonNull
  public final ImageView toiletNoInfo;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final TextView truckWash;

  @NonNull
  public final TextView truckWashDetail;

  @NonNull
  public final LinearLayout truckWashDetailLl;

  @NonNull
  public final RelativeLayout truckWashLayout;

  @NonNull
  public final ImageView truckWashNoInfo;

  @NonNull
  public final TextView webSite;

  @NonNull
  public final RelativeLayout webSiteLayout;

  @NonNull
  public final TextView webSiteText;

  @NonNull
  public final TextView wifi;

  @NonNull
  public final TextView wifiDetail;

  @NonNull
  public final LinearLayout wifiDetailLl;

  @NonNull
  public final RelativeLayout wifiLayout;

  @NonNull
  public final ImageView wifiNoInfo;

  /**
   * Every parameter is passed by position, and many of them share the type TextView or
   * RelativeLayout. If two same-typed arguments are swapped in the call from bind, the code still
   * compiles but the two fields are wired to each other's views, so the argument list must match
   * this order exactly.
   */
  private FragmentPointBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionText,
      @NonNull AdView adView, @NonNull Button addReviewButton,
      @NonNull TextView addReviewButtonMenu, @NonNull LinearLayout addReviewLayout,
      @NonNull TextView addToFavoriteText, @NonNull TextView address,
      @NonNull TextView asfaltCount, @NonNull LinearLayout asfaltCountLl,
      @NonNull RelativeLayout asfaltLayout, @NonNull ImageView asfaltNoInfo,
      @NonNull TextView asfaltText, @NonNull RelativeLayout backBtn,
      @NonNull ImageView bannerImage, @NonNull TextView barrierCount,
      @NonNull LinearLayout barrierCountLl, @NonNull RelativeLayout barrierLayout,
      @NonNull ImageView barrierNoInfo, @NonNull TextView barrierText,
      @NonNull ImageView btnDashboard, @NonNull View btnEditAsfaltNoInfo,
      @NonNull View btnEditBarrierNoInfo, @NonNull View btnEditCafeNoInfo,
      @NonNull View btnEditCamcorderNoInfo, @NonNull View btnEditFirstAidNoInfo,
      @NonNull View btnEditGuardNoInfo, @NonNull View btnEditLaundryNoInfo,
      @NonNull View btnEditLightNoInfo, @NonNull View btnEditMotelNoInfo,
      @NonNull View btnEditParkingCount, @NonNull View btnEditPayParkingNoInfo,
      @NonNull View btnEditPcNoInfo, @NonNull View btnEditPitInfo,
      @NonNull View btnEditServiceNoInfo, @NonNull View btnEditShowerNoInfo,
      @NonNull View btnEditSpeedNoInfo, @NonNull View btnEditTireNoInfo,
      @NonNull View btnEditToiletNoInfo, @NonNull View btnEditTruckWashNoInfo,
      @NonNull View btnEditWifiNoInfo, @NonNull TextView cafe, @NonNull TextView cafeDetail,
      @NonNull LinearLayout cafeDetailLl, @NonNull RelativeLayout cafeLayout,
      @NonNull ImageView cafeNoInfo, @NonNull TextView camcorderCount,
      @NonNull LinearLayout camcorderCountLl, @NonNull RelativeLayout camcorderLayout,
      @NonNull ImageView camcorderNoInfo, @NonNull TextView camcorderText,
      @NonNull TextView carWash, @NonNull TextView carWashDetail,
      @NonNull RelativeLayout carWashLayout, @NonNull RelativeLayout changeParkingStatus,
      @NonNull TextView changeParkingStatusText, @NonNull TextView cleaning,
      @NonNull TextView cleaningDetail, @NonNull RelativeLayout cleaningLayout,
      @NonNull TextView coffee, @NonNull TextView coffeeDetail,
      @NonNull RelativeLayout coffeeLayout, @NonNull TextView comfortText,
      @NonNull RatingBar deprecatedRatingBar, @NonNull TextView detailsText,
      @NonNull TextView firstAid, @NonNull TextView firstAidDetail,
      @NonNull LinearLayout firstAidDetailLl, @NonNull RelativeLayout firstAidLayout,
      @NonNull ImageView firstAidNoInfo, @NonNull RelativeLayout firstClickL,
      @NonNull TextView firstParkingStatusTextview, @NonNull TextView freeSapce,
      @NonNull TextView freeSapceText, @NonNull TextView guardCount,
      @NonNull LinearLayout guardCountLl, @NonNull RelativeLayout guardLayout,
      @NonNull ImageView guardNoInfo, @NonNull TextView guardText,
      @NonNull LinearLayout historyBoard, @NonNull ProgressBar historyLoading,
      @NonNull LinearLayout howLayout, @NonNull TextView howLayoutMenu,
      @NonNull LinearLayout iconHomeLayout, @NonNull LinearLayout iconLayout,
      @NonNull RelativeLayout incorrectInfo, @NonNull TextView incorrectInfoMenu,
      @NonNull TextView incorrectInfoText, @NonNull TextView infrastructureText,
      @NonNull TextView latitude, @NonNull TextView latitudeText, @NonNull TextView laundry,
      @NonNull TextView laundryDetail, @NonNull LinearLayout laundryDetailLl,
      @NonNull RelativeLayout laundryLayout, @NonNull ImageView laundryNoInfo,
      @NonNull TextView lightCount, @NonNull LinearLayout lightCountLl,
      @NonNull RelativeLayout lightLayout, @NonNull ImageView lightNoInfo,
      @NonNull TextView lightText, @NonNull CustomListView listView,
      @NonNull LinearLayout llBottomMenu, @NonNull TextView longitude,
      @NonNull TextView longitudeText, @NonNull RelativeLayout mainContainer,
      @NonNull LinearLayout menu, @NonNull ImageView menuBtn, @NonNull TextView motel,
      @NonNull TextView motelDetail, @NonNull LinearLayout motelDetailLl,
      @NonNull RelativeLayout motelLayout, @NonNull ImageView motelNoInfo,
      @NonNull TextView noReviews, @NonNull TextView oil, @NonNull TextView oilDetail,
      @NonNull RelativeLayout oilLayout, @NonNull TextView parking,
      @NonNull TextView parkingCount, @NonNull RelativeLayout parkingCountLayout,
      @NonNull LinearLayout parkingCountLl, @NonNull ImageView parkingCountNoInfo,
      @NonNull TextView parkingCountText, @NonNull TextView parkingDetail,
      @NonNull RelativeLayout parkingHistory, @NonNull TextView parkingHistoryText,
      @NonNull RelativeLayout parkingLayout, @NonNull TextView parkingStatus,
      @NonNull TextView parkingStatusText, @NonNull TextView payParkingCount,
      @NonNull RelativeLayout payParkingCountLayout, @NonNull LinearLayout payParkingCountLl,
      @NonNull TextView payParkingCountText, @NonNull ImageView payParkingNoInfo,
      @NonNull TextView pc, @NonNull TextView pcDetail, @NonNull LinearLayout pcDetailLl,
      @NonNull RelativeLayout pcLayout, @NonNull ImageView pcNoInfo, @NonNull TextView phone,
      @NonNull TextView phoneDetail, @NonNull RelativeLayout phoneLayout,
      @NonNull LinearLayout phoneLayoutLl, @NonNull RelativeLayout phoneLayoutNew,
      @NonNull TextView phoneNew, @NonNull TextView phoneText, @NonNull TextView pitCount,
      @NonNull LinearLayout pitCountLl, @NonNull RelativeLayout pitLayout,
      @NonNull ImageView pitNoInfo, @NonNull TextView pitText, @NonNull TextView placeText,
      @NonNull ImageView pointIcon, @NonNull LinearLayout pointPhoto, @NonNull TextView portalWash,
      @NonNull TextView portalWashDetail, @NonNull RelativeLayout portalWashLayout,
      @NonNull RelativeLayout progress, @NonNull LinearLayout raitingLayout,
      @NonNull ProgressBar raitingLoading, @NonNull ProgressBar reviewLoading, @NonNull TextView road,
      @NonNull RelativeLayout roadLayout, @NonNull TextView roadText,
      @NonNull CustomScrollView scrollView, @NonNull RelativeLayout secondClickL,
      @NonNull TextView secondParkingStatusTextview, @NonNull TextView service,
      @NonNull TextView serviceDetail, @NonNull LinearLayout serviceDetailLl,
      @NonNull RelativeLayout serviceLayout, @NonNull ImageView serviceNoInfo,
      @NonNull TextView shop, @NonNull TextView shopDetail, @NonNull RelativeLayout shopLayout,
      @NonNull RelativeLayout showOnTheMap, @NonNull TextView showOnTheMapText,
      @NonNull TextView shower, @NonNull RelativeLayout showerLayout,
      @NonNull LinearLayout showerLl, @NonNull ImageView showerNoInfo,
      @NonNull TextView showerText, @NonNull TextView special, @NonNull TextView specialDetail,
      @NonNull RelativeLayout specialLayout, @NonNull TextView speed,
      @NonNull TextView speedDetail, @NonNull LinearLayout speedDetailLl,
      @NonNull RelativeLayout speedLayout, @NonNull ImageView speedNoInfo,
      @NonNull TextView spotName, @NonNull View stub, @NonNull TextView swap,
      @NonNull TextView swapDetail, @NonNull RelativeLayout swapLayout,
      @NonNull SwipyRefreshLayout swipyrefreshlayout, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull LinearLayout tab3, @NonNull TabHost tabHost,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs,
      @NonNull TextView thirdParkingStatusTextview, @NonNull TextView tire,
      @NonNull TextView tireDetail, @NonNull LinearLayout tireDetailLl,
      @NonNull RelativeLayout tireLayout, @NonNull ImageView tireNoInfo, @NonNull TextView title,
      @NonNull TextView toilet, @NonNull TextView toiletDetail,
      @NonNull LinearLayout toiletDetailLl, @NonNull RelativeLayout toiletLayout,
      @NonNull ImageView toiletNoInfo, @NonNull LinearLayout topBarLayout,
      @NonNull TextView truckWash, @NonNull TextView truckWashDetail,
      @NonNull LinearLayout truckWashDetailLl, @NonNull RelativeLayout truckWashLayout,
      @NonNull ImageView truckWashNoInfo, @NonNull TextView webSite,
      @NonNull RelativeLayout webSiteLayout, @NonNull TextView webSiteText, @NonNull TextView wifi,
      @NonNull TextView wifiDetail, @NonNull LinearLayout wifiDetailLl,
      @NonNull RelativeLayout wifiLayout, @NonNull ImageView wifiNoInfo) {
    // Plain field stores, with no checks and no copies. The non-null guarantee comes from bind,
    // which calls this constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.actionText = actionText;
    this.adView = adView;
    this.addReviewButton = addReviewButton;
    this.addReviewButtonMenu = addReviewButtonMenu;
    this.addReviewLayout = addReviewLayout;
    this.addToFavoriteText = addToFavoriteText;
    this.address = address;
    this.asfaltCount = asfaltCount;
    this.asfaltCountLl = asfaltCountLl;
    this.asfaltLayout = asfaltLayout;
    this.asfaltNoInfo = asfaltNoInfo;
    this.asfaltText = asfaltText;
    this.backBtn = backBtn;
    this.bannerImage = bannerImage;
    this.barrierCount = barrierCount;
    this.barrierCountLl = barrierCountLl;
    this.barrierLayout = barrierLayout;
    this.barrierNoInfo = barrierNoInfo;
    this.barrierText = barrierText;
    this.btnDashboard = btnDashboard;
    this.btnEditAsfaltNoInfo = btnEditAsfaltNoInfo;
    this.btnEditBarrierNoInfo = btnEditBarrierNoInfo;
    this.btnEditCafeNoInfo = btnEditCafeNoInfo;
    this.btnEditCamcorderNoInfo = btnEditCamcorderNoInfo;
    this.btnEditFirstAidNoInfo = btnEditFirstAidNoInfo;
    this.btnEditGuardNoInfo = btnEditGuardNoInfo;
    this.btnEditLaundryNoInfo = btnEditLaundryNoInfo;
    this.btnEditLightNoInfo = btnEditLightNoInfo;
    this.btnEditMotelNoInfo = btnEditMotelNoInfo;
    this.btnEditParkingCount = btnEditParkingCount;
    this.btnEditPayParkingNoInfo = btnEditPayParkingNoInfo;
    this.btnEditPcNoInfo = btnEditPcNoInfo;
    this.btnEditPitInfo = btnEditPitInfo;
    this.btnEditServiceNoInfo = btnEditServiceNoInfo;
    this.btnEditShowerNoInfo = btnEditShowerNoInfo;
    this.btnEditSpeedNoInfo = btnEditSpeedNoInfo;
    this.btnEditTireNoInfo = btnEditTireNoInfo;
    this.btnEditToiletNoInfo = btnEditToiletNoInfo;
    this.btnEditTruckWashNoInfo = btnEditTruckWashNoInfo;
    this.btnEditWifiNoInfo = btnEditWifiNoInfo;
    this.cafe = cafe;
    this.cafeDetail = cafeDetail;
    this.cafeDetailLl = cafeDetailLl;
    this.cafeLayout = cafeLayout;
    this.cafeNoInfo = cafeNoInfo;
    this.camcorderCount = camcorderCount;
    this.camcorderCountLl = camcorderCountLl;
    this.camcorderLayout = camcorderLayout;
    this.camcorderNoInfo = camcorderNoInfo;
    this.camcorderText = camcorderText;
    this.carWash = carWash;
    this.carWashDetail = carWashDetail;
    this.carWashLayout = carWashLayout;
    this.changeParkingStatus = changeParkingStatus;
    this.changeParkingStatusText = changeParkingStatusText;
    this.cleaning = cleaning;
    this.cleaningDetail = cleaningDetail;
    this.cleaningLayout = cleaningLayout;
    this.coffee = coffee;
    this.coffeeDetail = coffeeDetail;
    this.coffeeLayout = coffeeLayout;
    this.comfortText = comfortText;
    this.deprecatedRatingBar = deprecatedRatingBar;
    this.detailsText = detailsText;
    this.firstAid = firstAid;
    this.firstAidDetail = firstAidDetail;
    this.firstAidDetailLl = firstAidDetailLl;
    this.firstAidLayout = firstAidLayout;
    this.firstAidNoInfo = firstAidNoInfo;
    this.firstClickL = firstClickL;
    this.firstParkingStatusTextview = firstParkingStatusTextview;
    this.freeSapce = freeSapce;
    this.freeSapceText = freeSapceText;
    this.guardCount = guardCount;
    this.guardCountLl = guardCountLl;
    this.guardLayout = guardLayout;
    this.guardNoInfo = guardNoInfo;
    this.guardText = guardText;
    this.historyBoard = historyBoard;
    this.historyLoading = historyLoading;
    this.howLayout = howLayout;
    this.howLayoutMenu = howLayoutMenu;
    this.iconHomeLayout = iconHomeLayout;
    this.iconLayout = iconLayout;
    this.incorrectInfo = incorrectInfo;
    this.incorrectInfoMenu = incorrectInfoMenu;
    this.incorrectInfoText = incorrectInfoText;
    this.infrastructureText = infrastructureText;
    this.latitude = latitude;
    this.latitudeText = latitudeText;
    this.laundry = laundry;
    this.laundryDetail = laundryDetail;
    this.laundryDetailLl = laundryDetailLl;
    this.laundryLayout = laundryLayout;
    this.laundryNoInfo = laundryNoInfo;
    this.lightCount = lightCount;
    this.lightCountLl = lightCountLl;
    this.lightLayout = lightLayout;
    this.lightNoInfo = lightNoInfo;
    this.lightText = lightText;
    this.listView = listView;
    this.llBottomMenu = llBottomMenu;
    this.longitude = longitude;
    this.longitudeText = longitudeText;
    this.mainContainer = mainContainer;
    this.menu = menu;
    this.menuBtn = menuBtn;
    this.motel = motel;
    this.motelDetail = motelDetail;
    this.motelDetailLl = motelDetailLl;
    this.motelLayout = motelLayout;
    this.motelNoInfo = motelNoInfo;
    this.noReviews = noReviews;
    this.oil = oil;
    this.oilDetail = oilDetail;
    this.oilLayout = oilLayout;
    this.parking = parking;
    this.parkingCount = parkingCount;
    this.parkingCountLayout = parkingCountLayout;
    this.parkingCountLl = parkingCountLl;
    this.parkingCountNoInfo = parkingCountNoInfo;
    this.parkingCountText = parkingCountText;
    this.parkingDetail = parkingDetail;
    this.parkingHistory = parkingHistory;
    this.parkingHistoryText = parkingHistoryText;
    this.parkingLayout = parkingLayout;
    this.parkingStatus = parkingStatus;
    this.parkingStatusText = parkingStatusText;
    this.payParkingCount = payParkingCount;
    this.payParkingCountLayout = payParkingCountLayout;
    this.payParkingCountLl = payParkingCountLl;
    this.payParkingCountText = payParkingCountText;
    this.payParkingNoInfo = payParkingNoInfo;
    this.pc = pc;
    this.pcDetail = pcDetail;
    this.pcDetailLl = pcDetailLl;
    this.pcLayout = pcLayout;
    this.pcNoInfo = pcNoInfo;
    this.phone = phone;
    this.phoneDetail = phoneDetail;
    this.phoneLayout = phoneLayout;
    this.phoneLayoutLl = phoneLayoutLl;
    this.phoneLayoutNew = phoneLayoutNew;
    this.phoneNew = phoneNew;
    this.phoneText = phoneText;
    this.pitCount = pitCount;
    this.pitCountLl = pitCountLl;
    this.pitLayout = pitLayout;
    this.pitNoInfo = pitNoInfo;
    this.pitText = pitText;
    this.placeText = placeText;
    this.pointIcon = pointIcon;
    this.pointPhoto = pointPhoto;
    this.portalWash = portalWash;
    this.portalWashDetail = portalWashDetail;
    this.portalWashLayout = portalWashLayout;
    this.progress = progress;
    this.raitingLayout = raitingLayout;
    this.raitingLoading = raitingLoading;
    this.reviewLoading = reviewLoading;
    this.road = road;
    this.roadLayout = roadLayout;
    this.roadText = roadText;
    this.scrollView = scrollView;
    this.secondClickL = secondClickL;
    this.secondParkingStatusTextview = secondParkingStatusTextview;
    this.service = service;
    this.serviceDetail = serviceDetail;
    this.serviceDetailLl = serviceDetailLl;
    this.serviceLayout = serviceLayout;
    this.serviceNoInfo = serviceNoInfo;
    this.shop = shop;
    this.shopDetail = shopDetail;
    this.shopLayout = shopLayout;
    this.showOnTheMap = showOnTheMap;
    this.showOnTheMapText = showOnTheMapText;
    this.shower = shower;
    this.showerLayout = showerLayout;
    this.showerLl = showerLl;
    this.showerNoInfo = showerNoInfo;
    this.showerText = showerText;
    this.special = special;
    this.specialDetail = specialDetail;
    this.specialLayout = specialLayout;
    this.speed = speed;
    this.speedDetail = speedDetail;
    this.speedDetailLl = speedDetailLl;
    this.speedLayout = speedLayout;
    this.speedNoInfo = speedNoInfo;
    this.spotName = spotName;
    this.stub = stub;
    this.swap = swap;
    this.swapDetail = swapDetail;
    this.swapLayout = swapLayout;
    this.swipyrefreshlayout = swipyrefreshlayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.thirdParkingStatusTextview = thirdParkingStatusTextview;
    this.tire = tire;
    this.tireDetail = tireDetail;
    this.tireDetailLl = tireDetailLl;
    this.tireLayout = tireLayout;
    this.tireNoInfo = tireNoInfo;
    this.title = title;
    this.toilet = toilet;
    this.toiletDetail = toiletDetail;
    this.toiletDetailLl = toiletDetailLl;
    this.toiletLayout = toiletLayout;
    this.toiletNoInfo = toiletNoInfo;
    this.topBarLayout = topBarLayout;
    this.truckWash = truckWash;
    this.truckWashDetail = truckWashDetail;
    this.truckWashDetailLl = truckWashDetailLl;
    this.truckWashLayout = truckWashLayout;
    this.truckWashNoInfo = truckWashNoInfo;
    this.webSite = webSite;
    this.webSiteLayout = webSiteLayout;
    this.webSiteText = webSiteText;
    this.wifi = wifi;
    this.wifiDetail = wifiDetail;
    this.wifiDetailLl = wifiDetailLl;
    this.wifiLayout = wifiLayout;
    this.wifiNoInfo = wifiNoInfo;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot from View to RelativeLayout, which Java
   * allows when overriding, so callers get the concrete type without a cast. No lookup runs here;
   * the stored reference is returned as is.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the layout_ attributes on the root element are ignored until
   * the caller adds the view to a container with params of its own.
   */
  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A call with attachToParent set to true needs a non-null parent, because addView is called on
   * it directly. With false, the parent may be null and is used only while inflating.
   */
  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asked for attaching. The parent is still passed
    // so the inflater builds LayoutParams that fit it, and inflate then returns the layout's own
    // root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_point, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, and the LayoutParams built from the parent stay in
      // place. Binding runs after this step, so if a lookup fails, the root has already been added
      // to the parent when the exception is thrown.
      parent.addView(root);
    }
    // Both inflate methods end here, so a layout that lacks a required view fails at inflation
    // time, not at first use of a field.
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids below rootView, not only one made by the inflate
   * methods. Beyond the ids, the root itself must be a RelativeLayout. For example, a tree missing
   * only wifi_no_info passes every other lookup and then throws with that name.
   */
  @NonNull
  public static FragmentPointBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // A labelled block, not a loop. break missingId jumps to the code after the block, and the
    // normal path never reaches the block's end because it returns the new binding first. The
    // label name does not clash with the String variable declared later, because Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. If action_text is absent, the break happens right after this lookup, and the
      // error message is built from this value.
      id = R.id.action_text;
      // findChildViewById searches below rootView through its children, so it cannot match
      // rootView itself. If rootView is not a ViewGroup, this first lookup already returns null,
      // and the error names action_text.
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.adView;
      // The library call is generic, so the class check happens at this typed assignment. A view
      // that has the id adView but is not an AdView throws ClassCastException here instead of
      // taking the break, and that error does not go through the resource-name message.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_review_button;
      // If the layout holds two views with this id, the search takes the first match: children are
      // tried in index order, and within each child's subtree the search goes depth first. A
      // second button with the same id is never bound.
      Button addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.add_review_button_menu;
      TextView addReviewButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButtonMenu == null) {
        break missingId;
      }

      id = R.id.add_review_layout;
      LinearLayout addReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReviewLayout == null) {
        break missingId;
      }

      id = R.id.add_to_favorite_text;
      TextView addToFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteText == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.asfalt_count;
      TextView asfaltCount = ViewBindings.findChildViewById(rootView, id);
      if (asfaltCount == null) {
        break missingId;
      }

      id = R.id.asfalt_count_ll;
      LinearLayout asfaltCountLl = ViewBindings.findChildViewById(rootView, id);
      if (asfaltCountLl == null) {
        break missingId;
      }

      id = R.id.asfalt_layout;
      RelativeLayout asfaltLayout = ViewBindings.findChildViewById(rootView, id);
      if (asfaltLayout == null) {
        break missingId;
      }

      id = R.id.asfalt_no_info;
      ImageView asfaltNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (asfaltNoInfo == null) {
        break missingId;
      }

      id = R.id.asfalt_text;
      TextView asfaltText = ViewBindings.findChildViewById(rootView, id);
      if (asfaltText == null) {
        break missingId;
      }

      id = R.id.back_btn;
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.barrier_count;
      TextView barrierCount = ViewBindings.findChildViewById(rootView, id);
      if (barrierCount == null) {
        break missingId;
      }

      id = R.id.barrier_count_ll;
      LinearLayout barrierCountLl = ViewBindings.findChildViewById(rootView, id);
      if (barrierCountLl == null) {
        break missingId;
      }

      id = R.id.barrier_layout;
      RelativeLayout barrierLayout = ViewBindings.findChildViewById(rootView, id);
      if (barrierLayout == null) {
        break missingId;
      }

      id = R.id.barrier_no_info;
      ImageView barrierNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierNoInfo == null) {
        break missingId;
      }

      id = R.id.barrier_text;
      TextView barrierText = ViewBindings.findChildViewById(rootView, id);
      if (barrierText == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      ImageView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btn_edit_asfalt_no_info;
      // A View-typed local accepts any class, so this lookup and the other btnEdit lookups can
      // fail only through absence, never through a type mismatch.
      View btnEditAsfaltNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAsfaltNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_barrier_no_info;
      View btnEditBarrierNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBarrierNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_cafe_no_info;
      View btnEditCafeNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCafeNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_camcorder_no_info;
      View btnEditCamcorderNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCamcorderNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_first_aid_no_info;
      View btnEditFirstAidNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFirstAidNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_guard_no_info;
      View btnEditGuardNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditGuardNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_laundry_no_info;
      View btnEditLaundryNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLaundryNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_light_no_info;
      View btnEditLightNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLightNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_motel_no_info;
      View btnEditMotelNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMotelNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_parking_count;
      // The id here is btn_edit_parking_count, without the no_info suffix that most of its
      // neighbours use. A layout that renames it to match the others fails this lookup until the
      // name here changes too.
      View btnEditParkingCount = ViewBindings.findChildViewById(rootView, id);
      if (btnEditParkingCount == null) {
        break missingId;
      }

      id = R.id.btn_edit_pay_parking_no_info;
      View btnEditPayParkingNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPayParkingNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_pc_no_info;
      View btnEditPcNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPcNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_pit_info;
      // The id is btn_edit_pit_info, not btn_edit_pit_no_info. Copying the pattern of the
      // neighbouring lookups when editing the layout would make this lookup return null and stop
      // bind with this name.
      View btnEditPitInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPitInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_service_no_info;
      View btnEditServiceNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditServiceNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_shower_no_info;
      View btnEditShowerNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditShowerNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_speed_no_info;
      View btnEditSpeedNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSpeedNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_tire_no_info;
      View btnEditTireNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTireNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_toilet_no_info;
      View btnEditToiletNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditToiletNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_truck_wash_no_info;
      View btnEditTruckWashNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTruckWashNoInfo == null) {
        break missingId;
      }

      id = R.id.btn_edit_wifi_no_info;
      View btnEditWifiNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditWifiNoInfo == null) {
        break missingId;
      }

      id = R.id.cafe;
      TextView cafe = ViewBindings.findChildViewById(rootView, id);
      if (cafe == null) {
        break missingId;
      }

      id = R.id.cafe_detail;
      TextView cafeDetail = ViewBindings.findChildViewById(rootView, id);
      if (cafeDetail == null) {
        break missingId;
      }

      id = R.id.cafe_detail_ll;
      LinearLayout cafeDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (cafeDetailLl == null) {
        break missingId;
      }

      id = R.id.cafe_layout;
      RelativeLayout cafeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cafeLayout == null) {
        break missingId;
      }

      id = R.id.cafe_no_info;
      ImageView cafeNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (cafeNoInfo == null) {
        break missingId;
      }

      id = R.id.camcorder_count;
      TextView camcorderCount = ViewBindings.findChildViewById(rootView, id);
      if (camcorderCount == null) {
        break missingId;
      }

      id = R.id.camcorder_count_ll;
      LinearLayout camcorderCountLl = ViewBindings.findChildViewById(rootView, id);
      if (camcorderCountLl == null) {
        break missingId;
      }

      id = R.id.camcorder_layout;
      RelativeLayout camcorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (camcorderLayout == null) {
        break missingId;
      }

      id = R.id.camcorder_no_info;
      ImageView camcorderNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (camcorderNoInfo == null) {
        break missingId;
      }

      id = R.id.camcorder_text;
      TextView camcorderText = ViewBindings.findChildViewById(rootView, id);
      if (camcorderText == null) {
        break missingId;
      }

      id = R.id.car_wash;
      TextView carWash = ViewBindings.findChildViewById(rootView, id);
      if (carWash == null) {
        break missingId;
      }

      id = R.id.car_wash_detail;
      TextView carWashDetail = ViewBindings.findChildViewById(rootView, id);
      if (carWashDetail == null) {
        break missingId;
      }

      id = R.id.car_wash_layout;
      RelativeLayout carWashLayout = ViewBindings.findChildViewById(rootView, id);
      if (carWashLayout == null) {
        break missingId;
      }

      id = R.id.change_parking_status;
      RelativeLayout changeParkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeParkingStatus == null) {
        break missingId;
      }

      id = R.id.change_parking_status_text;
      TextView changeParkingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (changeParkingStatusText == null) {
        break missingId;
      }

      id = R.id.cleaning;
      TextView cleaning = ViewBindings.findChildViewById(rootView, id);
      if (cleaning == null) {
        break missingId;
      }

      id = R.id.cleaning_detail;
      TextView cleaningDetail = ViewBindings.findChildViewById(rootView, id);
      if (cleaningDetail == null) {
        break missingId;
      }

      id = R.id.cleaning_layout;
      RelativeLayout cleaningLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleaningLayout == null) {
        break missingId;
      }

      id = R.id.coffee;
      TextView coffee = ViewBindings.findChildViewById(rootView, id);
      if (coffee == null) {
        break missingId;
      }

      id = R.id.coffee_detail;
      TextView coffeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (coffeeDetail == null) {
        break missingId;
      }

      id = R.id.coffee_layout;
      RelativeLayout coffeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLayout == null) {
        break missingId;
      }

      id = R.id.comfort_text;
      TextView comfortText = ViewBindings.findChildViewById(rootView, id);
      if (comfortText == null) {
        break missingId;
      }

      id = R.id.deprecated_rating_bar;
      // The typed assignment requires a RatingBar or a subclass. Like every lookup, a null here
      // stops binding at once, so later views such as details_text are never searched for in that
      // call.
      RatingBar deprecatedRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deprecatedRatingBar == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.first_aid;
      TextView firstAid = ViewBindings.findChildViewById(rootView, id);
      if (firstAid == null) {
        break missingId;
      }

      id = R.id.first_aid_detail;
      TextView firstAidDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstAidDetail == null) {
        break missingId;
      }

      id = R.id.first_aid_detail_ll;
      LinearLayout firstAidDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (firstAidDetailLl == null) {
        break missingId;
      }

      id = R.id.first_aid_layout;
      RelativeLayout firstAidLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstAidLayout == null) {
        break missingId;
      }

      id = R.id.first_aid_no_info;
      ImageView firstAidNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstAidNoInfo == null) {
        break missingId;
      }

      id = R.id.first_click_l;
      RelativeLayout firstClickL = ViewBindings.findChildViewById(rootView, id);
      if (firstClickL == null) {
        break missingId;
      }

      id = R.id.first_parking_status_textview;
      TextView firstParkingStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (firstParkingStatusTextview == null) {
        break missingId;
      }

      id = R.id.free_sapce;
      TextView freeSapce = ViewBindings.findChildViewById(rootView, id);
      if (freeSapce == null) {
        break missingId;
      }

      id = R.id.free_sapce_text;
      TextView freeSapceText = ViewBindings.findChildViewById(rootView, id);
      if (freeSapceText == null) {
        break missingId;
      }

      id = R.id.guard_count;
      TextView guardCount = ViewBindings.findChildViewById(rootView, id);
      if (guardCount == null) {
        break missingId;
      }

      id = R.id.guard_count_ll;
      LinearLayout guardCountLl = ViewBindings.findChildViewById(rootView, id);
      if (guardCountLl == null) {
        break missingId;
      }

      id = R.id.guard_layout;
      RelativeLayout guardLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.guard_no_info;
      ImageView guardNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (guardNoInfo == null) {
        break missingId;
      }

      id = R.id.guard_text;
      TextView guardText = ViewBindings.findChildViewById(rootView, id);
      if (guardText == null) {
        break missingId;
      }

      id = R.id.history_board;
      LinearLayout historyBoard = ViewBindings.findChildViewById(rootView, id);
      if (historyBoard == null) {
        break missingId;
      }

      id = R.id.history_loading;
      // Lookups run in the order written, which mostly follows the field names. If both
      // history_loading and wifi were absent, only history_loading would be named in the error,
      // because the break comes before the later search runs.
      ProgressBar historyLoading = ViewBindings.findChildViewById(rootView, id);
      if (historyLoading == null) {
        break missingId;
      }

      id = R.id.how_layout;
      LinearLayout howLayout = ViewBindings.findChildViewById(rootView, id);
      if (howLayout == null) {
        break missingId;
      }

      id = R.id.how_layout_menu;
      TextView howLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (howLayoutMenu == null) {
        break missingId;
      }

      id = R.id.icon_home_layout;
      LinearLayout iconHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconHomeLayout == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.incorrect_info;
      RelativeLayout incorrectInfo = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInfo == null) {
        break missingId;
      }

      id = R.id.incorrect_info_menu;
      TextView incorrectInfoMenu = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInfoMenu == null) {
        break missingId;
      }

      id = R.id.incorrect_info_text;
      TextView incorrectInfoText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInfoText == null) {
        break missingId;
      }

      id = R.id.infrastructure_text;
      TextView infrastructureText = ViewBindings.findChildViewById(rootView, id);
      if (infrastructureText == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.laundry;
      TextView laundry = ViewBindings.findChildViewById(rootView, id);
      if (laundry == null) {
        break missingId;
      }

      id = R.id.laundry_detail;
      TextView laundryDetail = ViewBindings.findChildViewById(rootView, id);
      if (laundryDetail == null) {
        break missingId;
      }

      id = R.id.laundry_detail_ll;
      LinearLayout laundryDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (laundryDetailLl == null) {
        break missingId;
      }

      id = R.id.laundry_layout;
      RelativeLayout laundryLayout = ViewBindings.findChildViewById(rootView, id);
      if (laundryLayout == null) {
        break missingId;
      }

      id = R.id.laundry_no_info;
      ImageView laundryNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (laundryNoInfo == null) {
        break missingId;
      }

      id = R.id.light_count;
      TextView lightCount = ViewBindings.findChildViewById(rootView, id);
      if (lightCount == null) {
        break missingId;
      }

      id = R.id.light_count_ll;
      LinearLayout lightCountLl = ViewBindings.findChildViewById(rootView, id);
      if (lightCountLl == null) {
        break missingId;
      }

      id = R.id.light_layout;
      RelativeLayout lightLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightLayout == null) {
        break missingId;
      }

      id = R.id.light_no_info;
      ImageView lightNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (lightNoInfo == null) {
        break missingId;
      }

      id = R.id.light_text;
      TextView lightText = ViewBindings.findChildViewById(rootView, id);
      if (lightText == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The typed assignment to CustomListView is where a stock ListView in the layout would fail,
      // with ClassCastException and not with the missing-view message.
      CustomListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never matches rootView itself.
      // If the root is not a RelativeLayout, this cast throws ClassCastException. Any view missing
      // among the lookups above is reported first, because those breaks come before this line.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.menu;
      // Lookups resume after the cast. Here, too, a missing view is found only after the root has
      // passed the RelativeLayout check, so for a tree with the wrong root type and no menu view,
      // the class cast error is the one reported.
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.motel;
      TextView motel = ViewBindings.findChildViewById(rootView, id);
      if (motel == null) {
        break missingId;
      }

      id = R.id.motel_detail;
      TextView motelDetail = ViewBindings.findChildViewById(rootView, id);
      if (motelDetail == null) {
        break missingId;
      }

      id = R.id.motel_detail_ll;
      LinearLayout motelDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (motelDetailLl == null) {
        break missingId;
      }

      id = R.id.motel_layout;
      RelativeLayout motelLayout = ViewBindings.findChildViewById(rootView, id);
      if (motelLayout == null) {
        break missingId;
      }

      id = R.id.motel_no_info;
      ImageView motelNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (motelNoInfo == null) {
        break missingId;
      }

      id = R.id.no_reviews;
      TextView noReviews = ViewBindings.findChildViewById(rootView, id);
      if (noReviews == null) {
        break missingId;
      }

      id = R.id.oil;
      TextView oil = ViewBindings.findChildViewById(rootView, id);
      if (oil == null) {
        break missingId;
      }

      id = R.id.oil_detail;
      TextView oilDetail = ViewBindings.findChildViewById(rootView, id);
      if (oilDetail == null) {
        break missingId;
      }

      id = R.id.oil_layout;
      RelativeLayout oilLayout = ViewBindings.findChildViewById(rootView, id);
      if (oilLayout == null) {
        break missingId;
      }

      id = R.id.parking;
      TextView parking = ViewBindings.findChildViewById(rootView, id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.parking_count;
      TextView parkingCount = ViewBindings.findChildViewById(rootView, id);
      if (parkingCount == null) {
        break missingId;
      }

      id = R.id.parking_count_layout;
      RelativeLayout parkingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingCountLayout == null) {
        break missingId;
      }

      id = R.id.parking_count_ll;
      LinearLayout parkingCountLl = ViewBindings.findChildViewById(rootView, id);
      if (parkingCountLl == null) {
        break missingId;
      }

      id = R.id.parking_count_no_info;
      ImageView parkingCountNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (parkingCountNoInfo == null) {
        break missingId;
      }

      id = R.id.parking_count_text;
      TextView parkingCountText = ViewBindings.findChildViewById(rootView, id);
      if (parkingCountText == null) {
        break missingId;
      }

      id = R.id.parking_detail;
      TextView parkingDetail = ViewBindings.findChildViewById(rootView, id);
      if (parkingDetail == null) {
        break missingId;
      }

      id = R.id.parking_history;
      RelativeLayout parkingHistory = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistory == null) {
        break missingId;
      }

      id = R.id.parking_history_text;
      TextView parkingHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (parkingHistoryText == null) {
        break missingId;
      }

      id = R.id.parking_layout;
      RelativeLayout parkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingLayout == null) {
        break missingId;
      }

      id = R.id.parking_status;
      TextView parkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (parkingStatus == null) {
        break missingId;
      }

      id = R.id.parking_status_text;
      TextView parkingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (parkingStatusText == null) {
        break missingId;
      }

      id = R.id.pay_parking_count;
      TextView payParkingCount = ViewBindings.findChildViewById(rootView, id);
      if (payParkingCount == null) {
        break missingId;
      }

      id = R.id.pay_parking_count_layout;
      RelativeLayout payParkingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (payParkingCountLayout == null) {
        break missingId;
      }

      id = R.id.pay_parking_count_ll;
      LinearLayout payParkingCountLl = ViewBindings.findChildViewById(rootView, id);
      if (payParkingCountLl == null) {
        break missingId;
      }

      id = R.id.pay_parking_count_text;
      TextView payParkingCountText = ViewBindings.findChildViewById(rootView, id);
      if (payParkingCountText == null) {
        break missingId;
      }

      id = R.id.pay_parking_no_info;
      ImageView payParkingNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (payParkingNoInfo == null) {
        break missingId;
      }

      id = R.id.pc;
      TextView pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.pc_detail;
      TextView pcDetail = ViewBindings.findChildViewById(rootView, id);
      if (pcDetail == null) {
        break missingId;
      }

      id = R.id.pc_detail_ll;
      LinearLayout pcDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (pcDetailLl == null) {
        break missingId;
      }

      id = R.id.pc_layout;
      RelativeLayout pcLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcLayout == null) {
        break missingId;
      }

      id = R.id.pc_no_info;
      ImageView pcNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (pcNoInfo == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_detail;
      TextView phoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (phoneDetail == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout_ll;
      LinearLayout phoneLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutLl == null) {
        break missingId;
      }

      id = R.id.phone_layout_new;
      RelativeLayout phoneLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutNew == null) {
        break missingId;
      }

      id = R.id.phone_new;
      TextView phoneNew = ViewBindings.findChildViewById(rootView, id);
      if (phoneNew == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.pit_count;
      TextView pitCount = ViewBindings.findChildViewById(rootView, id);
      if (pitCount == null) {
        break missingId;
      }

      id = R.id.pit_count_ll;
      LinearLayout pitCountLl = ViewBindings.findChildViewById(rootView, id);
      if (pitCountLl == null) {
        break missingId;
      }

      id = R.id.pit_layout;
      RelativeLayout pitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pitLayout == null) {
        break missingId;
      }

      id = R.id.pit_no_info;
      ImageView pitNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (pitNoInfo == null) {
        break missingId;
      }

      id = R.id.pit_text;
      TextView pitText = ViewBindings.findChildViewById(rootView, id);
      if (pitText == null) {
        break missingId;
      }

      id = R.id.place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.point_photo;
      LinearLayout pointPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pointPhoto == null) {
        break missingId;
      }

      id = R.id.portal_wash;
      TextView portalWash = ViewBindings.findChildViewById(rootView, id);
      if (portalWash == null) {
        break missingId;
      }

      id = R.id.portal_wash_detail;
      TextView portalWashDetail = ViewBindings.findChildViewById(rootView, id);
      if (portalWashDetail == null) {
        break missingId;
      }

      id = R.id.portal_wash_layout;
      RelativeLayout portalWashLayout = ViewBindings.findChildViewById(rootView, id);
      if (portalWashLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // The id progress must point at a RelativeLayout. A ProgressBar with this id passes the null
      // check but fails the typed assignment, which is easy to hit given the name.
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.raiting_layout;
      LinearLayout raitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (raitingLayout == null) {
        break missingId;
      }

      id = R.id.raiting_loading;
      ProgressBar raitingLoading = ViewBindings.findChildViewById(rootView, id);
      if (raitingLoading == null) {
        break missingId;
      }

      id = R.id.review_loading;
      ProgressBar reviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (reviewLoading == null) {
        break missingId;
      }

      id = R.id.road;
      TextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.road_layout;
      RelativeLayout roadLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadLayout == null) {
        break missingId;
      }

      id = R.id.road_text;
      TextView roadText = ViewBindings.findChildViewById(rootView, id);
      if (roadText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The typed assignment requires the app's CustomScrollView. Each lookup searches the
      // hierarchy again from rootView, so the cost of bind grows with both the number of bound
      // views and the size of the tree.
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_click_l;
      RelativeLayout secondClickL = ViewBindings.findChildViewById(rootView, id);
      if (secondClickL == null) {
        break missingId;
      }

      id = R.id.second_parking_status_textview;
      TextView secondParkingStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondParkingStatusTextview == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_detail;
      TextView serviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetail == null) {
        break missingId;
      }

      id = R.id.service_detail_ll;
      LinearLayout serviceDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailLl == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_no_info;
      ImageView serviceNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceNoInfo == null) {
        break missingId;
      }

      id = R.id.shop;
      TextView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.shop_detail;
      TextView shopDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopDetail == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      RelativeLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.show_on_the_map;
      RelativeLayout showOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (showOnTheMap == null) {
        break missingId;
      }

      id = R.id.show_on_the_map_text;
      TextView showOnTheMapText = ViewBindings.findChildViewById(rootView, id);
      if (showOnTheMapText == null) {
        break missingId;
      }

      id = R.id.shower;
      TextView shower = ViewBindings.findChildViewById(rootView, id);
      if (shower == null) {
        break missingId;
      }

      id = R.id.shower_layout;
      RelativeLayout showerLayout = ViewBindings.findChildViewById(rootView, id);
      if (showerLayout == null) {
        break missingId;
      }

      // The resource id has a double underscore, shower__ll, while the field is showerLl. A layout
      // that uses shower_ll instead makes this lookup return null, and bind stops with shower__ll
      // in the message.
      id = R.id.shower__ll;
      LinearLayout showerLl = ViewBindings.findChildViewById(rootView, id);
      if (showerLl == null) {
        break missingId;
      }

      id = R.id.shower_no_info;
      ImageView showerNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (showerNoInfo == null) {
        break missingId;
      }

      id = R.id.shower_text;
      TextView showerText = ViewBindings.findChildViewById(rootView, id);
      if (showerText == null) {
        break missingId;
      }

      id = R.id.special;
      TextView special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      id = R.id.special_detail;
      TextView specialDetail = ViewBindings.findChildViewById(rootView, id);
      if (specialDetail == null) {
        break missingId;
      }

      id = R.id.special_layout;
      RelativeLayout specialLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_detail;
      TextView speedDetail = ViewBindings.findChildViewById(rootView, id);
      if (speedDetail == null) {
        break missingId;
      }

      id = R.id.speed_detail_ll;
      LinearLayout speedDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (speedDetailLl == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speed_no_info;
      ImageView speedNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (speedNoInfo == null) {
        break missingId;
      }

      id = R.id.spot_name;
      TextView spotName = ViewBindings.findChildViewById(rootView, id);
      if (spotName == null) {
        break missingId;
      }

      id = R.id.stub;
      // Typed only as View, so any class under the id stub passes. Its presence is still required,
      // so removing it from the layout stops bind at this point.
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.swap;
      TextView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.swap_detail;
      TextView swapDetail = ViewBindings.findChildViewById(rootView, id);
      if (swapDetail == null) {
        break missingId;
      }

      id = R.id.swap_layout;
      RelativeLayout swapLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLayout == null) {
        break missingId;
      }

      id = R.id.swipyrefreshlayout;
      // The class comes from the SwipyRefreshLayout library. Because the id has no underscores,
      // the local and field keep the same all-lower-case name as the resource.
      SwipyRefreshLayout swipyrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swipyrefreshlayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tabHost;
      // Found by its app id like the other views. The tab pieces below are looked up separately
      // afterwards, so a layout can pass this check and still fail on tabcontent or tabs.
      TabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      // The id comes from the platform's resources, not the app's. The framework tab host expects
      // this id for its content area, so the layout cannot rename it without breaking both this
      // lookup and the tab host setup.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // Also a platform id. If it is absent, getResourceName reports it under the android package,
      // so the error reads android:id/tabs rather than the app's package name.
      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.third_parking_status_textview;
      TextView thirdParkingStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (thirdParkingStatusTextview == null) {
        break missingId;
      }

      id = R.id.tire;
      TextView tire = ViewBindings.findChildViewById(rootView, id);
      if (tire == null) {
        break missingId;
      }

      id = R.id.tire_detail;
      TextView tireDetail = ViewBindings.findChildViewById(rootView, id);
      if (tireDetail == null) {
        break missingId;
      }

      id = R.id.tire_detail_ll;
      LinearLayout tireDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (tireDetailLl == null) {
        break missingId;
      }

      id = R.id.tire_layout;
      RelativeLayout tireLayout = ViewBindings.findChildViewById(rootView, id);
      if (tireLayout == null) {
        break missingId;
      }

      id = R.id.tire_no_info;
      ImageView tireNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tireNoInfo == null) {
        break missingId;
      }

      id = R.id.title;
      // A typed assignment to TextView, so any TextView subclass with the id title passes. Bind
      // has no special rule for short or common ids; they follow the same search and null check as
      // the rest.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toilet;
      TextView toilet = ViewBindings.findChildViewById(rootView, id);
      if (toilet == null) {
        break missingId;
      }

      id = R.id.toilet_detail;
      TextView toiletDetail = ViewBindings.findChildViewById(rootView, id);
      if (toiletDetail == null) {
        break missingId;
      }

      id = R.id.toilet_detail_ll;
      LinearLayout toiletDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (toiletDetailLl == null) {
        break missingId;
      }

      id = R.id.toilet_layout;
      RelativeLayout toiletLayout = ViewBindings.findChildViewById(rootView, id);
      if (toiletLayout == null) {
        break missingId;
      }

      id = R.id.toilet_no_info;
      ImageView toiletNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (toiletNoInfo == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.truck_wash;
      TextView truckWash = ViewBindings.findChildViewById(rootView, id);
      if (truckWash == null) {
        break missingId;
      }

      id = R.id.truck_wash_detail;
      TextView truckWashDetail = ViewBindings.findChildViewById(rootView, id);
      if (truckWashDetail == null) {
        break missingId;
      }

      id = R.id.truck_wash_detail_ll;
      LinearLayout truckWashDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (truckWashDetailLl == null) {
        break missingId;
      }

      id = R.id.truck_wash_layout;
      RelativeLayout truckWashLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckWashLayout == null) {
        break missingId;
      }

      id = R.id.truck_wash_no_info;
      ImageView truckWashNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (truckWashNoInfo == null) {
        break missingId;
      }

      id = R.id.web_site;
      TextView webSite = ViewBindings.findChildViewById(rootView, id);
      if (webSite == null) {
        break missingId;
      }

      id = R.id.web_site_layout;
      RelativeLayout webSiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (webSiteLayout == null) {
        break missingId;
      }

      id = R.id.web_site_text;
      TextView webSiteText = ViewBindings.findChildViewById(rootView, id);
      if (webSiteText == null) {
        break missingId;
      }

      id = R.id.wifi;
      TextView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      id = R.id.wifi_detail;
      TextView wifiDetail = ViewBindings.findChildViewById(rootView, id);
      if (wifiDetail == null) {
        break missingId;
      }

      id = R.id.wifi_detail_ll;
      LinearLayout wifiDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (wifiDetailLl == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      RelativeLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      id = R.id.wifi_no_info;
      // The last lookup. Passing it means every required view was found with a compatible type and
      // the root is a RelativeLayout, so the constructor below is called with only non-null
      // arguments.
      ImageView wifiNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (wifiNoInfo == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and that cast can no longer fail
      // because the same cast for mainContainer has already passed. The arguments must stay in the
      // constructor's exact order, because many neighbours share a type and a swap would compile.
      return new FragmentPointBinding((RelativeLayout) rootView, actionText, adView,
          addReviewButton, addReviewButtonMenu, addReviewLayout, addToFavoriteText, address,
          asfaltCount, asfaltCountLl, asfaltLayout, asfaltNoInfo, asfaltText, backBtn, bannerImage,
          barrierCount, barrierCountLl, barrierLayout, barrierNoInfo, barrierText, btnDashboard,
          btnEditAsfaltNoInfo, btnEditBarrierNoInfo, btnEditCafeNoInfo, btnEditCamcorderNoInfo,
          btnEditFirstAidNoInfo, btnEditGuardNoInfo, btnEditLaundryNoInfo, btnEditLightNoInfo,
          btnEditMotelNoInfo, btnEditParkingCount, btnEditPayParkingNoInfo, btnEditPcNoInfo,
          btnEditPitInfo, btnEditServiceNoInfo, btnEditShowerNoInfo, btnEditSpeedNoInfo,
          btnEditTireNoInfo, btnEditToiletNoInfo, btnEditTruckWashNoInfo, btnEditWifiNoInfo, cafe,
          cafeDetail, cafeDetailLl, cafeLayout, cafeNoInfo, camcorderCount, camcorderCountLl,
          camcorderLayout, camcorderNoInfo, camcorderText, carWash, carWashDetail, carWashLayout,
          changeParkingStatus, changeParkingStatusText, cleaning, cleaningDetail, cleaningLayout,
          coffee, coffeeDetail, coffeeLayout, comfortText, deprecatedRatingBar, detailsText,
          firstAid, firstAidDetail, firstAidDetailLl, firstAidLayout, firstAidNoInfo, firstClickL,
          firstParkingStatusTextview, freeSapce, freeSapceText, guardCount, guardCountLl,
          guardLayout, guardNoInfo, guardText, historyBoard, historyLoading, howLayout,
          howLayoutMenu, iconHomeLayout, iconLayout, incorrectInfo, incorrectInfoMenu,
          incorrectInfoText, infrastructureText, latitude, latitudeText, laundry, laundryDetail,
          laundryDetailLl, laundryLayout, laundryNoInfo, lightCount, lightCountLl, lightLayout,
          lightNoInfo, lightText, listView, llBottomMenu, longitude, longitudeText, mainContainer,
          menu, menuBtn, motel, motelDetail, motelDetailLl, motelLayout, motelNoInfo, noReviews,
          oil, oilDetail, oilLayout, parking, parkingCount, parkingCountLayout, parkingCountLl,
          parkingCountNoInfo, parkingCountText, parkingDetail, parkingHistory, parkingHistoryText,
          parkingLayout, parkingStatus, parkingStatusText, payParkingCount, payParkingCountLayout,
          payParkingCountLl, payParkingCountText, payParkingNoInfo, pc, pcDetail, pcDetailLl,
          pcLayout, pcNoInfo, phone, phoneDetail, phoneLayout, phoneLayoutLl, phoneLayoutNew,
          phoneNew, phoneText, pitCount, pitCountLl, pitLayout, pitNoInfo, pitText, placeText,
          pointIcon, pointPhoto, portalWash, portalWashDetail, portalWashLayout, progress,
          raitingLayout, raitingLoading, reviewLoading, road, roadLayout, roadText, scrollView,
          secondClickL, secondParkingStatusTextview, service, serviceDetail, serviceDetailLl,
          serviceLayout, serviceNoInfo, shop, shopDetail, shopLayout, showOnTheMap,
          showOnTheMapText, shower, showerLayout, showerLl, showerNoInfo, showerText, special,
          specialDetail, specialLayout, speed, speedDetail, speedDetailLl, speedLayout,
          speedNoInfo, spotName, stub, swap, swapDetail, swapLayout, swipyrefreshlayout, tab1, tab2,
          tab3, tabHost, tabcontent, tabs, thirdParkingStatusTextview, tire, tireDetail,
          tireDetailLl, tireLayout, tireNoInfo, title, toilet, toiletDetail, toiletDetailLl,
          toiletLayout, toiletNoInfo, topBarLayout, truckWash, truckWashDetail, truckWashDetailLl,
          truckWashLayout, truckWashNoInfo, webSite, webSiteLayout, webSiteText, wifi, wifiDetail,
          wifiDetailLl, wifiLayout, wifiNoInfo);
    }
    // Reached only through a break, with id still holding the failing lookup's value.
    // getResourceName returns the package:type/entry form, so a missing address view gives a name
    // ending in id/address, which makes the message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the resource, not as a checked
    // exception, so callers of inflate or bind need no try block. A partial binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
