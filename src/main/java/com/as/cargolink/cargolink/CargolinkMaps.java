/*
 * Runs the main map screen. It opens the local spot database, shows a clustered map whose markers
 * are the spots inside a search radius around the camera target, and lets the user toggle category
 * layers, enter an add mode that posts a new spot to the server, pick and crop photos, and go
 * through the update, review and hint flows. onCreate binds the views and starts LoadDbAsync,
 * whose completion calls setUpMapIfNeeded; once the extended map is ready, setUpMap installs a
 * camera listener that calls findInRadius, which records centre and radius and calls loadData.
 * loadData queries the Room repository on an io thread and hands MarkerOptions to showMarkers.
 * Marker visibility follows the layer buttons' enabled states, the favourites check box and the
 * static presenter, while layer flags live in the Category values and are persisted through Prefs.
 * Static fields and Constants.db are shared with other classes and reset in the lifecycle methods.
 */
package com.as.cargolink.cargolink;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.androidmapsextensions.Circle;
import com.androidmapsextensions.CircleOptions;
import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.androidmapsextensions.Polyline;
import com.androidmapsextensions.PolylineOptions;
import com.androidmapsextensions.SupportMapFragment;
import com.as.cargolink.TruckSpotHolder;
import com.as.cargolink.activity.BaseActivityOld;
import com.as.cargolink.activity.CheckInListActivity;
import com.as.cargolink.activity.CropActivityKt;
import com.as.cargolink.analytics.AmplitudeEventLoggerInstance;
import com.as.cargolink.analytics.AnalyticsEvents;
import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.analytics.EventUtils;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.core.data.database.entities.MapSpots;
import com.as.cargolink.core.data.database.entities.MapSpotsData;
import com.as.cargolink.core.utils.MapSpotsQueryUtils;
import com.as.cargolink.data.repository.interfaces.MapSpotsDataRepository;
import com.as.cargolink.data.repository.interfaces.MapSpotsRepository;
import com.as.cargolink.db.DBHelper;
import com.as.cargolink.db.UsersDBHelper;
import com.as.cargolink.fragments.AboutFragment;
import com.as.cargolink.fragments.FavoriteSpotsFragment;
import com.as.cargolink.fragments.FiltersFragment;
import com.as.cargolink.fragments.FindPointsFragment;
import com.as.cargolink.fragments.InviteFriendsFragment;
import com.as.cargolink.fragments.PointFragment;
import com.as.cargolink.fragments.ProfileFragment;
import com.as.cargolink.fragments.RoutesFragment;
import com.as.cargolink.gcm.GooglePlayServicesHelper;
import com.as.cargolink.menu.DashboardFragment;
import com.as.cargolink.model.BannerInfo;
import com.as.cargolink.model.CreatePlaceResponse;
import com.as.cargolink.model.ImageFilePath;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.model.UserProfile;
import com.as.cargolink.newdesign.categories.Category;
import com.as.cargolink.newdesign.data.model.PaymentTypeDto;
import com.as.cargolink.newdesign.data.model.PhotoType;
import com.as.cargolink.newdesign.data.model.PointTypesDtoOut;
import com.as.cargolink.newdesign.data.model.VisitModel;
import com.as.cargolink.newdesign.data.model.truckspot.TruckSpotNew;
import com.as.cargolink.newdesign.data.prefs.Prefs;
import com.as.cargolink.newdesign.data.repository.AppRepository;
import com.as.cargolink.newdesign.mvp.dialogs.coords.CoordinatesDialog;
import com.as.cargolink.newdesign.mvp.dialogs.inputlimit.InputLimitDialog;
import com.as.cargolink.newdesign.mvp.dialogs.name.SetPointNameDialog;
import com.as.cargolink.newdesign.mvp.interfaces.PhotoReceiver;
import com.as.cargolink.newdesign.mvp.main.CargolinkMapsPresenter;
import com.as.cargolink.newdesign.mvp.partners.PartnersFragment;
import com.as.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment;
import com.as.cargolink.newdesign.utils.GeoUtils;
import com.as.cargolink.newdesign.utils.LocationUtils;
import com.as.cargolink.newdesign.utils.PhotoCounter;
import com.as.cargolink.newdesign.utils.network.Connectivity;
import com.as.cargolink.newdesign.view.IPointDetailsListener;
import com.as.cargolink.newdesign.view.PointDetailsView;
import com.as.cargolink.points.PointUtil;
import com.as.cargolink.presentation.activity.SendFeedbackActivity;
import com.as.cargolink.rest.GetProfile;
import com.as.cargolink.rest.UploadPhoto;
import com.as.cargolink.rest.api.BannerApi;
import com.as.cargolink.services.LocationChangeService;
import com.as.cargolink.services.LocationTrackerService;
import com.as.cargolink.signs.Sign;
import com.as.cargolink.signs.SignUtils;
import com.as.cargolink.views.FilterBtnLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;

import dialog.ExitDialog;
import dialog.PhotoUploadDialog;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements three callbacks: someEvent receives UploadPhoto status strings, onFiltersChanged is
 * called after FiltersFragment changes Constants.filters, and onPhotoPicked routes a finished
 * photo either to the top fragment or to the profile photo upload. Most fields are views bound in
 * onCreate, so every method that touches them assumes onCreate has run.
 */
public class CargolinkMaps extends BaseActivityOld implements UploadPhoto.OnUploadPhotoEventListener, FiltersFragment.OnFiltersChangedListener, PhotoReceiver {
    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult matches
     * it to enable the my-location layer and recentre the camera once access is granted.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 3522;
    /**
     * Extra key under which onCreate hands LocationChangeService a PendingIntent; results sent
     * through it come back to onActivityResult with TASK_LOCATION_CHANGE_CODE.
     */
    public static final String PARAM_PINTENT = "pendingIntent";
    /**
     * Same key string that onActivityResult reads as the literal "objectId" for the point id
     * returned by the location service.
     */
    public static final String PARAM_RESULT = "objectId";
    private static final String UPDATE_APP_TAG = "UPDATE_APP_TAG";
    /**
     * Request code for the flexible update flow started in tryToUpdateApp; onActivityResult has no
     * branch for it, so that result only reaches super.onActivityResult.
     */
    private static final int UPDATE_APP_REQUEST_CODE = 12;
    /**
     * Zoom used when the camera first jumps to the user's position; later location jumps keep the
     * current zoom once myLocationShowed is true.
     */
    private static final int DEFAULT_LOCATION_ZOOM = 15;
    /**
     * Duration in ms of one half of the selected-marker bounce; with REVERSE and INFINITE repeat
     * the anchor offset goes from 0 to 0.25 in 700 ms and back in another 700 ms.
     */
    private static final int ANCHOR_ANIM_DURATION = 700;
    private static final float ANCHOR_X = 0.5F;
    /**
     * Anchor used at rest: horizontal centre and bottom edge, so the icon's bottom centre sits
     * exactly on the spot's position.
     */
    private static final float ANCHOR_Y = 1.0F;
    private static final float ANCHOR_Y_ANIM_FROM = 0.0F;
    /**
     * Added to ANCHOR_Y during the bounce. An anchor y of 1.25 lies a quarter of the icon height
     * below the image, so at the top of each swing the icon is drawn a quarter of its height above
     * the spot.
     */
    private static final float ANCHOR_Y_ANIM_TO = 0.25F;
    /**
     * Filled by appComponent.inject(this) in onCreate and null until then; loadData reads spots
     * through it and CreatePlaceAsync writes the new spot into it.
     */
    @Inject
    MapSpotsRepository mapSpotsRepository;
    /**
     * Also injected in onCreate; CreatePlaceAsync stores the new spot's data row here next to the
     * mapspots row.
     */
    @Inject
    MapSpotsDataRepository mapSpotsDataRepository;
    RelativeLayout add_layout;
    Button add_point;
    ImageView sniper, sniper_x;
    ImageView close_route;
    View fragment_container;
    FilterBtnLayout truck_stop_layout;
    FilterBtnLayout truck_rest_layout;
    FilterBtnLayout truck_gas_layout;
    FilterBtnLayout truck_motel_layout;
    FilterBtnLayout truck_cafe_layout;
    FilterBtnLayout truck_med_layout;
    FilterBtnLayout truck_tire_layout;
    FilterBtnLayout truck_repair_layout;
    FilterBtnLayout truck_weight_layout;
    FilterBtnLayout platon_layout;
    FilterBtnLayout truck_custom_layout;
    FilterBtnLayout truck_wash_layout;
    FilterBtnLayout truck_atm_layout;
    FilterBtnLayout truck_unloading_layout;
    FilterBtnLayout truck_repair_of_awnings_layout;
    FilterBtnLayout truck_fuel_card_layout;
    FilterBtnLayout truck_prohibitory_signs_layout;
    View divider;
    LinearLayout signsLayoutAdd;
    View btn_remove_all_layouts;
    View btn_select_all_layouts;
    LinearLayout platon_type;
    LinearLayout truck_stop_type;
    LinearLayout truck_rest_type;
    LinearLayout truck_gas_type;
    LinearLayout truck_motel_type;
    LinearLayout truck_cafe_type;
    LinearLayout truck_med_type;
    LinearLayout truck_tire_type;
    LinearLayout truck_repair_type;
    LinearLayout truck_weight_type;
    LinearLayout truck_custom_type;
    LinearLayout truck_wash_type;
    LinearLayout truck_atm_type;
    LinearLayout truck_unloading_type;
    LinearLayout truck_repair_of_awnings_type;
    LinearLayout truck_fuel_card_type;
    RelativeLayout top_bar_single;
    ImageView back_arrow;
    RelativeLayout top_bar_add_layout;
    RelativeLayout filtersLayout;
    LinearLayout filters;
    TextView btn_add_cancel;
    TextView btn_add;
    UsersDBHelper usersDBHelper;
    /**
     * Static handle on the running activity for other classes; set in onCreate and onResume and
     * cleared to null in onDestroy, so readers must expect null.
     */
    public static Context sContext;
    GoogleMap mMap;
    private SupportMapFragment mapFragment;
    /**
     * Taken from the launching intent's "ID" extra in onCreate; stays null when that extra is
     * absent.
     */
    private String todoId = null;
    /**
     * Centre of the last radius search. It is null until the first findInRadius; while it is null
     * loadData returns early and the camera listener starts a search on every camera change.
     */
    LatLng current_location;
    RadioGroup rg_map_type;
    LinearLayout llType;
    LinearLayout llFilter;
    LinearLayout navigatorButtonsLayout;
    /**
     * Set to true when the user taps a non-sign marker outside add mode.
     */
    boolean mIsOpenByUser = false;
    /**
     * Request codes of the photo pipeline: the gallery result (0) and the camera result (1) both
     * lead to the crop screen, whose result (2) ends in onPhotoPicked.
     */
    final int CAMERA_CAPTURE = 1;
    final int SELECT_PICTURE = 0;
    final int PIC_CROP = 2;
    private Uri picUri;
    public static final int STATUS_FINISH = 200;
    /**
     * When true during onCreate, a share chooser opens 1500 ms later with request code 78;
     * onActivityResult resets the flag on that code, so the chooser does not open again on the
     * next creation.
     */
    public static boolean createShareRequest;
    /**
     * Read by the camera-change listener: while it is true and a search centre already exists,
     * camera moves start no new search; updateAfterKeyUp replays the current camera position to
     * give the listener another pass.
     */
    public static boolean mMapIsTouched;
    /**
     * True from onCreate and onResume until onPause or onDestroy, for other classes that need to
     * know whether this screen is in front.
     */
    public static boolean isRunning;
    /**
     * Route spot cache; close_route empties it when leaving route mode.
     */
    List<TruckSpots> mapSpotsesCashe;
    /**
     * Options of the current route line. findInRadius re-adds it after mMap.clear() while the map
     * is in TYPE_ROUTE_SEARCH; clearRoute and close_route drop it.
     */
    PolylineOptions lineOptionsCashe;
    /**
     * Search radius in kilometres. findInRadius draws the circle with current_radius * 1000
     * metres, and the camera listener searches again once the target drifts more than
     * current_radius * 700 metres, so the default 100 gives a 100 km circle and a 70 km trigger.
     */
    int current_radius = 100;
    /**
     * Corridor radius passed to buildRoute and kept here.
     */
    int mRouteRadius = 1000;
    /**
     * Half opacity marks a type or sign button that is not chosen; showOnlyLayer, clearMap and
     * restoreMap treat a layer button at ALPHA_100 as shown.
     */
    public static final float ALPHA_50 = 0.5f;
    public static final float ALPHA_100 = 1f;
    /**
     * The search circle; findInRadius creates a new one each time because mMap.clear() removes the
     * previous one.
     */
    Circle circle;
    /**
     * Points of the current route. isInRoute tests it, and the navigator button sends the user
     * towards its last element.
     */
    ArrayList<LatLng> mRoutePoints;
    Polyline polyline;
    /**
     * The inflated activity layout, placed inside mTouchView, which becomes the real content view
     * and sees touches before the map does.
     */
    public View mOriginalContentView;
    public TouchableWrapper mTouchView;
    private ProgressDialog progress;
    private Thread upload;
    private Uri fileUri;
    String imagePath;
    // SIGNS
    LinearLayout signsLayout;
    /**
     * True from the start of loadData until showMarkers has added the markers; it also stays true
     * when loadData returns early for a null current_location.
     */
    boolean load_data_running = false;
    /**
     * Sign definitions in a fixed order: child i of signsLayoutAdd is built from signs.get(i), and
     * the layer listener maps child i of signsLayout back to signs.get(i).
     */
    List<Sign> signs = SignUtils.getSigns();
    /**
     * Number of sign buttons across the screen: each button is screen width / 4.5 wide, so a 1080
     * px wide display gives 240 px buttons, four and a half per screen width.
     */
    public static final float SIGNS_ON_LAYOUT = 4.5f;
    // POINT TYPE
    private int pointType = 1;
    /**
     * Name sent with a new point; CreatePlaceAsync includes it only when non-empty.
     * SetPointNameDialog sets it for ordinary points, and for limit signs the limit value is
     * stored here.
     */
    private String pointName = "";
    /**
     * Request code of the PendingIntent given to LocationChangeService; its result carries
     * objectId and point extras that onActivityResult turns into a PointDetailsFragment.
     */
    final int TASK_LOCATION_CHANGE_CODE = 678;
    public static final int ROUTE_ACTIVITY_CODE = 100;
    public static final int POINT_ACTIVITY_CODE = 200;
    public static final int PROFILE_ACTIVITY_CODE = 300;
    /**
     * Map modes for setMapType: radius search around the camera, route search with navigator
     * buttons, and single point with its own top bar, in which the camera listener starts no
     * searches.
     */
    public static final int TYPE_RADIUS_SEARCH = 0;
    public static final int TYPE_ROUTE_SEARCH = 1;
    public static final int TYPE_SINGLE_POINT = 2;
    private int currentMapType;

    /**
     * Becomes true once a location has moved the camera; after that, location jumps keep the
     * user's zoom instead of resetting to DEFAULT_LOCATION_ZOOM.
     */
    private boolean myLocationShowed = false;
    /**
     * Camera target set as soon as the map is ready, at zoom 15, before any location is known.
     */
    private LatLng moscowLatLng = new LatLng(55.751244, 37.618423);
    /**
     * Static switch read only by track(key) and track(key, JSONObject); openAddPoint,
     * showOnlyLayer, clearMap and restoreMap turn it off around simulated clicks so those clicks
     * are not logged through these two overloads.
     */
    public static boolean mCanTrack = true;
    /**
     * Marker currently bouncing; selectMarker animates it, deselectMarker resets its anchor and
     * clears the field.
     */
    private Marker chosenMarker;
    /**
     * The running bounce animator; its update listener cancels and drops it when chosenMarker has
     * become null.
     */
    private ValueAnimator va;
    private DashboardFragment dashboardFragment;
    /**
     * Markers added by hand; back_arrow removes customMarker from it.
     */
    private ArrayList<Marker> addedMarkers;

    private Prefs prefs;
    /**
     * Marker drawn for a point just created by CreatePlaceAsync; back_arrow removes it from the
     * map and clears this field.
     */
    private Marker customMarker;
    /**
     * Index of the current onboarding hint; hintNext increments it, handleHintStep shows steps 0
     * to 4 and any larger value ends the hints.
     */
    private int stepHint = 0;

    /**
     * Repository handed to the static presenter the first time it is created.
     */
    public AppRepository appRepository = new AppRepository();
    private View open_card_progress;
    private View mLocationProgress;
    Handler handler;
    ImageView btn_hamburger;
    ImageView btn_search;
    View btn_hamburger_frame;
    View btn_search_frame;
    FrameLayout layout_btn_spots;
    ImageView btn_spots;
    TextView btn_spots_count;
    TextView hintNext;
    TextView hintSkip;
    ImageView mBtnMyLocation;
    ImageView mBtnMinus;
    ImageView mBtnPlus;
    ImageView btnCenter;
    AppCompatButton openNavigatorButton;
    AppCompatButton clearRouteButton;
    CheckBox favoritesCB;
    ImageView sberButton;
    RelativeLayout sberHintLayout;
    RelativeLayout loading_bottom;
    RelativeLayout loading_full;
    ProgressView progress_bottom;
    ProgressView progress_full;
    LinearLayout layout_btns_remove_select_all_layouts;
    LinearLayout spots_layout;
    View view_overlay;
    DrawerLayout drawer_layout;
    /**
     * Fixed slots used by openFragment(int): 0 profile, 1 routes, 2 favourite spots, 3 invite
     * friends, 4 about, 5 point search, as filled in onCreate.
     */
    Fragment[] mFragments;
    ProfileFragment profileFragment;
    RoutesFragment routesFragment;
    FavoriteSpotsFragment favoriteSpotsFragment;
    InviteFriendsFragment inviteFriendsFragment;
    AboutFragment aboutFragment;
    FindPointsFragment findPointsFragment;
    private PointDetailsView pointDetailsView;
    /**
     * Shared listener of the layer toggles. It maps the button id to a category id string, sets
     * that Category's enabled flag, which saveLayers persists, logs the switch, then starts a
     * FilterTask that shows or hides the matching markers. A button it does not know is looked up
     * as a child of signsLayout; if it is not one, the method returns before saving or filtering.
     */
    private FilterBtnLayout.ActionListener mFilterBtnActionListener = new FilterBtnLayout.ActionListener() {
        @Override
        public void onAction(FilterBtnLayout instigator, boolean isEnabled) {
            // Recounts the badge from the buttons' enabled states first, so it changes even when
            // the default branch returns early.
            updateSpotsCount();
            String type = "";
            // Ids given as literals must stay equal to the categoriesIds strings on the markers,
            // because FilterTask compares them as text; the newer categories take their string
            // from Category.getIdString().
            switch (instigator.getId()) {
                case R.id.truck_stop_layout:
                    type = "1";
                    Category.STOP.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_1));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_1));
                    }
                    break;
                case R.id.truck_rest_layout:
                    type = "9";
                    Category.REST.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_9));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_9));
                    }
                    break;
                case R.id.truck_weight_layout:
                    type = "11";
                    Category.WEIGHT.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_11));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_11));
                    }
                    break;
                case R.id.platon_layout:
                    type = "6";
                    Category.PLATON.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_6));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_6));
                    }
                    break;
                case R.id.truck_wash_layout:
                    type = "35";
                    Category.WASH.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_35));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_35));
                    }
                    break;
                case R.id.truck_gas_layout:
                    // For "2" FilterTask also switches markers of the fuel card category, so
                    // turning gas stations off hides both kinds.
                    type = "2";
                    Category.GAS.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_2));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_2));
                    }
                    break;
                case R.id.truck_fuel_card_layout:
                    type = Category.FUEL_CARD.getIdString();
                    Category.FUEL_CARD.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_18));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_18));
                    }
                    break;
                case R.id.truck_motel_layout:
                    type = "3";
                    Category.MOTEL.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_3));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_3));
                    }
                    break;
                case R.id.truck_cafe_layout:
                    type = "4";
                    Category.CAFE.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_4));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_4));
                    }
                    break;
                case R.id.truck_atm_layout:
                    type = "10";
                    Category.ATM.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_10));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_10));
                    }
                    break;
                case R.id.truck_med_layout:
                    type = "5";
                    Category.MED.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_5));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_5));
                    }
                    break;
                case R.id.truck_repair_of_awnings_layout:
                    type = Category.REPAIR_OF_AWNINGS.getIdString();
                    Category.REPAIR_OF_AWNINGS.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_16));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_16));
                    }
                    break;
                case R.id.truck_unloading_layout:
                    type = Category.UNLOADING.getIdString();
                    Category.UNLOADING.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_15));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_15));
                    }
                    break;
                case R.id.truck_tire_layout:
                    type = "7";
                    Category.TIRE.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_7));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_7));
                    }
                    break;
                case R.id.truck_repair_layout:
                    type = "8";
                    Category.REPAIR.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_8));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_8));
                    }
                    break;
                case R.id.truck_custom_layout:
                    type = "12";
                    Category.CUSTOM.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_12));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_12));
                    }

                    break;
                case R.id.truck_prohibitory_signs_layout:
                    // Pseudo type: FilterTask matches every marker whose numeric category lies
                    // between SignUtils.SIGN_CAT_MIN and SignUtils.SIGN_CAT_MAX.
                    type = "signs";
                    Category.SIGNS.setEnabled(isEnabled);
                    if (isEnabled) {
                        CargolinkMaps.this.track("switch_on_layers", getString(R.string.category_signs));
                    } else {
                        CargolinkMaps.this.track("switch_off_layers", getString(R.string.category_signs));
                    }
                    break;
                default:
                    // Only children of signsLayout resolve here; buttons that initSignsLayoutAdd
                    // adds to signsLayoutAdd give -1 and end in the early return.
                    int index = signsLayout.indexOfChild(instigator);
                    if (index >= 0) {
                        Sign sign = CargolinkMaps.this.signs.get(index);
                        type = String.valueOf(sign.getCategoryId());
                    } else {
                        return;
                    }
                    break;
            }

            // Persists the Category flags first, then applies the change to the existing markers
            // on the thread pool; FilterTask sets visibility back on the main thread.
            saveLayers();
            new FilterTask(type, isEnabled).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };
    /**
     * Holds the repository subscriptions. loadData clears it before each query, which cancels a
     * query still in flight so only the latest results are drawn, and which also disposes the two
     * logging subscriptions added in onCreate; onDestroy disposes it for good.
     */
    private CompositeDisposable                disposable              = new CompositeDisposable();
    private AppUpdateManager                   appUpdateManager;
    /**
     * Layer buttons clearMap switched off, in that order, so restoreMap can switch them back on;
     * restoreMap empties it.
     */
    private List<View>                         viewToClick             = new ArrayList<>();
    /**
     * Photo type chosen in pickPhoto, carried across the camera, gallery and crop round trips and
     * passed to the receiving fragment; onPhotoPicked resets it to null after each result.
     */
    PhotoType                                  selectedPhotoType;
    /**
     * Observers notified with onNext(null) by onCommentAdded; callers register and unregister
     * them, and the list keeps them until removed.
     */
    private final List<Observer<Void>>         onCommentAddedObservers = new ArrayList<>();
    private final List<Observer<Void>>         onTruckSpotChanged      = new ArrayList<>();
    /**
     * Play update progress: when the download finishes the install snackbar appears, once
     * installed the listener unregisters itself, and every other status is only logged.
     */
    InstallStateUpdatedListener installStateUpdatedListener = (InstallState state) -> {

        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            unregisterAppUpdateListener();
        } else {
            Log.i(UPDATE_APP_TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
        }
    };
    /**
     * Static so it survives activity recreation; onCreate builds and initialises it only while it
     * is still null, and other classes reach it through this field.
     */
    public static  CargolinkMapsPresenter      presenter;


    /**
     * Saves the camera output Uri, because the activity can be recreated while the camera app is
     * in front; onCreate restores it so the CAMERA_CAPTURE result still finds the file.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("file_uri", fileUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("file_uri");
        }
        // Must run before anything reads mapSpotsRepository or mapSpotsDataRepository.
        appComponent.inject(this);
        prefs = new Prefs(this);
        // Only the first creation in a process builds the presenter; later activities reuse it
        // together with its state.
        if (presenter == null) {
            presenter = new CargolinkMapsPresenter();
            presenter.setAppRepository(appRepository);
            presenter.init();
        }
        AmplitudeEventLoggerInstance.get(this).log("main screen visited");
        // Регистрация клиента Google Cloud messaging

        GooglePlayServicesHelper googlePlayServicesHelper = new GooglePlayServicesHelper();
        // Registers for push messages with the helper's sender id; the helper handles the outcome.
        googlePlayServicesHelper.registerForGcm(GooglePlayServicesHelper.SENDER_ID);
        initOneSignal();

        EventLoggerInstance.get(this).log("main");
        // Обновление баннера для дашбоарда
        BannerApi.getBanner(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(new Observer<BannerInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(final BannerInfo result) {
                    // Stores the banner only when it differs from the saved one; getBannerInfo
                    // returns null when image or link is empty, and then any received banner is
                    // saved. Errors and completion are ignored.
                    if (result != null) {
                        BannerInfo oldInfo = getBannerInfo(getApplicationContext());
                        if (oldInfo == null || !oldInfo.equals(result)) {
                            saveBannerInfo(getApplicationContext(), result);
                        }
                    }
                }
            });
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Records the first launch time once and sets isReviewDialogShown to false at that moment;
        // later launches find the key and skip both writes.
        if (!sharedPref.contains("firstStartTime")) {
            sharedPref.edit().putLong("firstStartTime", System.currentTimeMillis()).commit();
            sharedPref.edit().putBoolean("isReviewDialogShown", false).commit();
        }
        isRunning = true;
        // The layout is wrapped in TouchableWrapper before setContentView, so every later
        // findViewById finds views inside the wrapper.
        sContext = this;
        LayoutInflater inflater = getLayoutInflater();
        mOriginalContentView = inflater.inflate(R.layout.activity_cargolink_maps, null, false);
        mTouchView = new TouchableWrapper(this);
        mTouchView.addView(mOriginalContentView);
        setContentView(mTouchView);

        open_card_progress = findViewById(R.id.open_card_progress);
        // Swallows clicks while the progress overlay is shown
        open_card_progress.setOnClickListener(view -> {
        });
        fragment_container = findViewById(R.id.fragment_container);
        // The side fragments are built once here and reused; openFragment(int) adds an instance
        // only when it is not already added.
        mapSpotsesCashe = new ArrayList<>();
        profileFragment = ProfileFragment.newInstance();
        routesFragment = new RoutesFragment();
        favoriteSpotsFragment = FavoriteSpotsFragment.newInstance();
        inviteFriendsFragment = InviteFriendsFragment.newInstance(true);
        aboutFragment = new AboutFragment();
        findPointsFragment = new FindPointsFragment();
        mFragments = new Fragment[6];
        mFragments[0] = profileFragment;
        mFragments[1] = routesFragment;
        mFragments[2] = favoriteSpotsFragment;
        mFragments[3] = inviteFriendsFragment;
        mFragments[4] = aboutFragment;
        mFragments[5] = findPointsFragment;

        // Non-cancellable spinner dialog prepared with the route-creation message.
        progress = new ProgressDialog(this);
        progress.setTitle(getResources().getString(R.string.please_wait));
        progress.setMessage(getResources().getString(R.string.route_creating));
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        top_bar_single = (RelativeLayout) findViewById(R.id.top_bar_single);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);
        add_point = (Button) findViewById(R.id.add_point);
        filters = (LinearLayout) findViewById(R.id.filters);
        filtersLayout = (RelativeLayout) findViewById(R.id.filtersLayout);
        btn_add_cancel = (TextView) findViewById(R.id.btn_add_cancel);
        btn_add = (TextView) findViewById(R.id.btn_add);
        top_bar_add_layout = (RelativeLayout) findViewById(R.id.top_bar_add_layout);
        add_layout = (RelativeLayout) findViewById(R.id.add_layout);
        sniper = (ImageView) findViewById(R.id.sniper);
        sniper_x = (ImageView) findViewById(R.id.sniper_x);
        mLocationProgress = findViewById(R.id.location_progress);

        pointDetailsView = (PointDetailsView) findViewById(R.id.pointDetailsView);
        // PointDetailsView needs the activity's fragment manager before its listeners can open
        // dialogs or fragments.
        pointDetailsView.fragmentManager = getSupportFragmentManager();
        setPointDetailsListener();

        // Add mode starts hidden; add_point shows these three views, and createPlace and
        // btn_add_cancel hide them again.
        top_bar_add_layout.setVisibility(View.GONE);
        sniper.setVisibility(View.GONE);
        sniper_x.setVisibility(View.GONE);
        // In add mode the pin, whose tip marks the map's centre (the camera target that createPlace stores), moves
        // up to the middle of the map left between the add bar and the add panel; the map grows upwards by twice
        // that, so that its centre follows the pin and it still reaches the screen's bottom
        View mapView = findViewById(R.id.map);
        // Runs on every layout pass. Example: parent height 2000, add bar bottom 150 and panel top
        // 1400 give up = 2000 - 150 - 1400 = 450, so the map gets top margin -450 and height 2450,
        // its centre lands at 775, halfway between 150 and 1400, and both pins move up by 225 to
        // match.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int screen = ((View) mapView.getParent()).getHeight();
            int up = sniper.getVisibility() == View.VISIBLE && spots_layout.getVisibility() == View.VISIBLE
                    ? screen - top_bar_add_layout.getBottom() - spots_layout.getTop() : 0;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mapView.getLayoutParams();
            // Layout params are set only when the margin changes; setting them on every pass would
            // request a new layout and call this listener again without end.
            if (params.topMargin != -up) {
                params.topMargin = -up;
                params.height = up == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : screen + up;
                mapView.setLayoutParams(params);
            }
            sniper.setTranslationY(-up / 2f);
            sniper_x.setTranslationY(-up / 2f);
        });
        // FiltersFragment reports its changes through onFiltersChanged, which redraws all markers.
        filters.setOnClickListener(view -> {
            EventLoggerInstance.get(CargolinkMaps.this).log("layers_filters");
            showFiltersFragment();
        });
        // Enters add mode. top_bar_add_layout must be visible before openSpotLayout so the panel
        // opens in its type-picking variant; the final simulated click preselects the parking
        // type, pointType 1, with its pin image.
        add_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track("Click Filter Add Object");
                showMap();
                top_bar_add_layout.setVisibility(View.VISIBLE);
                sniper.setVisibility(View.VISIBLE);
                sniper_x.setVisibility(View.VISIBLE);
                openSpotLayout();

                truck_stop_type.callOnClick();
            }
        });
        // Leaves add mode: with the add bar hidden, openSpotLayout reopens the layer variant of
        // the panel, restoreMap brings back layers clearMap turned off, and refreshLayers
        // reapplies the Category flags and reloads the markers.
        btn_add_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                top_bar_add_layout.setVisibility(View.GONE);
                sniper.setVisibility(View.GONE);
                sniper_x.setVisibility(View.GONE);
                openSpotLayout();
                restoreMap();
                refreshLayers();
            }
        });

        // Sign types are created straight away with whatever pointName holds, which for limit
        // signs is the limit value; every other type first asks for a name and creates the place
        // from the dialog callback.
        btn_add.setOnClickListener(view -> {
            if (pointDetailsView != null && pointDetailsView.getVisibility() == View.VISIBLE) {
                pointDetailsView.hideTruckSpot();
            }
            if (SignUtils.isSignType(this.pointType)) {
                createPlace();
            } else {
                SetPointNameDialog dialog = new SetPointNameDialog((name) -> {
                    pointName = name;
                    createPlace();
                    return Unit.INSTANCE;
                });
                dialog.show(getSupportFragmentManager(), "SetPointNameDialog");
            }
        });

        handler = new Handler(Looper.getMainLooper());
        // Leaves single-point mode and removes the temporary marker of a just-created place, if
        // there is one.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                top_bar_single.setVisibility(View.GONE);

                // Уничтожаем временный маркер с карты
                if (customMarker != null) {
                    addedMarkers.remove(customMarker);
                    customMarker.remove();
                    customMarker = null;
                }

            }
        });


        // getExtras() is non-null here because hasExtra has just found "ID".
        if (getIntent().hasExtra("ID")) {
            todoId = getIntent().getExtras().getString("ID");
        }
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Opening the drawer reloads the profile in the dashboard and closing it changes the
        // banner; both do nothing until dashboardFragment exists.
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (dashboardFragment != null) {
                    dashboardFragment.reloadProfile();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (dashboardFragment != null) {
                    dashboardFragment.changeBanner();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        mBtnMyLocation = (ImageView) findViewById(R.id.btn_my_location);

        mBtnPlus = (ImageView) findViewById(R.id.btn_plus);
        mBtnMinus = (ImageView) findViewById(R.id.btn_minus);
        layout_btn_spots = (FrameLayout) findViewById(R.id.layout_btn_spots);
        btn_spots = (ImageView) findViewById(R.id.btn_spots);
        btn_spots_count = (TextView) findViewById(R.id.btn_spots_count);
        btn_hamburger = (ImageView) findViewById(R.id.btn_hamburger);
        btn_search = (ImageView) findViewById(R.id.btn_search);
        // The frames around the header buttons are shown and hidden together with the buttons by
        // openSpotLayout, closeSpotLayout, createPlace and openAddPoint.
        btn_hamburger_frame = (View) btn_hamburger.getParent(); // with its word
        btn_search_frame = (View) btn_search.getParent();
        view_overlay = findViewById(R.id.view_background_overlay);
        spots_layout = (LinearLayout) findViewById(R.id.spots_layout);
        rg_map_type = (RadioGroup) findViewById(R.id.rg_map_type);

        llFilter = (LinearLayout) findViewById(R.id.ll_filter);
        truck_stop_layout = (FilterBtnLayout) findViewById(R.id.truck_stop_layout);
        truck_rest_layout = (FilterBtnLayout) findViewById(R.id.truck_rest_layout);
        truck_gas_layout = (FilterBtnLayout) findViewById(R.id.truck_gas_layout);
        truck_motel_layout = (FilterBtnLayout) findViewById(R.id.truck_motel_layout);
        truck_cafe_layout = (FilterBtnLayout) findViewById(R.id.truck_cafe_layout);
        truck_med_layout = (FilterBtnLayout) findViewById(R.id.truck_med_layout);
        truck_tire_layout = (FilterBtnLayout) findViewById(R.id.truck_tire_layout);
        truck_repair_layout = (FilterBtnLayout) findViewById(R.id.truck_repair_layout);
        truck_weight_layout = (FilterBtnLayout) findViewById(R.id.truck_weight_layout);
        platon_layout = (FilterBtnLayout) findViewById(R.id.platon_layout);
        truck_custom_layout = (FilterBtnLayout) findViewById(R.id.truck_custom_layout);
        truck_wash_layout = (FilterBtnLayout) findViewById(R.id.truck_wash_layout);
        truck_atm_layout = (FilterBtnLayout) findViewById(R.id.truck_atm_layout);
        truck_unloading_layout = (FilterBtnLayout) findViewById(R.id.truck_unloading_layout);
        truck_repair_of_awnings_layout = (FilterBtnLayout) findViewById(R.id.truck_repair_of_awnings_layout);
        truck_fuel_card_layout = (FilterBtnLayout) findViewById(R.id.truck_fuel_card_layout);
        layout_btns_remove_select_all_layouts = (LinearLayout) findViewById(R.id.layout_btns_remove_select_all_layouts);
        btn_remove_all_layouts = findViewById(R.id.btn_remove_all_layouts);
        btn_select_all_layouts = findViewById(R.id.btn_select_all_layouts);

        llType = (LinearLayout) findViewById(R.id.ll_point_type);
        truck_stop_type = (LinearLayout) findViewById(R.id.truck_stop_type);
        truck_rest_type = (LinearLayout) findViewById(R.id.truck_rest_type);
        truck_gas_type = (LinearLayout) findViewById(R.id.truck_gas_type);

        truck_motel_type = (LinearLayout) findViewById(R.id.truck_motel_type);
        truck_cafe_type = (LinearLayout) findViewById(R.id.truck_cafe_type);
        truck_atm_type = (LinearLayout) findViewById(R.id.truck_atm_type);

        truck_med_type = (LinearLayout) findViewById(R.id.truck_med_type);
        truck_tire_type = (LinearLayout) findViewById(R.id.truck_tire_type);
        truck_repair_type = (LinearLayout) findViewById(R.id.truck_repair_type);

        truck_weight_type = (LinearLayout) findViewById(R.id.truck_weight_type);
        platon_type = (LinearLayout) findViewById(R.id.platon_type);
        truck_custom_type = (LinearLayout) findViewById(R.id.truck_custom_type);

        truck_wash_type = (LinearLayout) findViewById(R.id.truck_wash_type);
        truck_unloading_type = (LinearLayout) findViewById(R.id.truck_unloading_type);
        truck_repair_of_awnings_type = (LinearLayout) findViewById(R.id.truck_repair_of_awnings_type);
        truck_fuel_card_type = (LinearLayout) findViewById(R.id.truck_fuel_card_type);
        loading_bottom = (RelativeLayout) findViewById(R.id.loading_bottom);
        loading_full = (RelativeLayout) findViewById(R.id.loading_full);
        progress_bottom = (ProgressView) findViewById(R.id.progress);
        progress_full = (ProgressView) findViewById(R.id.progress_full);
        addedMarkers = new ArrayList<>();

        // Sixteen layer buttons share the listener here; the prohibitory signs button gets it in
        // initSignsLayout and each sign button in initSignsLayoutAdd.
        truck_stop_layout.setActionListener(mFilterBtnActionListener);
        truck_rest_layout.setActionListener(mFilterBtnActionListener);
        truck_weight_layout.setActionListener(mFilterBtnActionListener);
        platon_layout.setActionListener(mFilterBtnActionListener);
        truck_wash_layout.setActionListener(mFilterBtnActionListener);
        truck_gas_layout.setActionListener(mFilterBtnActionListener);
        truck_motel_layout.setActionListener(mFilterBtnActionListener);
        truck_cafe_layout.setActionListener(mFilterBtnActionListener);
        truck_med_layout.setActionListener(mFilterBtnActionListener);
        truck_tire_layout.setActionListener(mFilterBtnActionListener);
        truck_repair_layout.setActionListener(mFilterBtnActionListener);
        truck_custom_layout.setActionListener(mFilterBtnActionListener);
        truck_atm_layout.setActionListener(mFilterBtnActionListener);
        truck_unloading_layout.setActionListener(mFilterBtnActionListener);
        truck_repair_of_awnings_layout.setActionListener(mFilterBtnActionListener);
        truck_fuel_card_layout.setActionListener(mFilterBtnActionListener);

        // Both buttons toggle only the layers whose state differs from the target;
        // updateSpotsCount disables them when no layer or all 17 layers are on.
        btn_remove_all_layouts.setOnClickListener(view -> enableTrackLayout(false));
        btn_select_all_layouts.setOnClickListener(view -> enableTrackLayout(true));

        btnCenter = (ImageView) findViewById(R.id.btn_center);
        openNavigatorButton = (AppCompatButton) findViewById(R.id.openNavigatorButton);
        clearRouteButton = (AppCompatButton) findViewById(R.id.clearRouteButton);
        navigatorButtonsLayout = (LinearLayout) findViewById(R.id.navigatorButtonsLayout);

        // initSignsLayout binds truck_prohibitory_signs_layout, and initSignsLayoutAdd binds
        // divider and signsLayoutAdd, which updateSpotsCount, openSpotLayout and updateFilterView
        // use, so these calls must come before any of those run.
        initSignsLayout();
        initSignsLayoutAdd();
        initFavoritesCheckBox();
        initSberButton();
        initMyLocation();
        initOpenNavButtons();
        initSberHint();

        // In-app updates are checked only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tryToUpdateApp();
        }

        // Each type button sets the pin image and pointType, makes ShowOnlyOneType hide every
        // marker of another category, and lets updateFilterView dim the other choices and leave
        // only the matching layer button enabled.
        truck_stop_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_parking_shadow);
                pointType = 1;
                truck_stop_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_stop_layout, view);
            }
        });

        truck_rest_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.poi_rest_mini);
                pointType = 9;
                truck_rest_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_rest_layout, view);
            }
        });

        truck_weight_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_weight_shadow);
                pointType = 11;
                truck_weight_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_weight_layout, view);
            }
        });

        platon_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_platon_shadow);
                pointType = 6;
                platon_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(platon_layout, view);
            }
        });

        truck_wash_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_wash_shadow);
                pointType = 35;
                truck_wash_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_wash_layout, view);
            }
        });

        // Newer categories take both the numeric id and its string from Category, so pointType and
        // the ShowOnlyOneType filter agree.
        truck_unloading_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_unloading);
                pointType = Category.UNLOADING.getId();
                truck_unloading_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(Category.UNLOADING.getIdString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_unloading_layout, view);
            }
        });

        truck_repair_of_awnings_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_awnings_repair);
                pointType = Category.REPAIR_OF_AWNINGS.getId();
                truck_repair_of_awnings_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(Category.REPAIR_OF_AWNINGS.getIdString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_repair_of_awnings_layout, view);
            }
        });

        truck_fuel_card_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_fuel_card);
                pointType = Category.FUEL_CARD.getId();
                truck_fuel_card_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(Category.FUEL_CARD.getIdString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_fuel_card_layout, view);
            }
        });

        truck_gas_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_gas_shadow);
                pointType = 2;
                truck_gas_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_gas_layout, view);
            }
        });

        truck_motel_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_motel_shadow);
                pointType = 3;
                truck_motel_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_motel_layout, view);
            }
        });

        truck_cafe_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_cafe_shadow);
                pointType = 4;
                truck_cafe_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_cafe_layout, view);
            }
        });

        truck_med_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_clinic_shadow);
                pointType = 5;
                truck_med_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_med_layout, view);
            }
        });

        truck_tire_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_tire_shadow);
                pointType = 7;
                truck_tire_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_tire_layout, view);
            }
        });

        truck_repair_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_repair_shadow);
                pointType = 8;
                truck_repair_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_repair_layout, view);
            }
        });

        truck_custom_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_customs_shadow);
                pointType = 12;
                truck_custom_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_custom_layout, view);
            }
        });

        truck_atm_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sniper.setImageResource(R.drawable.filter_atm_shadow);
                pointType = 10;
                truck_atm_type.setAlpha(ALPHA_100);
                new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                updateFilterView(truck_atm_layout, view);
            }
        });

        // Получаем сохранённые значения для слоёв карты
        loadLayers();

        // Leaves route mode: back to radius search, removes the route line and drops the cached
        // route spots and line options, so a later findInRadius draws no route.
        close_route = (ImageView) findViewById(R.id.close_route);
        close_route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMap();
                currentMapType = TYPE_RADIUS_SEARCH;
                setMapType(currentMapType);
                if (polyline != null) {
                    polyline.remove();
                    polyline = null;
                }
                if (mapSpotsesCashe != null && mapSpotsesCashe.size() > 0) {
                    mapSpotsesCashe.clear();
                }
                if (lineOptionsCashe != null) {
                    lineOptionsCashe = null;
                }
            }
        });


        // Toggles the layer panel; opening it is logged, closing it is not.
        btn_spots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spots_layout.getVisibility() == View.VISIBLE) {
                    closeSpotLayout();
                } else {
                    EventLoggerInstance.get(CargolinkMaps.this).log("open_layers");
                    openSpotLayout();
                }
            }
        });

        btn_hamburger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMenu();
            }
        });

        // Slot 5 of mFragments is the point search fragment.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track("search");
                openFragment(5);
            }
        });

        rg_map_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only with a ready map. Switching type is logged unless the add-mode pin is on
                // screen, and the centre cross image is swapped to its white variant over hybrid
                // imagery and back to the default one on the normal scheme.
                if (mMap != null) {
                    switch (checkedId) {
                        case R.id.rb_satellite:
                            // Changing map type
                            if (sniper.getVisibility() != View.VISIBLE) {
                                track("Click Filter Satellite");
                            }
                            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                            sniper_x.setImageDrawable(getResources().getDrawable(R.drawable.icon_poi_x_white));
                            break;
                        case R.id.rb_scheme:
                            // Changing map type
                            if (sniper.getVisibility() != View.VISIBLE) {
                                track("Click Filter Scheme");
                            }
                            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                            sniper_x.setImageDrawable(getResources().getDrawable(R.drawable.icon_poi_x));
                            break;
                    }
                }
            }
        });

        mBtnMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyLocation();
            }
        });

        // Plus and minus change the zoom by two levels each, animated, and do nothing before the
        // map is ready.
        mBtnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomBy(2f));
                }
            }
        });

        mBtnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomBy(-2f));
                }
            }
        });

        // The dashboard is added only when right_drawer is empty; after a recreation the fragment
        // manager has restored it.
        dashboardFragment = (DashboardFragment) getSupportFragmentManager().findFragmentById(R.id.right_drawer);
        if (dashboardFragment == null) {
            dashboardFragment = new DashboardFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.right_drawer, dashboardFragment).commit();
        }
        Log.d("ASSQ", createShareRequest + "");
        // The chooser is delayed by 1500 ms and started for result with code 78, so
        // onActivityResult can clear createShareRequest.
        if (createShareRequest) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String titleText = getResources().getString(R.string.share_text);
                    String chooserText = getResources().getString(R.string.share_with);

                    sendIntent.putExtra(Intent.EXTRA_TEXT, titleText);
                    startActivityForResult(Intent.createChooser(sendIntent, chooserText), 78);

                }
            }, 1500);


        }

        // Default cross image, matching the normal map type that setUpMap sets.
        sniper_x.setImageDrawable(getResources().getDrawable(R.drawable.icon_poi_x));
        try {
            // createPendingResult makes results sent by LocationChangeService arrive in
            // onActivityResult with TASK_LOCATION_CHANGE_CODE; a failure to start the service is
            // only logged.
            PendingIntent pendingIntent = createPendingResult(TASK_LOCATION_CHANGE_CODE, new Intent(), 0);
            startService(new Intent(CargolinkMaps.this, LocationChangeService.class)
                    .putExtra(PARAM_PINTENT, pendingIntent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The extra is removed after use, so a later read of this intent does not open the
        // check-in list again.
        if (getIntent() != null && getIntent().hasExtra("goToChat")) {
            try {
                startActivity(new Intent(CargolinkMaps.this, CheckInListActivity.class));
                getIntent().removeExtra("goToChat");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        startTrackerService();

        logUser();
        // Adds the map fragment now but does not ask for the map; LoadDbAsync calls
        // setUpMapIfNeeded after the database is open, so no marker query runs before that.
        setupMapFragmentOnly();

        LoadDbAsync loadDbAsync = new LoadDbAsync(this::setUpMapIfNeeded);
        loadDbAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Counts the layers that loadLayers restored above.
        updateSpotsCount();
        // Logging subscriptions only; loadData clears disposable, so these end at the first marker
        // load if they have not finished by then.
        disposable.add(mapSpotsRepository.getAllRx()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(mapSpots -> Timber.d("mapSpots = " + mapSpots.toString()),
                Timber::d));
        disposable.add(mapSpotsRepository.getFirstItemById(29)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(mapSpots -> Timber.d("address = " + mapSpots.getAddress()),
                Timber::d));

    }

    /**
     * Leaves add mode and restores the UI first, then reads the camera target, the spot under the
     * pin tip. If canAddAndChangePoint rejects it, the user is already out of add mode and only
     * sees its toast; otherwise CreatePlaceAsync posts the point. Any exception, for example with
     * no map yet, ends the method silently.
     */
    private void createPlace() {
        try {
            restoreMap();
            closeSpotLayout();
            top_bar_add_layout.setVisibility(View.GONE);

            sniper.setVisibility(View.GONE);

            sniper_x.setVisibility(View.GONE);
            btn_search.setVisibility(View.VISIBLE);
            btn_hamburger.setVisibility(View.VISIBLE);
            btn_search_frame.setVisibility(View.VISIBLE);
            btn_hamburger_frame.setVisibility(View.VISIBLE);
            final String email = Constants.userProfile.getEmail();
            final String accountName = Constants.userProfile.getAccountName();
            // The camera target is the map centre, which is where the pin's tip points after the
            // layout listener in onCreate shifts map and pin together.
            LatLng center = mMap.getCameraPosition().target;

            if (!canAddAndChangePoint(center.latitude, center.longitude)) {
                return;
            }

            // Must be created and executed on the main thread, since its onPreExecute shows the
            // progress overlay.
            CreatePlaceAsync createPlaceAsync = new CreatePlaceAsync(center);
            createPlaceAsync.execute();
        } catch (Exception e) {
        }
    }

    /**
     * position indexes mFragments, 0 to 5. An index out of range or a commit after the state is
     * saved throws and is only logged; an already added fragment is not added a second time.
     */
    public void openFragment(int position) {
        try {
            if (!mFragments[position].isAdded()) {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.fragment_container, mFragments[position])
                        .addToBackStack(null).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stacks any fragment over the map with back navigation; commitAllowingStateLoss lets it run
     * even after onSaveInstanceState, at the cost of the transaction being lost if state is later
     * restored.
     */
    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Loads the profile and, when one arrives, tags both analytics loggers with the user id, email
     * and account name and refreshes the dashboard's photo and user info; a null profile changes
     * nothing.
     */
    private void logUser() {
        GetProfile getProfile = new GetProfile(CargolinkMaps.this, true);
        getProfile.setProfileLoadListener(new GetProfile.ProfileLoadListener() {
            @Override
            public void onProfileLoaded(UserProfile userProfile) {
                if (userProfile == null) {
                    return;
                }
                try {
                    Map<String, String> params = new HashMap<>();
                    params.put("email", userProfile.getEmail());
                    params.put("account_name", userProfile.getAccountName());
                    EventLoggerInstance.get(CargolinkMaps.this).setUser(userProfile.getUserId(), params);
                    AmplitudeEventLoggerInstance.get(CargolinkMaps.this).setUser(userProfile.getUserId(), params);
                    dashboardFragment.updateUserPhoto();
                    dashboardFragment.setUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        getProfile.execute();
    }

    /**
     * Used in add mode: every layer button in llFilter is disabled and every type and sign button
     * dimmed, then only filterView is enabled and typeView shown at full opacity. Example: tapping
     * the gas type leaves only truck_gas_layout enabled and only truck_gas_type bright.
     */
    public void updateFilterView(FilterBtnLayout filterView, View typeView) {
        // Отключаем все фильтры на слоях карты
        for (int i = 0; i < llFilter.getChildCount(); i++) {
            if (llFilter.getChildAt(i) instanceof FilterBtnLayout) {
                llFilter.getChildAt(i).setEnabled(false);
            }

        }
        // Отключаем все фильтры на точках
        for (int i = 0; i < llType.getChildCount(); i++) {
            llType.getChildAt(i).setAlpha(ALPHA_50);
        }
        // Отключаем фильтры знаков
        for (int i = 0; i < signsLayoutAdd.getChildCount(); i++) {
            signsLayoutAdd.getChildAt(i).setAlpha(ALPHA_50);
        }
        filterView.setEnabled(true);
        typeView.setAlpha(ALPHA_100);
    }

    public void startTrackerService() {
        try {
            // Request code 23451 has no branch in onActivityResult, so results of this
            // PendingIntent only reach super.
            PendingIntent pendingIntent = createPendingResult(23451, new Intent(), 0);
            startService(new Intent(CargolinkMaps.this, LocationTrackerService.class)
                    .putExtra("LOCATION_SERVICE", pendingIntent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling as in onCreate, for a chat request delivered to an already running activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.hasExtra("goToChat")) {
            try {
                startActivity(new Intent(CargolinkMaps.this, CheckInListActivity.class));
                intent.removeExtra("goToChat");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Moves the camera to where it already is, which makes the camera-change listener from
     * setUpMap run again with the current mMapIsTouched value, so a search skipped during a touch
     * can start now.
     */
    public void updateAfterKeyUp() {
        try {
            if (mMap != null) {
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.getCameraPosition()));
                Log.d("camera_change", "ACTION_UP_UPDATE");
            }
        } catch (Exception e) {
            Log.d("camera_change_excep", e.toString());
        }
    }

    /**
     * Replaces whatever sits in the map container, including the SupportMapFragment.
     */
    private void replaceMainFragment(Fragment currentFragment) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.map, currentFragment);
        t.commit();
    }

    /**
     * The header buttons come back only outside add mode, where the add bar keeps the header.
     */
    private void closeSpotLayout() {
        btn_spots.setImageResource(R.drawable.ic_filter);
        spots_layout.setVisibility(View.GONE);
        view_overlay.setVisibility(View.GONE);
        layout_btn_spots.setVisibility(View.VISIBLE);
        if (top_bar_add_layout.getVisibility() != View.VISIBLE) {
            btn_search.setVisibility(View.VISIBLE);
            btn_hamburger.setVisibility(View.VISIBLE);
            btn_search_frame.setVisibility(View.VISIBLE);
            btn_hamburger_frame.setVisibility(View.VISIBLE);
        }
        btn_spots_count.setVisibility(View.VISIBLE);
    }

    /**
     * Two variants chosen by whether the add bar is visible: in add mode it shows the type and
     * sign pickers without the overlay; otherwise it shows the layer buttons, the select-all and
     * remove-all buttons, the filters entry and the overlay. The count badge stays hidden while
     * the panel is open.
     */
    private void openSpotLayout() {
        spots_layout.setVisibility(View.VISIBLE);
        view_overlay.setVisibility(View.VISIBLE);
        btn_search.setVisibility(View.GONE);
        btn_hamburger.setVisibility(View.GONE);
        btn_search_frame.setVisibility(View.GONE);
        btn_hamburger_frame.setVisibility(View.GONE);
        btn_spots.setImageResource(R.drawable.btn_hide);
        if (top_bar_add_layout.getVisibility() == View.VISIBLE) {
            add_layout.setVisibility(View.GONE);
            layout_btn_spots.setVisibility(View.GONE);
            llFilter.setVisibility(View.GONE);
            llType.setVisibility(View.VISIBLE);
            signsLayout.setVisibility(View.GONE);
            signsLayoutAdd.setVisibility(View.VISIBLE);
            layout_btns_remove_select_all_layouts.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            filtersLayout.setVisibility(View.GONE);
            view_overlay.setVisibility(View.GONE);
        } else {
            add_layout.setVisibility(View.VISIBLE);
            layout_btn_spots.setVisibility(View.VISIBLE);
            llFilter.setVisibility(View.VISIBLE);
            llType.setVisibility(View.GONE);
            signsLayoutAdd.setVisibility(View.GONE);
            layout_btns_remove_select_all_layouts.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            filtersLayout.setVisibility(View.VISIBLE);
            view_overlay.setVisibility(View.VISIBLE);
        }
        btn_spots_count.setVisibility(View.INVISIBLE);
    }

    /**
     * Counts the enabled buttons among the 17 layers; with 0 the remove-all button is disabled and
     * with 17 the select-all button, so each is only active when it would change something.
     */
    private void updateSpotsCount() {
        int count = 0;
        if (truck_stop_layout.isEnabled()) {
            count++;
        }
        if (truck_rest_layout.isEnabled()) {
            count++;
        }
        if (truck_gas_layout.isEnabled()) {
            count++;
        }

        if (truck_motel_layout.isEnabled()) {
            count++;
        }
        if (truck_cafe_layout.isEnabled()) {
            count++;
        }
        if (truck_med_layout.isEnabled()) {
            count++;
        }

        if (truck_tire_layout.isEnabled()) {
            count++;
        }

        if (truck_repair_layout.isEnabled()) {
            count++;
        }
        if (truck_weight_layout.isEnabled()) {
            count++;
        }
        if (platon_layout.isEnabled()) {
            count++;
        }

        if (truck_custom_layout.isEnabled()) {
            count++;
        }
        if (truck_unloading_layout.isEnabled()) {
            count++;
        }
        if (truck_repair_of_awnings_layout.isEnabled()) {
            count++;
        }
        if (truck_fuel_card_layout.isEnabled()) {
            count++;
        }
        if (truck_wash_layout.isEnabled()) {
            count++;
        }

        if (truck_atm_layout.isEnabled()) {
            count++;
        }

        if (truck_prohibitory_signs_layout.isEnabled()) {
            count++;
        }

        btn_spots_count.setText(String.valueOf(count));
        btn_remove_all_layouts.setEnabled(count != 0);
        btn_select_all_layouts.setEnabled(count != 17);
    }

    /**
     * Toggles by simulating a click on each button whose state differs, so the switching, logging
     * and marker filtering happen through the buttons' own click handling; the badge is recounted
     * at the end.
     */
    private void enableTrackLayout(boolean isEnabled) {
        // Переключаем слои, состояние которых отличается от нужного

        if (truck_stop_layout.isEnabled() != isEnabled) {
            truck_stop_layout.callOnClick();
        }
        if (truck_rest_layout.isEnabled() != isEnabled) {
            truck_rest_layout.callOnClick();
        }
        if (truck_gas_layout.isEnabled() != isEnabled) {
            truck_gas_layout.callOnClick();
        }

        if (truck_motel_layout.isEnabled() != isEnabled) {
            truck_motel_layout.callOnClick();
        }
        if (truck_cafe_layout.isEnabled() != isEnabled) {
            truck_cafe_layout.callOnClick();
        }
        if (truck_med_layout.isEnabled() != isEnabled) {
            truck_med_layout.callOnClick();
        }

        if (truck_tire_layout.isEnabled() != isEnabled) {
            truck_tire_layout.callOnClick();
        }

        if (truck_repair_layout.isEnabled() != isEnabled) {
            truck_repair_layout.callOnClick();
        }

        if (truck_weight_layout.isEnabled() != isEnabled) {
            truck_weight_layout.callOnClick();
        }

        if (platon_layout.isEnabled() != isEnabled) {
            platon_layout.callOnClick();
        }
        if (truck_custom_layout.isEnabled() != isEnabled) {
            truck_custom_layout.callOnClick();
        }
        if (truck_unloading_layout.isEnabled() != isEnabled) {
            truck_unloading_layout.callOnClick();
        }
        if (truck_repair_of_awnings_layout.isEnabled() != isEnabled) {
            truck_repair_of_awnings_layout.callOnClick();
        }
        if (truck_fuel_card_layout.isEnabled() != isEnabled) {
            truck_fuel_card_layout.callOnClick();
        }
        if (truck_wash_layout.isEnabled() != isEnabled) {
            truck_wash_layout.callOnClick();
        }
        if (truck_atm_layout.isEnabled() != isEnabled) {
            truck_atm_layout.callOnClick();
        }
        if (truck_prohibitory_signs_layout.isEnabled() != isEnabled) {
            truck_prohibitory_signs_layout.callOnClick();
        }
        updateSpotsCount();
    }

    /**
     * Adds a fresh FiltersFragment over the map each time; it reports back through
     * onFiltersChanged.
     */
    private void showFiltersFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, FiltersFragment.newInstance())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Reuses a map fragment the fragment manager restored after recreation and adds a new one only
     * when none exists.
     */
    private void setupMapFragmentOnly() {
        if (mapFragment == null) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.map, mapFragment).commit();

            }
        }
    }

    /**
     * Two steps: the plain map-ready callback is followed by the extension library's
     * getExtendedMapAsync, whose GoogleMap supports clustering and marker data. The camera starts
     * at moscowLatLng before setUpMap and showMyLocation run. The intent handling below runs on
     * every call, even when the map is already set.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
            if (mapFragment != null) {
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
                        mapFragment.getExtendedMapAsync(new com.androidmapsextensions.OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                mMap = googleMap;
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(moscowLatLng, 15));
                                if (mMap != null) {
                                    setUpMap();
                                    showMyLocation();
                                }
                            }
                        });
                    }
                });
            }
        }
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("pointId")) {
            String pointId = intent.getStringExtra("pointId");
            // Extras are removed as soon as they are read, so a recreated activity does not open
            // the same point again.
            intent.removeExtra("pointId");
            String title = intent.getStringExtra("title");
            intent.removeExtra("title");
            Log.d("data_ext", pointId + " " + title);
            if (pointId != null && pointId.length() > 0) {
                // The point itself travels as the serializable "point" extra; pointId only decides
                // whether to open it.
                TruckSpots spots = (TruckSpots) intent.getSerializableExtra("point");
                PointDetailsFragment pointDetailsFragment = PointDetailsFragment.Companion.newInstance(spots, null, null);
                openFragment(pointDetailsFragment);
            }
        }
    }

    /**
     * Asks MapUtil for the device location. Without one it only turns on the my-location layer
     * when permission exists; with one it also moves the camera there at DEFAULT_LOCATION_ZOOM.
     * Either way myLocationShowed records whether a location was found.
     */
    public void showMyLocation() {
        MapUtil.INSTANCE.getMyLocation(this, location -> {
            myLocationShowed = location != null;
            if (location == null) {
                if (checkLocationPermissions()) {
                    if (mMap != null) {
                        mMap.setMyLocationEnabled(true);
                    }
                }

            } else {
                try {
                    if (mMap != null) {
                        if (checkLocationPermissions()) {
                            mMap.setMyLocationEnabled(true);
                        }
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, DEFAULT_LOCATION_ZOOM);
                        mMap.moveCamera(cameraUpdate);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Either fine or coarse location is enough for the my-location layer.
     */
    public boolean checkLocationPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks only when the system says no rationale is needed; when a rationale should be shown, no
     * request is made and the location layer stays off.
     */
    public void requestLocationPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!shouldProvideRationale) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Called once per map from setUpMapIfNeeded: sets the map type, hides the built-in controls
     * this screen replaces with its own buttons, turns on clustering and installs the marker,
     * first-location and camera listeners.
     */
    private void setUpMap() {
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        ClusteringSettings clusteringSettings = new ClusteringSettings();
        clusteringSettings.addMarkersDynamically(true);
        // addMarkersDynamically(true) and minMarkersCount(30) go to the extension library's
        // clustering, which is what makes marker.isCluster() true for grouped markers in the click
        // listener.
        clusteringSettings.minMarkersCount(30);

        mMap.setClustering(clusteringSettings);
        if (!checkLocationPermissions()) {
            requestLocationPermissions();
        } else {
            mMap.setMyLocationEnabled(true);
        }
        mMap.getUiSettings().setCompassEnabled(true);

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                if (marker != null) {
                    // A cluster tap zooms 1.5 levels closer, centred on the cluster, over 400 ms,
                    // and returns true so the map applies no default action.
                    if (marker.isCluster()) {
                        CameraPosition.Builder builder = new CameraPosition.Builder();
                        builder.zoom(mMap.getCameraPosition().zoom + 1.5f);
                        builder.target(marker.getPosition());
                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), 400, null);
                        return true;
                    } else if (!marker.isInfoWindowShown()) {
                        // Tapping a different marker stops the old bounce before the new one
                        // starts.
                        if (marker != chosenMarker) {
                            deselectMarker();
                            chosenMarker = marker;
                            selectMarker();
                        }

                        TruckSpots marked = (TruckSpots) marker.getData();

                        // Sign markers never open a card and close any open one; other markers
                        // open the card unless the add-mode pin is shown or the layer panel is
                        // open. Returning false lets the map still apply its own default tap
                        // handling.
                        if (Integer.parseInt(marked.getCategoriesIds()) >= SignUtils.SIGN_CAT_MIN
                                && Integer.parseInt(marked.getCategoriesIds()) <= SignUtils.SIGN_CAT_MAX) {
                            if (pointDetailsView.getVisibility() == View.VISIBLE) {
                                pointDetailsView.hideTruckSpot(false);
                            }

                        } else {
                            if (sniper.getVisibility() == View.VISIBLE) {
                                return false;
                            }
                            mIsOpenByUser = true;
                            if (spots_layout.getVisibility() == View.VISIBLE) {
                                return false;
                            }
                            trackWithWhereAndWhen("object_selection", marked.getName(), marked.getCategoriesIds());
                            pointDetailsView.setTruckSpots(marked, null, null);
                        }

                    }
                }
                return false;
            }
        });

        // One-shot: the first location sets the country through LocationUtils, moves the camera
        // there, then removes this listener.
        mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location == null) {
                    return;
                }
                LocationUtils.setCurrentCountry(CargolinkMaps.this, location.getLatitude(), location.getLongitude());
                LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.zoom(myLocationShowed ? mMap.getCameraPosition().zoom : DEFAULT_LOCATION_ZOOM);
                builder.target(position);
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                mMap.setOnMyLocationChangeListener(null);
                myLocationShowed = true;
            }
        });

        // Searches again when the camera settles far enough from the last centre. Example: with
        // current_radius 100 a target 50 km away starts nothing, while at 80 km the threshold 100
        // * 700 = 70,000 m is passed and findInRadius redraws around the new target. Single-point
        // mode never searches, and with no centre yet every change does.
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (currentMapType != TYPE_SINGLE_POINT) {
                    Log.d("camera_change", "change");
                    if (!mMapIsTouched || current_location == null) {
                        if (current_location != null) {
                            Location location = new Location("point A");
                            location.setLatitude(cameraPosition.target.latitude);
                            location.setLongitude(cameraPosition.target.longitude);

                            Location locationB = new Location("point B");
                            locationB.setLatitude(current_location.latitude);
                            locationB.setLongitude(current_location.longitude);

                            float distance = location.distanceTo(locationB);
                            Log.d("camera_change", distance + "");

                            if (distance > current_radius * 700) {
                                findInRadius(cameraPosition.target, current_radius);
                            }
                        } else {
                            findInRadius(cameraPosition.target, current_radius);
                        }
                    }
                }
            }
        });
    }

    public void openMenu() {
        EventLoggerInstance.get(this).log("open_dashboard");
        drawer_layout.openDrawer(GravityCompat.START);
    }

    /**
     * Null when the map has no location yet, and also when mMap is null, since the resulting
     * exception is caught here.
     */
    public LatLng returnLocation() {
        try {
            Location location = mMap.getMyLocation();
            if (location != null) {
                return new LatLng(location.getLatitude(), location.getLongitude());
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public void showFeedBack() {
        Intent feedbackIntent = new Intent(this, SendFeedbackActivity.class);
        startActivity(feedbackIntent);
    }

    /**
     * Closes the right_drawer view, while openMenu opens the drawer at GravityCompat.START.
     */
    public void closeMenu() {
        drawer_layout.closeDrawer(findViewById(R.id.right_drawer));
    }

    private int getMarkerDrawableIdByType(String type) {
        return Constants.getIdByTypeImage(type);
    }

    /**
     * mMap.clear() also removes the search circle and any route line; loadData redraws only the
     * markers.
     */
    @Override
    public void onFiltersChanged() {
        if (mMap != null) {
            mMap.clear();
        }
        loadData();
    }

    /**
     * onDismiss fires only when the dialog closes without one of its buttons; selectedPhotoType
     * stays set for the result a button leads to.
     */
    public void pickPhoto(final PhotoType photoType,final DialogInterface.OnDismissListener onDismiss) {
        selectedPhotoType = photoType;
        final PhotoUploadDialog dialog = new PhotoUploadDialog(CargolinkMaps.this);
        dialog.setOnDismissListener(di -> {
            if(!dialog.buttonClicked) onDismiss.onDismiss(di);
        });
        dialog.show();
    }

    /**
     * The last fragment in the manager's list receives the photo when it is a PhotoReceiver;
     * otherwise a non-null path is uploaded as the user's photo. A null path signals that picking
     * failed or was cancelled.
     */
    @Override
    public void onPhotoPicked(String imagePath, PhotoType photoType) {
        this.imagePath = imagePath;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment fragment = fragments.get(fragments.size() - 1);
        if (fragment instanceof PhotoReceiver) {
            PhotoReceiver photoReceiver = (PhotoReceiver) fragment;
            photoReceiver.onPhotoPicked(this.imagePath, selectedPhotoType);
        } else if (this.imagePath != null) {
            uploadPhoto();
        }
        selectedPhotoType = null;
    }

    /**
     * Copies every row of the users' mapspots table into Constants.db with replace, so a row whose
     * key already exists overwrites the stored one. A failing row is logged and skipped, because
     * moveToNext sits outside the inner try; an outer failure is only logged. Requires loadDb to
     * have opened Constants.db.
     */
    public void uploadUsersPoints() {
        try {
            usersDBHelper = new UsersDBHelper(this);
            SQLiteDatabase db = usersDBHelper.getWritableDatabase();
            String query = "SELECT * FROM mapspots";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor != null) {
                // Переместим указатель в начало набора данных
                if (cursor.moveToFirst()) {
                    for (int i = 0; i < cursor.getCount(); i++) {
                        try {
                            Log.e("SUKA SUKA", "overdraw row " + i);
                            TruckSpots spot = new TruckSpots();
                            spot.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                            spot.setCategoriesIds(cursor.getString(cursor.getColumnIndex("categoriesIds")));
                            spot.setLatitude(String.valueOf(cursor.getDouble(cursor.getColumnIndex("latitude"))));
                            spot.setLongitude(String.valueOf(cursor.getDouble(cursor.getColumnIndex("longitude"))));
                            spot.setName(cursor.getString(cursor.getColumnIndex("name")));
                            spot.setMapspotsid(cursor.getString(cursor.getColumnIndex("mapspotsId")));

                            ContentValues cv = new ContentValues();
                            cv.put("address", spot.getAddress());
                            cv.put("categoriesIds", spot.getCategoriesIds());
                            cv.put("latitude", spot.getLatitude());
                            cv.put("longitude", spot.getLongitude());
                            cv.put("name", spot.getName());
                            cv.put("mapspotsId", spot.getMapspotsid());
                            Constants.db.replace("mapspots", null, cv);
                        } catch (Exception e) {
                            Log.e("SUKA SUKA", "overdraw row " + e.getMessage());
                            e.printStackTrace();
                        }
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the shared database once; later calls reuse Constants.db. On failure the field stays
     * null and the error is only logged.
     */
    public void loadDb() {
        try {
            if (Constants.db == null) {
                // подключаемся к БД
                Constants.db = new DBHelper(getApplicationContext()).getWritableDatabase("");
            }
        } catch (Exception e) {
            Log.e("LOAD_DB", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * An open PointFragment gets the first chance to consume back; otherwise the fragment back
     * stack pops, and only with an empty stack does the exit dialog appear.
     */
    @Override
    public void onBackPressed() {
        try {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            Fragment list_container = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (list_container != null && list_container instanceof PointFragment) {
                if (((PointFragment) list_container).onBackPressed()) {
                    return;
                } else if (backStackEntryCount > 0) {
                    super.onBackPressed();
                }
            } else if (backStackEntryCount > 0) {
                super.onBackPressed();
            } else {
                ExitDialog exitDialog = new ExitDialog();
                exitDialog.show(getFragmentManager(), "exitDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The update listener is removed only when the activity is really finishing, not on an
        // ordinary stop.
        if (isFinishing()) {
            unregisterAppUpdateListener();
        }
    }

    /**
     * Creates an empty MediaStore image titled from the current time in the yyyyMMdd_HHmmss
     * pattern for the camera to fill; an UnsupportedOperationException is ignored and no camera
     * opens.
     */
    public void getFromCamera() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "IMG_" + timeStamp + ".jpg");
            // The camera writes into this new MediaStore entry. fileUri is read back when
            // CAMERA_CAPTURE returns.
            fileUri = getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, fileUri);
            // start the image capture Intent
            startActivityForResult(cameraIntent, CAMERA_CAPTURE);
        } catch (UnsupportedOperationException e) {

        }
    }


    public void getFromPhone() {
        try {
            // pick an image file from the gallery.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Only images already on the device are offered.
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(Intent.createChooser(intent,
                    "Select Picture"), SELECT_PICTURE);
        } catch (UnsupportedOperationException e) {

        }
    }


    /**
     * Sends imagePath through UploadPhoto, whose progress comes back through someEvent.
     */
    private void uploadPhoto() {
        UploadPhoto uploadPhoto = new UploadPhoto();
        uploadPhoto.uploadPhotoCrop(this, imagePath);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request codes: SELECT_PICTURE gallery, CAMERA_CAPTURE camera, PIC_CROP crop, 78 share chooser,
        // TASK_LOCATION_CHANGE_CODE point from LocationChangeService.
        if(requestCode == 78){
            createShareRequest = false;
        }
        // A cancelled photo step reports null to onPhotoPicked so the waiting receiver can reset;
        // other cancelled codes are ignored.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == SELECT_PICTURE) {
                picUri = data.getData();
                try {
                    // The gallery Uri is resolved to a file path and cropped; if it cannot be
                    // resolved, onPhotoPicked gets null.
                    String imagePath = ImageFilePath.getPath(getApplicationContext(), picUri);

                    File imageFile = new File(imagePath);
                    performCrop(Uri.fromFile(imageFile));
                } catch (Exception ex) {
                    onPhotoPicked(null, null);
                }
            } else if (requestCode == CAMERA_CAPTURE) {
                try {
                    // Uses fileUri from getFromCamera, which survives recreation through
                    // onSaveInstanceState.
                    String imagePath = ImageFilePath.getPath(getApplicationContext(), fileUri);

                    File imageFile = new File(imagePath);
                    try {
                        performCrop(Uri.fromFile(imageFile));
                    } catch (Exception ex) {
                        Log.d("cameara_cap", ex.toString());
                    }
                } catch (Exception ex) {
                    Log.d("cameara_cap", ex.toString());
                    onPhotoPicked(null, null);
                }
            } else if (requestCode == PIC_CROP) {
                Log.d("data size", "1");
                if (Environment.MEDIA_MOUNTED.equals(Environment
                        .getExternalStorageState())) {

                    // The crop screen's output is expected at
                    // externalCacheDir/m_images<counter>.jpeg; with PhotoCounter.getValue()
                    // returning 3 that is m_images3.jpeg. If external storage is not mounted or
                    // the cache directory is null, no result is delivered.
                    File cacheDir = getExternalCacheDir();
                    if (cacheDir != null) {
                        String path = cacheDir.getAbsolutePath();
                        File file = new File(cacheDir, "m_images" + PhotoCounter.getValue() + ".jpeg");

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        imagePath = file.getAbsolutePath();
                        Log.d("abs_path", imagePath);
                        onPhotoPicked(imagePath, selectedPhotoType);
                    }
                }
                try {
                    Log.d("data size", "3");

                } catch (Exception ex) {

                }

            } else if (requestCode == TASK_LOCATION_CHANGE_CODE) {
                // A non-empty objectId opens the details of the serialized point over the map; an
                // empty or missing one is only logged.
                String result = data.getStringExtra("objectId");
                String title = data.getStringExtra("title");
                if (result != null && result.length() > 0) {
                    Log.d("finish_res", result);
                    PointDetailsFragment pointFragment = PointDetailsFragment.Companion.newInstance((TruckSpots) data.getSerializableExtra("point"), null, null);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, pointFragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                } else {
                    Log.d("finish_res", "no res");
                }
            }
        } else if(requestCode == SELECT_PICTURE || requestCode == CAMERA_CAPTURE || requestCode == PIC_CROP){
            onPhotoPicked(null, null);
        }
        // Called for every code after this activity's own handling, so fragments still receive
        // their results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the app's crop screen for result without a transition; a missing activity only shows a
     * toast.
     */
    private void performCrop(Uri picUri) {
        // take care of exceptions
        try {
            Intent intent = CropActivityKt.Companion.newIntent(CargolinkMaps.this, picUri);
            startActivityForResult(intent, PIC_CROP);
            this.overridePendingTransition(0, 0);
        }
        // respond to users whose devices do not support the crop action
        catch (ActivityNotFoundException anfe) {
            // display an error message
            Log.d("error", anfe.toString());
            String errorMessage = "Whoops - your device doesn't support the crop action!";
            Toast toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    /**
     * Changes only the header and navigator views and currentMapType; TYPE_ROUTE_SEARCH leaves
     * close_route as it was.
     */
    public void setMapType(int type) {
        currentMapType = type;
        switch (type) {

            case TYPE_RADIUS_SEARCH:
                navigatorButtonsLayout.setVisibility(View.GONE);
                top_bar_single.setVisibility(View.GONE);
                close_route.setVisibility(View.GONE);
                break;
            case TYPE_ROUTE_SEARCH:
                navigatorButtonsLayout.setVisibility(View.VISIBLE);
                top_bar_single.setVisibility(View.GONE);
                break;
            case TYPE_SINGLE_POINT:
                navigatorButtonsLayout.setVisibility(View.GONE);
                top_bar_single.setVisibility(View.VISIBLE);
                close_route.setVisibility(View.GONE);
                break;
        }
    }

    public boolean isInRoute() {
        return mRoutePoints != null && !mRoutePoints.isEmpty();
    }

    /**
     * Needs a ready map. After the route points and line options are dropped, findInRadius redraws
     * around the camera target without a route line, because the mode is radius search again.
     */
    public void clearRoute() {
        setMapType(TYPE_RADIUS_SEARCH);
        if (mRoutePoints != null) {
            mRoutePoints.clear();
        }
        lineOptionsCashe = null;
        findInRadius(mMap.getCameraPosition().target, current_radius);
    }

    /**
     * route must be a non-empty ArrayList, since it is cast and its first and last points are
     * read. The line is drawn at once, the camera fits both ends 250 ms later, and loadData
     * reloads markers around current_location.
     */
    public void buildRoute(final List<LatLng> route, int currentRadius) {
        if (pointDetailsView != null && pointDetailsView.getVisibility() == View.VISIBLE) {
            pointDetailsView.hideTruckSpot();
        }

        setMapType(TYPE_ROUTE_SEARCH);
        mRoutePoints = (ArrayList<LatLng>) route;
        // Kept in lineOptionsCashe so findInRadius can redraw the line after clearing the map.
        lineOptionsCashe = new PolylineOptions().addAll(route).width(12).clickable(true).color(getResources().getColor(R.color.circle_color));
        polyline = mMap.addPolyline(lineOptionsCashe);
        mRouteRadius = currentRadius;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setMapCameraLocation(route.get(0), route.get(route.size() - 1));
            }
        }, 250);
        loadData();
    }

    /**
     * Fits the camera to the box around both points with 40 px padding; points in between are not
     * considered.
     */
    private void setMapCameraLocation(LatLng startLatLng, LatLng endLatLng) {
        if (mMap == null) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startLatLng);
        builder.include(endLatLng);
        LatLngBounds bounds = builder.build();
        int padding = 40; // offset from edges of the map in pixels
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        mMap.moveCamera(cameraUpdate);
    }

    /**
     * UploadPhoto status strings: "photo uploaded" refreshes the photos in the dashboard and
     * profile, "start photo uploading" puts both into their uploading state, anything else is
     * ignored.
     */
    @Override
    public void someEvent(String s) {
        Log.d("photo uploaded1", "true");
        if (s.equals("photo uploaded")) {
            dashboardFragment.updateUserPhoto();
            profileFragment.updateUserPhoto();
        } else if (s.equals("start photo uploading")) {
            dashboardFragment.prepareToPhotoUploading();
            profileFragment.prepareToPhotoUploading();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sContext = this;
        isRunning = true;
    }

    @Override
    protected void onPause() {
        isRunning = false;
        super.onPause();
        Log.d("Long", "onPause");

    }

    /**
     * Disposing ends all repository subscriptions; closing and nulling Constants.db means the next
     * activity opens it again through loadDb; the Category flags are saved last.
     */
    @Override
    protected void onDestroy() {
        disposable.dispose();
        isRunning = false;
        sContext = null;
        try {
            if (Constants.db != null)
                Constants.db.close();
            Constants.db = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        saveLayers();
        super.onDestroy();
        Log.d("Long", "onDestroy");
    }

    /**
     * Honours mCanTrack, unlike the name and where-and-when overloads below, which log every time.
     */
    public void track(String key) {
        if (!mCanTrack) return;
        try {
            EventLoggerInstance.get(this).log(key);
            Log.wtf("ASDASDASD", key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void track(String key, String name) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            EventLoggerInstance.get(this).log(key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the current "when" and "where" values from AnalyticsEvents to the event; errors are
     * only printed.
     */
    public void trackWithWhereAndWhen(String key) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("when", AnalyticsEvents.getWhen());
            map.put("where", AnalyticsEvents.getWhere());
            EventLoggerInstance.get(this).log(key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackWithWhereAndWhen(String key, String name, String categoryId) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("category_id", categoryId);
            map.put("when", AnalyticsEvents.getWhen());
            map.put("where", AnalyticsEvents.getWhere());
            EventLoggerInstance.get(this).log(key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackWithWhereAndWhenAndType(String key, String name, String categoryId, String type) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("category_id", categoryId);
            map.put("when", AnalyticsEvents.getWhen());
            map.put("where", AnalyticsEvents.getWhere());
            map.put("type", type);
            EventLoggerInstance.get(this).log(key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Honours mCanTrack and converts the JSON to a string map for the logger.
     */
    public void track(String key, JSONObject params) {
        if (!mCanTrack) return;
        try {
            EventLoggerInstance.get(this).log(key, EventUtils.jsonToMap(params));
            Log.wtf("ASDASDASD", key + "\n" + new Gson().toJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the header, then simulates the add button with tracking off so that entering add mode
     * from elsewhere is not logged as a button click.
     */
    public void openAddPoint() {
        btn_search.setVisibility(View.GONE);
        btn_hamburger.setVisibility(View.GONE);
        btn_search_frame.setVisibility(View.GONE);
        btn_hamburger_frame.setVisibility(View.GONE);
        mCanTrack = false;
        add_point.callOnClick();
        mCanTrack = true;

    }

    public void updateMenuInfo() {
        if (dashboardFragment != null) {
            dashboardFragment.setUserInfo();
        }
    }

    /**
     * Redraws around a new centre: clears the shared spot list and the map, restores the route
     * line in route mode and draws the circle, then stores centre and radius before loadData. A
     * null centre changes nothing.
     */
    public void findInRadius(LatLng latLng_center, float radius) {
        if (latLng_center == null) {
            return;
        }
        Constants.truckSpotses.clear();
        if (mMap != null) {
            mMap.clear();
            if (currentMapType == TYPE_ROUTE_SEARCH) {
                polyline = mMap.addPolyline(lineOptionsCashe);
            }
            // Created at 0,0 and then moved to the centre; its radius in metres is current_radius
            // * 1000.
            circle = mMap.addCircle(new CircleOptions()
                    .center(new LatLng(0, 0))
                    .radius(current_radius * 1000)
                    .strokeColor(getResources().getColor(R.color.circle_color)));
            circle.setStrokeWidth(4f);
            circle.setCenter(latLng_center);
        }
        current_location = latLng_center;
        current_radius = (int) radius;
        loadData();
    }

    /**
     * Jumps without animation to zoom 12 on the given point; any error shows a short toast.
     */
    public void setCameraPositionSmooth(LatLng latLng_center) {
        if (latLng_center != null) {
            try {
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.zoom(12f);
                builder.target(latLng_center);
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
            } catch (Throwable throwable) {
                Toast.makeText(getBaseContext(), "Error", Toast.LENGTH_SHORT).show();
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Marks loading, cancels any running query and returns early while no search centre exists.
     * Otherwise the query string is built, run against mapSpotsRepository and each row turned into
     * MarkerOptions on the io scheduler; showMarkers adds them on the main thread, and errors only
     * go to Timber.
     */
    private void loadData() {
        load_data_running = true;
        disposable.clear();
        if (current_location == null) {
            return;
        }
        Disposable subscribe = Observable.just(current_location)
                .map(this::createQueryWithFilters)
                .map(it -> mapSpotsRepository.loadDataByQuery(new SimpleSQLiteQuery(it)))
                .flatMapIterable(it -> it)
                .map(this::createMarkerOptions)
                .toList()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showMarkers, Timber::d);
        disposable.add(subscribe);
    }

    /**
     * Adds every marker; in favourites mode a marker stays visible only when the presenter marks
     * it favourite and its layer is on, otherwise the visibility from createMarkerOptions stands.
     */
    private void showMarkers(List<MarkerOptions> markers) {
        for (MarkerOptions marker : markers) {
            Marker m = mMap.addMarker(marker);
            if(isFavouriteMode()) {
                TruckSpots spots = (TruckSpots) marker.getData();
                boolean isVisible = false;
                if (presenter != null) {
                    isVisible = presenter.isFavourite(spots.getObjectId()) && isCategoryEnabled(spots.getCategoriesIds());
                }
                m.setVisible(isVisible);
            }
        }
        load_data_running = false;
    }

    /**
     * Builds a box query around the centre. Each edge lies 0.9 * current_radius km away along
     * bearings 0, 90, 180 and 270; with radius 100 that is 90,000 m, about 0.81 degrees of
     * latitude north and south. PointF x holds latitude and y longitude.
     */
    private String createQueryWithFilters(LatLng location) {
        float latitude = (float) location.latitude;
        float longitude = (float) location.longitude;
        PointF center = new PointF(latitude, longitude);
        PointF high = MapSpotsQueryUtils.INSTANCE.calculateDerivedPosition(center, current_radius * 0.9 * 1000, 0);
        PointF right = MapSpotsQueryUtils.INSTANCE.calculateDerivedPosition(center, current_radius * 0.9 * 1000, 90);
        PointF low = MapSpotsQueryUtils.INSTANCE.calculateDerivedPosition(center, current_radius * 0.9 * 1000, 180);
        PointF left = MapSpotsQueryUtils.INSTANCE.calculateDerivedPosition(center, current_radius * 0.9 * 1000, 270);

        String where = "";

        // With any filter set, each condition from MapSpotsQueryUtils is followed by an AND; the
        // final " 1 " closes the chain, so the clause stays valid whether filters are set or not.
        if (Constants.filters.isAnyFilterSelected()) {
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.asphalt, "is_asphalt") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.fence, "parking_fence") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.camera, "parking_video_camera") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.light, "parking_light") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.security, "parking_security_guard") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.estacada, "is_pit_for_repair") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.repair, "is_pit_for_repair") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.shinomontaj, "is_tire_service") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.help, "is_clinic_service") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.toilet, "is_toilet") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.shower, "is_shower") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.prachechnaya, "is_laundry") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.bankomat, "is_atm") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.wifi, "is_wi_fi") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.cafe, "is_cafe") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.zapravka, "is_gas_station") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.moyka, "is_truck_wash") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.hotel, "is_hotel") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.shop, "is_shop") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.bathhouse, "is_bathhouse") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.currencyExchange, "is_currency_exchange") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.withPhoto, "is_photos") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createCondition(Constants.filters.withComments, "is_comments") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createRangeCondition(Constants.filters.minParkingPrice, Constants.filters.maxParkingPrice, "parking_price") + " AND ";
            where += MapSpotsQueryUtils.INSTANCE.createPlacesCondition(Constants.filters.minParkingCount, Constants.filters.maxParkingCount, "parking_place_count") + " AND ";
            // Bit test that needs all selected payment bits: with types 5, a row whose
            // payment_types is 7 matches because 7 & 5 = 5, while a row with 4 does not.
            if (!Constants.filters.paymentTypes.isEmpty()) {
                int types = PaymentTypeDto.Companion.buildFromTypeList(Constants.filters.paymentTypes).getTypes();
                where += "(md.payment_types &" + types + ") =" + types + " AND";
            }
            if (!Constants.filters.types.isEmpty()) {
                int types = PointTypesDtoOut.Companion.buildFromTypeList(Constants.filters.types).getTypes();
                where += "(m.types &" + types + ")=" + types + " AND";
            }
        }

        where += " 1 ";

        // The INNER JOIN leaves out spots without a mapspots_data row; latitude is compared with
        // the low and high x values and longitude with the left and right y values.
        return "SELECT m.mapspotsId,m.latitude,m.longitude,m.categoriesIds,m.name,m.address FROM mapspots m INNER JOIN mapspots_data md ON md.mapspots_id = m.mapspotsId  WHERE m.latitude > " + low.x + " AND m.latitude < " + high.x + " AND m.longitude < " + right.y + " AND m.longitude > " + left.y + " AND " + where;
    }

    /**
     * Turns a database row into the TruckSpots carried as marker data; object id and mapspots id
     * both take the row's mapspotsId.
     */
    private MarkerOptions createMarkerOptions(MapSpots mapSpots) {
        TruckSpots spots = new TruckSpots();
        spots.setAddress(mapSpots.getAddress());
        spots.setCategoriesIds(mapSpots.getCategoriesIds().toString());
        spots.setLatitude(String.valueOf(mapSpots.getLatitude()));
        spots.setLongitude(String.valueOf(mapSpots.getLongitude()));
        spots.setName(mapSpots.getName());
        spots.setObjectId(String.valueOf(mapSpots.getMapspotsId()));
        spots.setMapspotsid(String.valueOf(mapSpots.getMapspotsId()));

        LatLng la;
        // Unparsable coordinates put the marker at 0,0 instead of failing the whole load.
        try {
            Double lat = Double.valueOf(spots.getLatitude());
            Double lng = Double.valueOf(spots.getLongitude());
            la = new LatLng(lat, lng);
        } catch (Exception e) {
            la = new LatLng(0f, 0f);
        }
        MarkerOptions o = new MarkerOptions();
        // Limit signs get a generated bitmap that shows the spot's name as the limit value; other
        // categories use the fixed descriptor for their type.
        o.icon(SignUtils.isLimitSignType(spots.getCategoriesIds()) ?
            SignUtils.getBitmapDescriptionForLimitSign(this, spots.getCategoriesIds(), spots.getName()) : Constants.getBitmapDescriptorByType(spots.getCategoriesIds()));
        o.data(spots);
        o.position(la);
        o.visible(isCategoryEnabled(spots.getCategoriesIds()));
        return o;
    }

    /**
     * Maps a category id string to its layer button's enabled state; ids 100 to 108 all follow the
     * prohibitory signs button and any other id is hidden.
     */
    private boolean isCategoryEnabled(String type) {
        boolean isVisible = false;
        switch (type) {
            case "1":
                isVisible = truck_stop_layout.isEnabled();
                break;
            case "9":
                isVisible = truck_rest_layout.isEnabled();
                break;
            case "2":
                isVisible = truck_gas_layout.isEnabled();
                break;
            case "3":
                isVisible = truck_motel_layout.isEnabled();
                break;
            case "4":
                isVisible = truck_cafe_layout.isEnabled();
                break;
            case "5":
                isVisible = truck_med_layout.isEnabled();
                break;
            case "7":
                isVisible = truck_tire_layout.isEnabled();
                break;
            case "8":
                isVisible = truck_repair_layout.isEnabled();
                break;
            case "11":
                isVisible = truck_weight_layout.isEnabled();
                break;
            case "6":
                isVisible = platon_layout.isEnabled();
                break;
            case "12":
                isVisible = truck_custom_layout.isEnabled();
                break;
            case "35":
                isVisible = truck_wash_layout.isEnabled();
                break;
            case "10":
                isVisible = truck_atm_layout.isEnabled();
                break;
            case "15":
                isVisible = truck_unloading_layout.isEnabled();
                break;
            case "16":
                isVisible = truck_repair_of_awnings_layout.isEnabled();
                break;
            case "18":
                isVisible = truck_fuel_card_layout.isEnabled();
                break;
            case "100":
            case "101":
            case "102":
            case "103":
            case "104":
            case "105":
            case "106":
            case "107":
            case "108":
                return truck_prohibitory_signs_layout.isEnabled();
        }
        return isVisible;
    }

    /**
     * Static and reads Constants.db, which must be open. Every row for the id writes into the same
     * TruckSpots, also cached in Constants.fullInfoMap under its row id, so the last row wins. A
     * failing row stops the loop; a failure outside it returns an empty TruckSpots.
     */
    public static TruckSpots loadParkingData(String id) {
        try {
            TruckSpots pSpot = new TruckSpots();
            String parkingId = id;
            String query = "SELECT * FROM mapspots_data " + "WHERE mapspots_id=?";
            Cursor cursor = Constants.db.rawQuery(query, new String[]{parkingId});
            Log.e("SUKA SUKA", query + cursor.getCount());
            if (cursor != null) {
                // Переместим указатель в начало набора данных
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            String rowId = cursor.getString(cursor.getColumnIndex("mapspots_id"));
                            pSpot.setRowId(rowId);
                            pSpot.setParking_place_count(cursor.getString(cursor.getColumnIndex("parking_place_count")));
                            pSpot.setIs_truck_wash(getIntOrNull(cursor, "is_truck_wash"));
                            pSpot.setIs_cafe(getIntOrNull(cursor, "is_cafe"));
                            pSpot.setIs_toilet(getIntOrNull(cursor, "is_toilet"));
                            pSpot.setIs_shower(getIntOrNull(cursor, "is_shower"));
                            pSpot.setIs_laundry(getIntOrNull(cursor, "is_laundry"));
                            pSpot.setIs_tire_service(getIntOrNull(cursor, "is_tire_service"));
                            pSpot.setIs_parking(getIntOrNull(cursor, "is_parking"));
                            pSpot.setIs_wi_fi(getIntOrNull(cursor, "is_wi_fi"));
                            pSpot.setIs_atm(getIntOrNull(cursor, "is_atm"));
                            pSpot.setParking_price(cursor.getString(cursor.getColumnIndex("parking_price")));
                            pSpot.setParking_fence(getIntOrNull(cursor, "parking_fence"));
                            pSpot.setParking_video_camera(getIntOrNull(cursor, "parking_video_camera"));
                            pSpot.setParking_light(getIntOrNull(cursor, "parking_light"));
                            pSpot.setParking_security_guard(getIntOrNull(cursor, "parking_security_guard"));
                            pSpot.setIs_gas_station(getIntOrNull(cursor, "is_gas_station"));
                            pSpot.setIs_truck_service(getIntOrNull(cursor, "is_truck_service"));
                            pSpot.setIs_hotel(getIntOrNull(cursor, "is_hotel"));
                            pSpot.setIs_clinic_service(getIntOrNull(cursor, "is_clinic_service"));
                            pSpot.setIs_asphalt(getIntOrNull(cursor, "is_asphalt"));
                            pSpot.setIs_pit_for_repair(getIntOrNull(cursor, "is_pit_for_repair"));
                            Constants.fullInfoMap.put(rowId, pSpot);
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                        // Переход на следующую строку
                        // а если следующей нет (текущая - последняя), то false - выходим из цикла
                    } while (cursor.moveToNext());

                }
                cursor.close();
            }
            return pSpot;
        } catch (Exception e) {
            e.printStackTrace();
            return new TruckSpots();
        }
    }

    /**
     * Returns null for SQL NULL so callers can tell an unknown value from 0.
     */
    public static Integer getIntOrNull(Cursor cursor, String columnName) {
        int idx = cursor.getColumnIndex(columnName);
        if (cursor.isNull(idx)) {
            return null;
        }
        return cursor.getInt(idx);
    }

    /**
     * Great-circle destination from point (x latitude, y longitude, degrees) after range metres on
     * the given bearing. Example: from 0,0 going 111,195 m north the angular distance is 0.01745
     * rad, giving latitude 1 and longitude 0.
     */
    public static PointF calculateDerivedPosition(PointF point, double range, double bearing) {
        double EarthRadius = 6371000; // m

        double latA = Math.toRadians(point.x);
        double lonA = Math.toRadians(point.y);
        double angularDistance = range / EarthRadius;
        double trueCourse = Math.toRadians(bearing);

        double lat = Math.asin(
                Math.sin(latA) * Math.cos(angularDistance) +
                        Math.cos(latA) * Math.sin(angularDistance)
                                * Math.cos(trueCourse));

        double dlon = Math.atan2(
                Math.sin(trueCourse) * Math.sin(angularDistance)
                        * Math.cos(latA),
                Math.cos(angularDistance) - Math.sin(latA) * Math.sin(lat));

        // Wraps longitude into the range -π to π; 179 degrees plus 2 gives (181 + 180) mod 360 -
        // 180 = -179.
        double lon = ((lonA + dlon + Math.PI) % (Math.PI * 2)) - Math.PI;

        lat = Math.toDegrees(lat);
        lon = Math.toDegrees(lon);

        return new PointF((float) lat, (float) lon);
    }

    /**
     * Falls back to the normal type before the map is ready.
     */
    public int getMapType() {
        if (mMap != null) {
            return mMap.getMapType();
        }
        return GoogleMap.MAP_TYPE_NORMAL;
    }

    /**
     * Message dialog with a single OK button that only dismisses it.
     */
    private void showCreatingPlaceError(String errorMessage) {
        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
        dlgAlert.setMessage(errorMessage)
                .setNegativeButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = dlgAlert.create();
        alert.show();
    }

    /**
     * True only for an active, connected network; CreatePlaceAsync returns null without one.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Turns off every fully visible layer without recording it, then clicks the given layer. Tracking is off
     * meanwhile.
     */
    private void showOnlyLayer(View layer) {
        mCanTrack = false;
        if (truck_rest_layout.getAlpha() == ALPHA_100) {
            truck_rest_layout.callOnClick();
        }

        if (truck_stop_layout.getAlpha() == ALPHA_100) {
            truck_stop_layout.callOnClick();
        }
        if (truck_gas_layout.getAlpha() == ALPHA_100) {
            truck_gas_layout.callOnClick();
        }

        if (truck_motel_layout.getAlpha() == ALPHA_100) {
            truck_motel_layout.callOnClick();
        }
        if (truck_cafe_layout.getAlpha() == ALPHA_100) {
            truck_cafe_layout.callOnClick();
        }
        if (truck_med_layout.getAlpha() == ALPHA_100) {
            truck_med_layout.callOnClick();
        }

        if (truck_tire_layout.getAlpha() == ALPHA_100) {
            truck_tire_layout.callOnClick();
        }

        if (truck_repair_layout.getAlpha() == ALPHA_100) {
            truck_repair_layout.callOnClick();
        }

        if (truck_weight_layout.getAlpha() == ALPHA_100) {
            truck_weight_layout.callOnClick();
        }

        if (platon_layout.getAlpha() == ALPHA_100) {
            platon_layout.callOnClick();
        }
        if (truck_custom_layout.getAlpha() == ALPHA_100) {
            truck_custom_layout.callOnClick();
        }
        if (truck_wash_layout.getAlpha() == ALPHA_100) {
            truck_wash_layout.callOnClick();
        }
        if (truck_atm_layout.getAlpha() == ALPHA_100) {
            truck_atm_layout.callOnClick();
        }

        // Clicked last, so the chosen layer ends up shown; if it was already shown it was switched
        // off above and is switched on again here.
        layer.callOnClick();
        mCanTrack = true;
    }

    /**
     * Like showOnlyLayer without the final click, and each layer it switches off is remembered in
     * viewToClick. Only the 13 older layers are checked, not unloading, awnings repair, fuel card
     * or signs.
     */
    private void clearMap() {
        mCanTrack = false;
        if (truck_rest_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_rest_layout);
            truck_rest_layout.callOnClick();
        }

        if (truck_stop_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_stop_layout);
            truck_stop_layout.callOnClick();
        }
        if (truck_gas_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_gas_layout);
            truck_gas_layout.callOnClick();
        }

        if (truck_motel_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_motel_layout);
            truck_motel_layout.callOnClick();
        }
        if (truck_cafe_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_cafe_layout);
            truck_cafe_layout.callOnClick();
        }
        if (truck_med_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_med_layout);
            truck_med_layout.callOnClick();
        }

        if (truck_tire_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_tire_layout);
            truck_tire_layout.callOnClick();
        }

        if (truck_repair_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_repair_layout);
            truck_repair_layout.callOnClick();
        }

        if (truck_weight_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_weight_layout);
            truck_weight_layout.callOnClick();
        }

        if (platon_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(platon_layout);
            platon_layout.callOnClick();
        }
        if (truck_custom_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_custom_layout);
            truck_custom_layout.callOnClick();
        }
        if (truck_wash_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_wash_layout);
            truck_wash_layout.callOnClick();
        }
        if (truck_atm_layout.getAlpha() == ALPHA_100) {
            viewToClick.add(truck_atm_layout);
            truck_atm_layout.callOnClick();
        }
        mCanTrack = true;
    }

    /**
     * Shows again each remembered layer that is not at full opacity, with tracking off, then
     * forgets them.
     */
    private void restoreMap() {
        mCanTrack = false;
        for (View view : viewToClick) {
            if (view.getAlpha() != ALPHA_100)
                view.callOnClick();
        }
        mCanTrack = true;
        viewToClick.clear();
    }

    public void openCheckInListActivity() {
        Intent intent = new Intent(this, CheckInListActivity.class);
        startActivity(intent);
    }

    /**
     * Only the first result is checked. Location access enables the my-location layer and waits
     * for a location through getLocation; codes 124 and 123 resume the gallery and camera
     * requests.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
                if (mMap != null)
                    mMap.setMyLocationEnabled(true);
                showMyLocation();
                getLocation();
            } else if (requestCode == 124) {
                getFromPhone();
            } else if (requestCode == 123) {
                getFromCamera();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Banner cache in the "BannerInfo" preferences file; returns null unless both image and link
     * are stored.
     */
    private BannerInfo getBannerInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BannerInfo", Context.MODE_PRIVATE);
        String image = prefs.getString("image", "");
        String link = prefs.getString("link", "");
        int michelinCount = prefs.getInt("michelinCount", 0);
        int googleCount = prefs.getInt("googleCount", 0);
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(link)) {
            BannerInfo info = new BannerInfo();
            info.setImage(image);
            info.setLink(link);
            info.setMichelinCount(michelinCount);
            info.setGoogleCount(googleCount);
            return info;
        }
        return null;
    }

    /**
     * apply() writes the four values in one asynchronous commit.
     */
    private void saveBannerInfo(Context context, BannerInfo info) {
        SharedPreferences prefs = context.getSharedPreferences("BannerInfo", Context.MODE_PRIVATE);
        prefs.edit()
                .putString("image", info.getImage())
                .putString("link", info.getLink())
                .putInt("michelinCount", info.getMichelinCount())
                .putInt("googleCount", info.getGoogleCount())
                .apply();
    }

    /**
     * Called on the main thread by LoadDbAsync once the database is open.
     */
    public interface DbLoaderListener {
        public void onDbLoaded();
    }

    private void initSignsLayout() {
        truck_prohibitory_signs_layout = (FilterBtnLayout) findViewById(R.id.truck_prohibitory_signs_layout);
        signsLayout = (LinearLayout) findViewById(R.id.signsLayout);
        truck_prohibitory_signs_layout.setActionListener(mFilterBtnActionListener);
    }

    /**
     * Builds one sign button per entry in signs, starting dimmed and each 1/4.5 of the screen
     * width wide, in list order, so a child's index equals its sign's list index.
     */
    private void initSignsLayoutAdd() {
        divider = findViewById(R.id.divider);
        signsLayoutAdd = (LinearLayout) findViewById(R.id.signsLayoutAdd);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = (int) (point.x / SIGNS_ON_LAYOUT);

        for (int i = 0; i < signs.size(); i++) {
            Sign sign = signs.get(i);
            FilterBtnLayout filterBtnLayout = (FilterBtnLayout) getLayoutInflater().inflate(R.layout.layout_item_sign, null);
            filterBtnLayout.setAlpha(ALPHA_50);
            ImageView imageView = filterBtnLayout.findViewById(R.id.image);
            TextView textView = filterBtnLayout.findViewById(R.id.textView);
            imageView.setImageResource(sign.getImageResId());
            textView.setText(sign.getNameResId());
            filterBtnLayout.setActionListener(mFilterBtnActionListener);
            signsLayoutAdd.addView(filterBtnLayout);
            ViewGroup.LayoutParams params = filterBtnLayout.getLayoutParams();
            params.width = width;
            filterBtnLayout.setLayoutParams(params);
            filterBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Limit signs first put the default value on the pin and in pointName, then
                    // InputLimitDialog can replace both with the entered value; other signs only
                    // change the pin image. Then the sign's category becomes pointType and only
                    // its markers stay visible.
                    int index = signsLayoutAdd.indexOfChild(view);
                    if (index >= 0) {
                        Sign sign = signs.get(index);
                        if (sign.isLimit()) {
                            pointName = sign.getDefaultValue();
                            Bitmap bitmap = SignUtils.generateBitmapForSignWithLimit(CargolinkMaps.this, sign.getCategoryId(), sign.getDefaultValue());
                            sniper.setImageBitmap(bitmap);
                            InputLimitDialog inputLimitDialog = new InputLimitDialog();
                            inputLimitDialog.sign = sign;
                            inputLimitDialog.setListener(value -> {
                                Bitmap bitmap1 = SignUtils.generateBitmapForSignWithLimit(CargolinkMaps.this, sign.getCategoryId(), value);
                                sniper.setImageBitmap(bitmap1);
                                pointName = value;
                            });
                            inputLimitDialog.show(getSupportFragmentManager(), "InputLimitDialog");
                        } else {
                            sniper.setImageResource(sign.getImageMapResId());
                        }
                        pointType = sign.getCategoryId();
                        truck_stop_type.setAlpha(ALPHA_100);
                        new ShowOnlyOneType(String.valueOf(pointType)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        updateFilterView(truck_stop_layout, view);
                    }
                }
            });
        }
    }

    /**
     * Tapping the coordinates or the address copies them, labelled with the spot's name, and shows
     * a confirming dialog; the address variant calls setAddress(true).
     */
    private void setPointDetailsListener() {
        pointDetailsView.setCoordinatesClickListener(() -> {
            TruckSpots truckSpots = pointDetailsView.getTruckSpots();
            textToClipBoard(truckSpots.getName(), truckSpots.getLatitude() + " " + truckSpots.getLongitude());
            new CoordinatesDialog().show(getSupportFragmentManager(), "CoordinatesDialog");
        });
        pointDetailsView.setAddressClickListener(() -> {
            TruckSpots truckSpots = pointDetailsView.getTruckSpots();
            textToClipBoard(truckSpots.getName(), truckSpots.getAddress());
            CoordinatesDialog coordinatesDialog = new CoordinatesDialog();
            coordinatesDialog.setAddress(true);
            coordinatesDialog.show(getSupportFragmentManager(), "CoordinatesDialog");
        });
        // "More" opens the full details over the map with the data already loaded; "build route"
        // hands the spot to an external navigator through GeoUtils.
        pointDetailsView.setPointDetailsListener(new IPointDetailsListener() {
            @Override
            public void onClickMore(TruckSpotNew truckSpotNew, VisitModel visitModel) {
                TruckSpots truckSpots = pointDetailsView.getTruckSpots();
                trackWithWhereAndWhen("object_open", truckSpots.getName(), truckSpots.getCategoriesIds());
                PointDetailsFragment pointFragment = PointDetailsFragment.Companion
                    .newInstance(truckSpots, truckSpotNew, visitModel);
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(R.id.fragment_container, pointFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
            }

            @Override
            public void onClickBuildRoute() {
                trackWithWhereAndWhen("object_route_1", pointDetailsView.getTruckSpots().getName(), pointDetailsView.getTruckSpots().getCategoriesIds());
                GeoUtils.openNavigator(CargolinkMaps.this, pointDetailsView.getTruckSpots());
            }
        });
    }

    /**
     * Same transaction as openFragment(Fragment).
     */
    public void openScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss();
    }

    public void addOnCommentAddedObserver(Observer<Void> observer) {
        onCommentAddedObservers.add(observer);
    }

    public void removeOnCommentAddedObserver(Observer<Void> observer) {
        onCommentAddedObservers.remove(observer);
    }

    /**
     * Observers are called in registration order from the live list, so an observer must not
     * register or unregister observers from inside onNext.
     */
    public void onCommentAdded() {
        for(Observer<Void> observer : onCommentAddedObservers) {
            observer.onNext(null);
        }
    }

    public void addOnTruckSpotChanged(Observer<Void> observer) {
        onTruckSpotChanged.add(observer);
    }

    public void removeOnTruckSpotChanged(Observer<Void> observer) {
        onTruckSpotChanged.remove(observer);
    }

    public void onTruckSpotChanged() {
        for(Observer<Void> observer : onTruckSpotChanged) {
            observer.onNext(null);
        }
    }

    /**
     * Gives fragments access to the point card.
     */
    public PointDetailsView getPointDetailsView() {
        return pointDetailsView;
    }

    /**
     * Registers the install listener before asking for update info, so a download in progress
     * still reports. An available flexible update starts the Play flow; an update already
     * downloaded shows the install snackbar straight away.
     */
    public void tryToUpdateApp() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateUpdatedListener);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                EventLoggerInstance.get(this).log("update_app");
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, UPDATE_APP_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else {
                Log.e(UPDATE_APP_TAG, "checkForAppUpdateAvailability: something else");
            }
        });
    }
    /**
     * Stays until acted on; its action asks the update manager to install the downloaded update.
     */
    private void popupSnackbarForCompleteUpdate() {

        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.drawer_layout),
                getString(R.string.update_app_ready),
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(getString(R.string.update_app_install), view -> {
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.blue));
        snackbar.show();
    }

    private void unregisterAppUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    /**
     * Same one-shot handler as the one in setUpMap, installed again after permission is granted so
     * the next location recentres the camera.
     */
    private void getLocation() {
        if (mMap == null) {
            return;
        }
        mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location == null || mMap == null) {
                    return;
                }
                LocationUtils.setCurrentCountry(CargolinkMaps.this, location.getLatitude(), location.getLongitude());
                LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.zoom(myLocationShowed ? mMap.getCameraPosition().zoom : DEFAULT_LOCATION_ZOOM);
                builder.target(position);
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
                mMap.setOnMyLocationChangeListener(null);
                myLocationShowed = true;
            }
        });
    }

    /**
     * Switching favourites reapplies visibility to the markers already on the map, without a new
     * query.
     */
    private void initFavoritesCheckBox() {
        favoritesCB = (CheckBox) findViewById(R.id.favoritesCB);
        if(favoritesCB != null) {
            favoritesCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
                CargolinkMaps.this.track("open_favorites");
                if (mMap != null) showMarkers(mMap.getMarkers(), isChecked);
            });
        }
    }

    /**
     * In favourites mode a marker needs the presenter to mark it favourite and its layer to be on;
     * otherwise only the layer decides.
     */
    private void showMarkers(List<Marker> markers, boolean favoriteMode) {
        for(Marker marker : markers) {
            TruckSpots spots =  (TruckSpots) marker.getData();
            if(favoriteMode && presenter != null) {
                marker.setVisible(presenter.isFavourite(spots.getObjectId()) && isCategoryEnabled(spots.getCategoriesIds()));
            } else marker.setVisible(isCategoryEnabled(spots.getCategoriesIds()));
        }
    }

    /**
     * Bounces the chosen marker by animating its anchor between 1.0 and 1.25, reversing every 700
     * ms until deselectMarker or a null chosenMarker stops it.
     */
    private void selectMarker() {
        if (chosenMarker != null) {
            va = ValueAnimator.ofFloat(ANCHOR_Y_ANIM_FROM, ANCHOR_Y_ANIM_TO);
            va.setDuration(ANCHOR_ANIM_DURATION);
            va.setRepeatMode(ValueAnimator.REVERSE);

            va.addUpdateListener(
                    animation -> {
                        if (chosenMarker != null) {
                            chosenMarker.setAnchor(ANCHOR_X, (Float) animation.getAnimatedValue() + ANCHOR_Y);
                        } else {
                            va.cancel();
                            va = null;
                        }
                    }
            );
            va.setRepeatCount(ValueAnimator.INFINITE);
            va.start();
        }
    }

    /**
     * Resets the anchor before stopping the animator, so the icon returns to its resting place.
     */
    public void deselectMarker() {
        if (chosenMarker != null) {
            chosenMarker.setAnchor(ANCHOR_X, ANCHOR_Y);
            if (va != null) {
                va.cancel();
                va = null;
            }
            chosenMarker = null;
        }
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs a known device location; LocationUtils then decides whether the point may be added or
     * changed from there. Each refusal shows a toast and returns false, as does any exception.
     */
    public boolean canAddAndChangePoint(double latitude, double longitude) {
        try {
            LatLng currentLocation = returnLocation();
            if (currentLocation == null) {
                toast(getString(R.string.error_no_location));
            } else {
                if (LocationUtils.canAddAndChangePoint(currentLocation, new LatLng(latitude, longitude))) {
                    return true;
                } else {
                    toast(getString(R.string.error_cannnot_add_change_point));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens PartnersFragment over the map with a regular commit.
     */
    private void initSberButton() {
        sberButton = (ImageView) findViewById(R.id.btn_sber);
        sberButton.setOnClickListener(view ->
                getSupportFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.fragment_container, new PartnersFragment())
                        .addToBackStack(null)
                        .commit());
    }

    /**
     * prefs.incOpenCount() returns the updated count; only the tenth open posts a task delayed by
     * 800 ms.
     */
    public void incrementCountOpenOfApp() {
        if(prefs.incOpenCount() == 10){
            new Handler().postDelayed(()->{
            },800);
        }
    }

    /**
     * Below API 21 it goes straight to the store page; otherwise it requests the in-app review
     * flow and falls back to the store page when the request fails.
     */
    public void makeReview(){
        if(Build.VERSION.SDK_INT < 21){
            openInPlayMarket();
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                manager.launchReviewFlow(this, reviewInfo);
            } else {
                openInPlayMarket();
            }
        });
    }

    /**
     * Tries the market scheme first and opens the web store page when no app handles it.
     */
    private void openInPlayMarket() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.as.cargolink.cargolink")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.as.cargolink.cargolink")));
        }
    }

    public void initMyLocation() {
        btnCenter.setOnClickListener(view -> showMyLocation());
    }

    /**
     * The navigator opens only with a route, towards its last point; the analytics event is logged
     * either way. Clear route returns the map to radius search.
     */
    private void initOpenNavButtons() {
        openNavigatorButton.setOnClickListener(view -> {
            if (mRoutePoints != null && !mRoutePoints.isEmpty()) {
                GeoUtils.openNavigator(CargolinkMaps.this, mRoutePoints.get(mRoutePoints.size() - 1));
            }
            Map<String, String> p = new HashMap<>();
            p.put(AnalyticsEvents.Navigator.PARAM_SOURCE, AnalyticsEvents.Navigator.VALUE_LETS_GO);
            AmplitudeEventLoggerInstance.get(this).log(AnalyticsEvents.Navigator.BUILD_ROUTE, p);
        });
        clearRouteButton.setOnClickListener(view -> clearRoute());
    }

    /**
     * Reports the selected stop's network info through the presenter only when a marker is chosen
     * and the network class is known, meaning not -1; any error is only logged.
     */
    public void sendInfoAboutNetwork() {
        try {
            if (chosenMarker != null && presenter != null) {
                TruckSpots truckSpots = (TruckSpots) chosenMarker.getData();
                int networkClass = Connectivity.INSTANCE.getNetworkClass(this);
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String country = null;
                String mnc = null;
                if (telephonyManager != null) {
                    country = telephonyManager.getNetworkCountryIso();
                    mnc = telephonyManager.getSimOperatorName();
                }
                if (networkClass != -1) {
                    presenter.setNetworkInfoAboutStop(truckSpots.getObjectId(), country, mnc, networkClass);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private boolean isFavouriteMode() {
        return favoritesCB != null && favoritesCB.isChecked();
    }

    /**
     * Shown only while prefs says the hint is needed; tapping the overlay acts as Next, and Skip
     * jumps to step 5, which ends the hints.
     */
    private void initSberHint() {
        sberHintLayout = (RelativeLayout) findViewById(R.id.sberHintLayout);
        hintSkip = (TextView) findViewById(R.id.hintSkip);
        hintNext = (TextView) findViewById(R.id.hintNext);
        if (prefs.getNeedToShowAppMainHint()) {
            sberHintLayout.setVisibility(View.VISIBLE);

            handleHintStep(stepHint);
            sberHintLayout.setOnClickListener(view ->
                hintNext.callOnClick());
            hintNext.setOnClickListener(view ->
                handleHintStep(++stepHint));
            hintSkip.setOnClickListener(view ->
                handleHintStep(5));
        }
    }

    /**
     * Steps 0 to 4 each dim the previous hint and show the next; any other step stores that the
     * hints are done and fades the layout out over 300 ms before hiding it.
     */
    private void handleHintStep(int stepHint) {
        switch (stepHint) {
            case 0:
                showHintStep(R.id.sberHintTV, R.id.sberHintIV);
                break;
            case 1:
                hideHintStep(R.id.sberHintTV, R.id.sberHintIV);
                showHintStep(R.id.favHintTV, R.id.favHintIV);
                break;
            case 2:
                hideHintStep(R.id.favHintTV, R.id.favHintIV);
                showHintStep(R.id.myLocationHintTV, R.id.myLocationHintIV);
                break;
            case 3:
                hideHintStep(R.id.myLocationHintTV, R.id.myLocationHintIV);
                showHintStep(R.id.layersHintTV, R.id.layersHintIV);
                break;
            case 4:
                hideHintStep(R.id.layersHintTV, R.id.layersHintIV);
                showHintStep(R.id.searchHintTV, R.id.searchHintIV);
                break;
            default:
                prefs.setNeedToShowAppMainHint(false);
                sberHintLayout.animate().alpha(0f).setDuration(300).withEndAction(() -> {
                    if (sberHintLayout != null) {
                        sberHintLayout.setVisibility(View.GONE);
                    }
                }).start();

        }
    }

    private void showHintStep(int textView, int imageView) {
        findViewById(imageView).setAlpha(1f);
        findViewById(textView).setVisibility(View.VISIBLE);
    }

    private void hideHintStep(int textView, int imageView) {
        findViewById(imageView).setAlpha(.3f);
        findViewById(textView).setVisibility(View.INVISIBLE);
    }

    /**
     * The Category flags are the shared layer state; Prefs stores them and loads them back.
     */
    private void saveLayers() {
        prefs.saveLayers();
    }

    private void loadLayers() {
        prefs.loadLayers();
        setLayers();
    }

    /**
     * Pushes each Category flag onto its layer button, skipping categories whose layout view is
     * not a FilterBtnLayout.
     */
    private void setLayers() {
        for (Category category : Category.values()) {
            View button = findViewById(category.getIdOnLayout());
            if (button instanceof FilterBtnLayout) {
                button.setEnabled(category.getEnabled());
            }
        }
    }

    /**
     * Reapplies the flags to the buttons, then clears and reloads all markers.
     */
    private void refreshLayers() {
        setLayers();
        onFiltersChanged();
    }

    /**
     * Requires the static presenter created in onCreate.
     */
    public TruckSpotHolder getTruckSpotHolder() {
        return presenter.getTruckSpotHolder();
    }

    private void textToClipBoard(CharSequence label, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        manager.setPrimaryClip(clip);
    }

    /**
     * Returns a fixed label for ids 1 to 5, 7 to 9, 11, 12, 14 and 35 and "none" for any other id;
     * CreatePlaceAsync sends it as the categoryName analytics parameter.
     */
    public static String getCategoriesById(int id) {
        switch (id) {
            case 1:
                return "\u0421\u0442\u043e\u044f\u043d\u043a\u0438 \u0433\u0440\u0443\u0437\u043e\u0432\u0438\u043a\u043e\u0432";
            case 2:
                return "\u0417\u0430\u043f\u0440\u0430\u0432\u043a\u0430";
            case 3:
                return "\u041c\u043e\u0442\u0435\u043b\u044c";
            case 4:
                return "\u041a\u0430\u0444\u0435";
            case 5:
                return "\u041c\u0435\u0434\u043f\u0443\u043d\u043a\u0442\u044b";
            case 7:
                return "\u0428\u0438\u043d\u043e\u043c\u043e\u043d\u0442\u0430\u0436";
            case 8:
                return "\u0420\u0435\u043c\u043e\u043d\u0442 \u0433\u0440\u0443\u0437\u043e\u0432\u0438\u043a\u043e\u0432";
            case 9:
                return "\u041c\u0435\u0441\u0442\u043e \u043e\u0442\u0434\u044b\u0445\u0430";
            case 11:
                return "\u0412\u0435\u0441\u043e\u0432\u043e\u0439 \u043a\u043e\u043d\u0442\u0440\u043e\u043b\u044c";
            case 12:
                return "\u0422\u0430\u043c\u043e\u0436\u043d\u044f";
            case 14:
                return "\u0421\u0442\u0440\u0430\u0445\u043e\u0432\u0430\u043d\u0438\u0435";
            case 35:
                return "\u0413\u0440\u0443\u0437\u043e\u0432\u0430\u044f \u043c\u043e\u0439\u043a\u0430";
            default:
                return "none";
        }
    }

    private void initOneSignal() {
    }

    public void showMap() {
    }

    /**
     * Shows or hides existing markers of one category. The background pass only decides which
     * markers match and publishes them; onProgressUpdate changes their visibility on the main
     * thread.
     */
    private class FilterTask extends AsyncTask<Void, Marker, Void> {
        private String  type;
        private boolean visible;
        private List<Marker> markers;

        public FilterTask(String type, boolean visible) {
            this.type = type;
            this.visible = visible;
            // The marker list is copied here, on the main thread that changes it.
            this.markers = mMap != null ? new ArrayList<>(mMap.getMarkers()) : new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (mMap == null) {
                return null;
            }
            for (Marker marker : markers) {
                try {
                    TruckSpots t = ((TruckSpots) marker.getData());
                    // "signs" matches the whole sign category range, gas also matches fuel card
                    // markers, and any other type needs the exact category text, ignoring case. A
                    // marker whose data cannot be read is skipped.
                    if (type.equals("signs")) {
                        int categoryId = Integer.parseInt(t.getCategoriesIds());
                        if (categoryId >= SignUtils.SIGN_CAT_MIN && categoryId <= SignUtils.SIGN_CAT_MAX) {
                            publishProgress(marker);
                        }
                    } else {
                        if (type.equals(Category.GAS.getIdString())) {
                            if (t.getCategoriesIds().equalsIgnoreCase(type) || t.getCategoriesIds().equalsIgnoreCase(Category.FUEL_CARD.getIdString())) {
                                publishProgress(marker);
                            }
                        } else if (t.getCategoriesIds().equalsIgnoreCase(type)) {
                            publishProgress(marker);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Marker... values) {
            super.onProgressUpdate(values);
            try {
                Marker m = values[0];
                if (isFavouriteMode()) {
                    TruckSpots spots = (TruckSpots) values[0].getData();
                    boolean isVisible = false;
                    if (presenter != null) {
                        isVisible = presenter.isFavourite(spots.getObjectId())
                                && isCategoryEnabled(spots.getCategoriesIds());
                    }
                    // In favourites mode a marker can only be shown when it is a favourite with
                    // its layer on; hiding always applies.
                    m.setVisible(isVisible ? visible : false);
                } else {
                    m.setVisible(visible);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Used when a type is picked in add mode: every marker is published, and onProgressUpdate
     * shows it only when its category text equals type, plus, in favourites mode, the favourite
     * and layer checks.
     */
    private class ShowOnlyOneType extends AsyncTask<Void, Marker, Void> {
        private String type;

        public ShowOnlyOneType(String type) {
            this.type = type;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (mMap == null) {
                return null;
            }
            List<Marker> markers = mMap.getMarkers();
            for (Marker marker : markers) {
                publishProgress(marker);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Marker... values) {
            super.onProgressUpdate(values);
            Marker m = values[0];
            try {
                TruckSpots data = ((TruckSpots) m.getData());
                if (isFavouriteMode()) {
                    TruckSpots spots = (TruckSpots) values[0].getData();
                    if (presenter != null && presenter.isFavourite(spots.getObjectId())
                            && isCategoryEnabled(spots.getCategoriesIds())
                            && data.getCategoriesIds().equals(type)) {
                        m.setVisible(true);
                    } else {
                        m.setVisible(false);
                    }
                } else if (data.getCategoriesIds().equals(type))
                    m.setVisible(true);
                else {
                    m.setVisible(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the database and copies the user points off the main thread, then calls the listener,
     * which onCreate sets to setUpMapIfNeeded, and hides the location progress.
     */
    public class LoadDbAsync extends AsyncTask<Void, Void, String> {
        private DbLoaderListener mDbLoaderListener;

        public LoadDbAsync(DbLoaderListener listener) {
            mDbLoaderListener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            loadDb();
            uploadUsersPoints();
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (mDbLoaderListener != null) {
                mDbLoaderListener.onDbLoaded();
            }
            try {
                mLocationProgress.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a new point at the given position; on success it stores the point locally, draws it
     * and may open its details.
     */
    private class CreatePlaceAsync extends AsyncTask<Void, Void, Map<String, Object>> {

        private LatLng location;

        public CreatePlaceAsync(LatLng location) {
            this.location = location;
        }

        /**
         * The overlay swallows clicks until onPostExecute hides it in its finally block.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            open_card_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Map<String, Object> doInBackground(Void... voids) {
            try {
                if (Constants.db == null) {
                    loadDb();
                }
                Map<String, Object> dataMap = new HashMap<>();
                // Without a network or position it returns null, which onPostExecute reports as no
                // internet; any exception also ends in null and the same message.
                if (isNetworkConnected() && location != null) {
                    String urlString = Constants.url + "mobileapi/mapspotsdata";
                    // Signed with OAuth 1 using the app's consumer key and, when both are stored,
                    // the user's token pair.
                    OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
                            Constants.getOauthKey(),
                            Constants.getOauthSecret());
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(CargolinkMaps.this);
                    String token = prefs.getString("token", null);
                    String tokenSecret = prefs.getString("tokenSecret", null);
                    if (token != null && tokenSecret != null) {
                        consumer.setTokenWithSecret(token, tokenSecret);
                    }
                    HttpPost httpPost = new HttpPost(urlString);
                    httpPost.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");
                    JSONObject json = new JSONObject();
                    // Body fields: optional name, then longitude, latitude and categoriesIds set
                    // to pointType.
                    if (!TextUtils.isEmpty(pointName)) {
                        json.put("name", pointName);
                    }
                    json.put("longitude", location.longitude);
                    json.put("latitude", location.latitude);
                    json.put("categoriesIds", pointType);
                    StringEntity strEntity = new StringEntity(json.toString(), "UTF-8");
                    httpPost.setEntity(strEntity);
                    consumer.sign(httpPost);
                    HttpParams httpParams = new BasicHttpParams();

                    HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
                    HttpClient httpClient = new DefaultHttpClient(httpParams);

                    try {
                        HttpResponse response = httpClient.execute(httpPost);
                        StatusLine responceStatus = response.getStatusLine();
                        int statusCode = responceStatus.getStatusCode();
                        String responseStr = "" + statusCode;
                        // Any 2xx status counts as success: 201 becomes "201", which starts with
                        // "2". The body is then parsed as CreatePlaceResponse; other codes give
                        // result false with no response.
                        if (responseStr.startsWith("2")) {
                            String responseData = EntityUtils.toString(response.getEntity());
                            CreatePlaceResponse localResponse = new Gson().fromJson(responseData, CreatePlaceResponse.class);
                            dataMap.put("result", true);
                            dataMap.put("response", localResponse);
                        } else {
                            dataMap.put("result", false);
                        }
                    } finally {
                        // Releases the client's connections whether or not the request succeeded.
                        httpClient.getConnectionManager().shutdown();
                    }
                } else {
                    return null;
                }
                return dataMap;
            } catch (Exception e) {
                Log.d("add_point_err", e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Map<String, Object> data) {
            super.onPostExecute(data);
            try {
                if (data == null) {
                    showCreatingPlaceError(getString(R.string.no_internet_message));
                } else {
                    boolean result = false;
                    CreatePlaceResponse response = null;

                    // Both keys must be present; a non-2xx answer has only "result", so it falls
                    // through to the error dialog.
                    if (data.containsKey("result") && data.containsKey("response")) {
                        result = (boolean) data.get("result");
                        response = (CreatePlaceResponse) data.get("response");
                    }

                    if (result && response != null) {
                        usersDBHelper = new UsersDBHelper(CargolinkMaps.this);
                        SQLiteDatabase db2 = usersDBHelper.getWritableDatabase();
                        MapSpots mapSpots = new MapSpots(response.getAddress(), pointType, location.latitude, location.longitude, response.getName(), Integer.parseInt(response.getMapspotsId()));
                        // blockingAwait makes this main-thread callback wait until each insert
                        // finishes on the io scheduler, so the refresh at the end queries data
                        // that includes the new spot.
                        Completable.fromAction(() -> mapSpotsRepository.addMapSpot(mapSpots))
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .blockingAwait();
                        ContentValues cv = new ContentValues();
                        cv.put("address", response.getAddress());
                        cv.put("categoriesIds", pointType);
                        cv.put("latitude", location.latitude);
                        cv.put("longitude", location.longitude);
                        cv.put("name", response.getName());
                        cv.put("mapspotsId", response.getMapspotsId());
                        // The same row also goes into the users database with replace, the table
                        // uploadUsersPoints copies into Constants.db on each creation of this
                        // activity.
                        db2.replace("mapspots", null, cv);

                        MapSpotsData mapSpotsData = new MapSpotsData(Integer.parseInt(response.getMapspots_data_id()), Integer.parseInt(response.getMapspotsId()));
                        Completable.fromAction(() -> mapSpotsDataRepository.addMapSpotsData(mapSpotsData))
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .blockingAwait();
                        ContentValues val = new ContentValues();
                        val.put("mapspots_id", response.getMapspotsId());
                        val.put("mapspots_data_id", response.getMapspots_data_id());
                        db2.replace("mapspots_data", null, val);
                        usersDBHelper.close();
                        try {
                            JSONObject params = new JSONObject();
                            String categoryName = getCategoriesById(pointType);
                            params.put("categoryName", categoryName);
                            CargolinkMaps.this.track("Send New Object", params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        TruckSpots temporarySpot = new TruckSpots();
                        temporarySpot.setName(response.getName());
                        temporarySpot.setAddress(response.getAddress());
                        temporarySpot.setObjectId(response.getMapspotsId());
                        temporarySpot.setMapspotsid(response.getMapspotsId());
                        temporarySpot.setCategories("\u0421\u0442\u043e\u044f\u043d\u043a\u0438 \u0433\u0440\u0443\u0437\u043e\u0432\u0438\u043a\u043e\u0432");
                        temporarySpot.setCategoriesIds(String.valueOf(pointType));
                        // Enables the new spot's category so refreshLayers shows its layer.
                        Category category = Category.Companion.findCategoryById(pointType);
                        category.setEnabled(true);
                        temporarySpot.setLatitude(String.valueOf(location.latitude));
                        temporarySpot.setLongitude(String.valueOf(location.longitude));

                        Constants.fullInfoMap.put(temporarySpot.getMapspotsid(), temporarySpot);
                        // Picks the drawable of the first comma-separated category that has a
                        // known image, else the generic poi icon; pointType gives a single id
                        // here.
                        int id = R.drawable.icon_poi;
                        String[] cats = temporarySpot.getCategoriesIds().split(",");
                        if (cats.length > 0) {
                            for (int i = 0; i < cats.length; i++) {
                                int customId = getMarkerDrawableIdByType(cats[i].trim());
                                if (customId != -1) {
                                    id = customId;
                                    break;
                                }
                            }

                        }
                        MarkerOptions markerOptions = new MarkerOptions().position(location).data(temporarySpot)
                                .icon(SignUtils.isLimitSignType(temporarySpot.getCategoriesIds())
                                        ? SignUtils.getBitmapDescriptionForLimitSign(CargolinkMaps.this, temporarySpot.getCategoriesIds(), temporarySpot.getName())
                                        : Constants.getIdByType(id));
                        // This marker disappears with back_arrow or with the mMap.clear() that
                        // refreshLayers triggers below.
                        customMarker = mMap.addMarker(markerOptions);
                        trackWithWhereAndWhen(SignUtils.isSignType(temporarySpot.getCategoriesIds()) ?
                                                "add_on_map_prohibition_signs"
                                                : "add_on_map_objects",
                                temporarySpot.getName(), temporarySpot.getCategoriesIds());
                        // Types 6, 10 and every sign category skip the details screen; the rest
                        // open it for the new spot.
                        if (pointType != 6 && pointType != 10
                                && (pointType < SignUtils.SIGN_CAT_MIN || pointType > SignUtils.SIGN_CAT_MAX)) {
                            PointDetailsFragment pointDetailsFragment = PointDetailsFragment.Companion.newInstance(temporarySpot, null, null);
                            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                    .add(R.id.fragment_container, pointDetailsFragment)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                        Map<String, String> p = new HashMap<>();
                        p.put(AnalyticsEvents.AddingOfContent.PARAM_OBJECT_TYPE, PointUtil.getPointNameForLogger(pointType));
                        AmplitudeEventLoggerInstance.get(CargolinkMaps.this).log(AnalyticsEvents.AddingOfContent.OBJECT_ADDED, p);
                    } else {
                        showCreatingPlaceError(getString(R.string.error_message_add_spot));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Hidden whatever happened above; refreshLayers then clears the map and reloads
                // the markers with the current Category flags, including the one enabled above.
                open_card_progress.setVisibility(View.GONE);
            }
            refreshLayers();
        }
    }
}
