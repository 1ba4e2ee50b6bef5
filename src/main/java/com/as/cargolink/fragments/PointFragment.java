/*
 * Shows the detail screen for one map point from a TruckSpots record: its name, address,
 * coordinates, yes/no amenity rows, the three latest parking-status entries, a rating and a
 * reviews tab. It also lets the user change that data through dialogs. Arguments are read into
 * fields in onCreate. onCreateView binds every view, wires the listeners, fills the static text
 * from mapSpots and chooses between a banner image and an AdView. onViewCreated then waits 500 ms,
 * merges locally cached data into mapSpots, asks GetSpotFullInfo for the server copy (answered
 * through someEvent), and loads comments, history and the detail rows. mapSpots is shared and
 * changed in place by append and by review results, and setupDetails re-renders it, so it must
 * only run after onCreateView has bound the views. The flags canAddReview and isEditPoint link the
 * review dialogs to the back-press prompt.
 */
package com.as.cargolink.fragments;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.as.cargolink.activity.MapsWithFavoriteSpot;
import com.as.cargolink.activity.ParkingHistoryActivity;
import com.as.cargolink.adapters.PointReviewAdapter;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.dialogs.AppReviewDialog;
import com.as.cargolink.dialogs.PointPhotoDialog;
import com.as.cargolink.model.BannerInfo;
import com.as.cargolink.model.ParkingHistory;
import com.as.cargolink.model.PointReview;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.newdesign.utils.GeoUtils;
import com.as.cargolink.rest.GetComments;
import com.as.cargolink.rest.GetParkingHistory;
import com.as.cargolink.rest.GetSpotFullInfo;
import com.as.cargolink.rest.PutComment;
import com.as.cargolink.rest.api.BannerApi;
import com.as.cargolink.views.CustomScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import dialog.AddCounParktInformationDialog;
import dialog.AddCountInformationDialog;
import dialog.AddInformationDialog;
import dialog.AddReviewDialog;
import dialog.AdditionPlaceDialog;
import dialog.ChangeStatusDialog;
import dialog.IncorrectInfoDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment passes itself as the listener to GetSpotFullInfo and to the three information
 * dialogs, so their results come back through the overridden someEvent and close methods below.
 * Because of that, these methods can run after any network call or dialog this screen starts.
 */
public class PointFragment extends BaseFragmentOld implements VipFragmentListener, GetSpotFullInfo.onGetFullInfoListener, AddInformationDialog.onGetFullInfoListener, AddCountInformationDialog.onGetFullInfoListener, AddCounParktInformationDialog.onGetFullInfoListener {
    /**
     * The tab strip (android.R.id.tabs). openTabs reads its height on every tab change and
     * animates it when it is 0.
     */
    private View mTabs;
    /**
     * A progress view that is hidden once someEvent arrives, on both the "ok" result and any other
     * result.
     */
    private View mProgress;
    private View mMenuBtn;
    /**
     * mStub and mMenu are shown together by the menu button and hidden together by a tap on the
     * stub or by hideMenu. The stub is the tap-outside area that closes the menu.
     */
    private View mStub;
    private View mMenu;
    private View mAddReviewMenu;
    private View mIncorectInfoMenu;
    private View mHowToReachMenu;
    private View mAddReviewLayout;
    private View mPointPhoto;
    private View how_layout;
    View mNoResultView;
    private CustomScrollView mInfoScrollView;
    private SwipyRefreshLayout mSwipyRefreshLayout;

    /**
     * The server id of the point. It keys every request (comments, history, full info,
     * PutComment), every analytics property and the Constants.fullInfoMap lookup in someEvent.
     */
    String objectId = "";
    /**
     * When true, onCreateView hides the "show on the map" row, and the opening analytics object
     * gets "From Favorites" set to "false".
     */
    boolean fromMap = false;
    /**
     * Read from the ADD_REVIEW argument. When true, onCreateView switches to the reviews tab and
     * opens the review dialog with source code 0.
     */
    boolean addReview = false;
    boolean isFavorite = false;
    /**
     * When true, a review prompt opens on creation, and addReview(PointReview) also sends the
     * "Send Object Reminder Review" event.
     */
    boolean showPopup = false;
    /**
     * Set when the reviews tab is selected before any review adapter exists, that is, before the
     * first GetComments result has arrived.
     */
    boolean onReviewClicked = false;
    private ValueAnimator mScaleAnimator = new ValueAnimator();
    /**
     * Holds ViewGroup.LayoutParams.MATCH_PARENT (-1) once onCreateView has run, and openTabs
     * animates toward it.
     */
    private int mTabsInitialHeight;
    /**
     * The "title" argument. When it equals "yes" or "no" (any case) and showPopup is set, the
     * review dialog opens directly with that value instead of the two-button popup.
     */
    String title_need = "";
    /**
     * Replaced by each GetParkingHistory result and handed to ParkingHistoryActivity as an extra.
     * Until the first result it is an empty list, so the activity then gets no entries.
     */
    private ArrayList<ParkingHistory> mHistory = new ArrayList<>();
    /**
     * The point category code that getPopupMessage maps to a thank-you string. It defaults to 1
     * (the parking text) when the argument is absent.
     */
    int pointType = 1;
    /**
     * Makes the app-review dialog show only once, even though the global layout listener fires on
     * every layout pass.
     */
    boolean isShowedDialog = false;
    /**
     * A debounce flag shared by every path that opens a review dialog. It is cleared when a dialog
     * opens and set back 250 ms later, so a second tap inside that window does nothing.
     */
    private boolean canAddReview = true;
    private int lastScrollY = 0;
    /**
     * Set by any of the three information dialogs after a change is sent. onBackPressed reads it
     * to decide whether to prompt for a review, then clears it.
     */
    private boolean isEditPoint;
    /**
     * Set once onBackPressed has shown its review prompt. showFuckingAddReview then returns false
     * for the rest of this fragment's life.
     */
    private boolean isUserHasReview;

    private static final String KEY_MAPSPOT = "map_spot";
    private static final String ARG_OBJECTID = "objectId";
    private static final String ADD_REVIEW = "addReview";
    /**
     * The value cells of the detail rows. The setupDetail methods fill them with a yes/no label, a
     * number or an empty string.
     */
    TextView title, address, road, free_sapce, shower, parking_count, pay_parking_count, asfalt_count, barrier_count, camcorder_count, light_count, guard_count, pit_count
            , toilet_detail, laundry_detail, pc_detail, wifi_detail, cafe_detail, speed_detail, truck_wash_detail, service_detail, motel_detail, tire_detail, first_aid_detail;
    ImageView btn_dashboard;
    ImageView point_icon;
    RelativeLayout cafe_layout, coffee_layout, service_layout, swap_layout, truck_wash_layout, cleaning_layout, car_wash_layout, portal_wash_layout, tire_layout, speed_layout
            , special_layout, oil_layout, wifi_layout, laundry_layout, toilet_layout, pc_layout, shop_layout, parking_layout, phone_layout_new, shower_layout;
    private RelativeLayout web_site_layout, parking_count_layout;
    TextView cafe, coffee, service, swap, truck_wash, cleaning, car_wash, portal_wash, tire, speed, special, oil
            , wifi, laundry, toilet, pc, shop, parking, phone_new;
    TextView phone_detail, coffee_detail, swap_detail, cleaning_detail, car_wash_detail, portal_wash_detail,
            special_detail, oil_detail, shop_detail, parking_detail;

    TextView spot_name, phone, web_site;
    TextView parking_status;
    RatingBar ratingBar;
    private RelativeLayout road_layout, show_on_the_map, incorrect_info, change_parking_status, back_btn, parking_history;
    LinearLayout parking_count_ll, pay_parking_ll;
    /**
     * The row containers. setupDetail* gives each row a click listener that forwards to its
     * no-info icon while the value is unknown or "0", and an empty listener once the value is
     * known.
     */
    LinearLayout asfalt_ll, barrier_ll, camcorder_ll, light_ll, guard_ll, pit_ll, toilet_ll, shower_ll, laundry_ll, pc_ll, wifi_ll, cafe_ll, speed_ll, truck_wash_ll, service_ll, motel_ll, tire_ll, first_aid_ll;
    TextView parking_status_text, phone_text, web_site_text, shower_text, free_sapce_text, details_text;
    TextView show_on_the_map_text, incorrect_info_text, change_parking_status_text, parking_history_text;
    TextView action_text, place_text, road_text;
    TextView parking_count_text;
    TextView longitude, latitude;
    RelativeLayout first_click_l, second_click_l;
    TextView longitude_text, latitude_text;
    TextView add_to_favorite_text;
    TextView first_parking_status_textview;
    TextView second_parking_status_textview;
    TextView third_parking_status_textview;

    /**
     * Stays null until the first comments load or until a locally added review creates it. The tab
     * listener and addReview(PointReview) branch on that.
     */
    PointReviewAdapter reviewListAdapter;

    TabHost tabs;
    private Button add_review_button;
    ListView lvReview;
    ProgressBar history_loading, review_loading;
    ProgressBar raiting_loading;
    private ImageView banner_image;
    private AdView adView;

    /**
     * The point record. It starts as the serialized argument and is then filled in place by append
     * with local and full-info data, and by review results with the comment count and average
     * rating.
     */
    TruckSpots mapSpots;

    /**
     * The "no information" icons. Each is visible while its value is unknown, and a tap opens the
     * edit dialog for that row's server column.
     */
    ImageView parking_count_no_info, pay_parking_no_info;
    ImageView asfalt_no_info, barrier_no_info, camcorder_no_info, light_no_info, guard_no_info, pit_no_info;
    ImageView toilet_no_info, shower_no_info, laundry_no_info, pc_no_info, wifi_no_info, cafe_no_info, speed_no_info, truck_wash_no_info, service_no_info, motel_no_info, tire_no_info, first_aid_no_info;

    private static final String TAG = "PointFragment";

    /**
     * The optional observer that is told when this fragment resumes and when it detaches.
     */
    private OnEventListener mOnEventListener;

    /**
     * Returns the TAG constant, so callers can use the same string as the fragment's tag and
     * look-up key.
     */
    public static String getFragmentId() {
        return TAG;
    }

    /**
     * Builds the fragment without title, pointType, showPopup or addReview arguments, so onCreate
     * falls back to "", 1, false and false. fromMap and isFavorite are stored as false.
     */
    public static PointFragment newInstance(String objectId, TruckSpots mapSpots) {
        PointFragment fragment = new PointFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OBJECTID, objectId);
        args.putSerializable(KEY_MAPSPOT, mapSpots);
        args.putBoolean("fromMap", false);
        args.putBoolean("isFavorite", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like the two-argument factory, but the caller chooses fromMap, which controls whether the
     * map button is hidden.
     */
    public static PointFragment newInstance(String objectId, boolean fromMap, TruckSpots mapSpots) {
        PointFragment fragment = new PointFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OBJECTID, objectId);
        args.putBoolean("fromMap", fromMap);
        args.putSerializable(KEY_MAPSPOT, mapSpots);
        args.putBoolean("isFavorite", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The full factory, used when the screen must open with a review prompt. showPopup, title and
     * pointType pick the dialog and its text, and addReview opens the plain review dialog.
     */
    public static PointFragment newInstance(String objectId, boolean fromMap, boolean addReview, String title, int pointType, boolean showPopup, TruckSpots mapSpots) {
        PointFragment fragment = new PointFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OBJECTID, objectId);
        args.putBoolean("fromMap", fromMap);
        args.putSerializable(KEY_MAPSPOT, mapSpots);
        args.putString("title", title);
        args.putBoolean(ADD_REVIEW, addReview);
        args.putBoolean("isFavorite", false);
        args.putBoolean("showPopup", showPopup);
        args.putInt("pointType", pointType);
        fragment.setArguments(args);
        return fragment;
    }

    public PointFragment() {
        // Required empty public PointFragment constructor
    }

    /**
     * Copies the argument bundle into fields before onCreateView reads them. With no bundle, every
     * field keeps its initializer (empty objectId, null mapSpots, pointType 1).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString without a default returns null for a missing key, so objectId is null, not
            // "", when the bundle lacks it.
            objectId = getArguments().getString(ARG_OBJECTID);
            mapSpots = (TruckSpots) getArguments().getSerializable(KEY_MAPSPOT);
            fromMap = getArguments().getBoolean("fromMap");
            isFavorite = getArguments().getBoolean("isFavorite", false);
            title_need = getArguments().getString("title", "");
            showPopup = getArguments().getBoolean("showPopup", false);
            pointType = getArguments().getInt("pointType", 1);
            addReview = getArguments().getBoolean(ADD_REVIEW, false);
        }
    }

    /**
     * Shows a two-button popup whose buttons both open AddReviewDialog for this point. The
     * negative button adds the negative_hint_message string as the dialog's last argument, and the
     * positive button passes an empty string. Both buttons obey the shared canAddReview debounce.
     */
    private void showPopup(final Activity context) {
        final AdditionPlaceDialog dialog = new AdditionPlaceDialog();
        dialog.setMessage(getPopupMessage(context));
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap inside the 250 ms window returns here, so one double tap cannot
                // open two review dialogs.
                if (!canAddReview) return;
                canAddReview = false;
                // The reset is posted on add_review_button, so this path needs onCreateView to
                // have bound that button first. Here that is true only because the dialog is
                // tapped after onCreateView returns.
                add_review_button.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canAddReview = true;
                    }
                }, 250);
                AddReviewDialog reviewDialog = new AddReviewDialog(getActivity(), objectId, PointFragment.this, "", "");
                reviewDialog.setOnSendReviewListener(onSendReviewListener);
                reviewDialog.show();
                // The source code is set after show(). For this popup it is 1, the same value the
                // add-review button uses.
                reviewDialog.setFromReview(1);
                dialog.dismiss();
            }
        });
        dialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canAddReview) return;
                canAddReview = false;
                add_review_button.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canAddReview = true;
                    }
                }, 250);
                AddReviewDialog reviewDialog = new AddReviewDialog(getActivity(), objectId, PointFragment.this, "", context.getString(R.string.negative_hint_message));
                reviewDialog.setOnSendReviewListener(onSendReviewListener);
                reviewDialog.show();
                reviewDialog.setFromReview(1);
                dialog.dismiss();
            }
        });
        // Shown through the activity's framework FragmentManager, unlike the banner and VIP
        // fragments, which use the support manager.
        dialog.show(context.getFragmentManager(), "AdditionPlaceDialog");
    }

    /**
     * Chooses the thank-you text by pointType, for codes 1, 2, 3, 4, 5, 7, 8, 9, 11, 12, 14 and
     * 35. Any other code, such as 6 or 10, falls through to the parking text. Every string is
     * formatted with Constants.userProfile's account name, so the profile must be loaded.
     */
    private String getPopupMessage(Context context) {
        if (pointType == 1) {
            return context.getString(R.string.parking_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 2) {
            return context.getString(R.string.refueling_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 11) {
            return context.getString(R.string.weight_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 3) {
            return context.getString(R.string.motel_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 4) {
            return context.getString(R.string.cafe_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 5) {
            return context.getString(R.string.med_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 7) {
            return context.getString(R.string.tire_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 8) {
            return context.getString(R.string.repair_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 9) {
            return context.getString(R.string.rest_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 12) {
            return context.getString(R.string.customs_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 14) {
            return context.getString(R.string.insurance_thanks, Constants.userProfile.getAccountName());
        } else if (pointType == 35) {
            return context.getString(R.string.wash_thanks, Constants.userProfile.getAccountName());
        }
        return context.getString(R.string.parking_thanks, Constants.userProfile.getAccountName());
    }

    /**
     * Inflates the layout and builds the two tabs, opening a review dialog first when the
     * arguments ask for one. It then binds every view, wires the menu, copy, edit, call and
     * navigation listeners, and picks the advertising slot. Static fields are filled from mapSpots
     * here, while network-backed content waits for onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View root = inflater.inflate(R.layout.fragment_point, container, false);

        mNoResultView = root.findViewById(R.id.no_reviews);
        mTabs = root.findViewById(android.R.id.tabs);
        mProgress = root.findViewById(R.id.progress);
        tabs = (TabHost) root.findViewById(R.id.tabHost);
        tabs.setup();

        // The first tab's tag is "tag1", and the second tab's tag is the localized "reviews"
        // string. The tab-change listener compares the tag with that same string, so the two must
        // stay equal.
        TabHost.TabSpec spec = tabs.newTabSpec("tag1");
        spec.setContent(R.id.tab1);
        spec.setIndicator(getResources().getString(R.string.information));
        tabs.addTab(spec);

        TabHost.TabSpec spec2 = tabs.newTabSpec(getResources().getString(R.string.reviews));
        spec2.setContent(R.id.tab2);
        spec2.setIndicator(getResources().getString(R.string.reviews));
        tabs.addTab(spec2);

        tabs.setCurrentTab(0);

        // With showPopup and a "yes" or "no" title, the review dialog opens prefilled with that
        // title. With showPopup alone, the two-button popup opens instead. Both paths then switch
        // to the reviews tab.
        if (showPopup && (title_need.equalsIgnoreCase("yes") || title_need.equalsIgnoreCase("no"))) {
            AddReviewDialog reviewDialog = new AddReviewDialog(getActivity(), objectId, PointFragment.this, title_need, "");
            reviewDialog.setOnSendReviewListener(onSendReviewListener);
            reviewDialog.show();

            // canAddReview is cleared only for the synchronous tab switch and set back at once, so
            // it always ends up true after this block.
            canAddReview = false;
            tabs.setCurrentTab(1);
            canAddReview = true;
        } else if (showPopup) {
            showPopup(getActivity());
            tabs.setCurrentTab(1);
        }

        mMenuBtn = root.findViewById(R.id.menu_btn);
        mStub = root.findViewById(R.id.stub);
        mMenu = root.findViewById(R.id.menu);
        mAddReviewMenu = root.findViewById(R.id.add_review_button_menu);
        mIncorectInfoMenu = root.findViewById(R.id.incorrect_info_menu);
        mHowToReachMenu = root.findViewById(R.id.how_layout_menu);
        mAddReviewLayout = root.findViewById(R.id.add_review_layout);

        // Both spinners start visible. The history spinner is hidden by the setHistory callback,
        // and the rating spinner by setupDetails.
        history_loading = (ProgressBar) root.findViewById(R.id.history_loading);

        history_loading.setVisibility(View.VISIBLE);
        raiting_loading = (ProgressBar) root.findViewById(R.id.raiting_loading);
        raiting_loading.setVisibility(View.VISIBLE);

        mMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStub.setVisibility(View.VISIBLE);
                mMenu.setVisibility(View.VISIBLE);
            }
        });

        mStub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMenu.setVisibility(View.GONE);
                mStub.setVisibility(View.GONE);
            }
        });

        // The static CargolinkMaps.mCanTrack flag is false only while addReview(2) runs
        // synchronously and is true again right after.
        mAddReviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabs.setCurrentTab(1);
                CargolinkMaps.mCanTrack = false;
                // Source code 2 marks the review layout. The other codes are 0 (from the
                // arguments), 1 (the button or popup) and 3 (the overflow menu).
                addReview(2);
                CargolinkMaps.mCanTrack = true;
            }
        });

        // Closes the overflow menu before switching to the reviews tab and opening the dialog with
        // source code 3. The JSON built here is not sent anywhere.
        mAddReviewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject prop = new JSONObject();
                    prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
                    prop.put("objectId", objectId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideMenu();
                tabs.setCurrentTab(1);
                addReview(3);
            }
        });

        // Reuses the handler attached to incorrect_info further down, so this menu entry and the
        // row always behave the same.
        mIncorectInfoMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                incorrect_info.callOnClick();
            }
        });

        // Forwards to how_layout's listener. That listener is only attached in setupDetails, so
        // until details have loaded the forwarded click does nothing.
        mHowToReachMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                how_layout.callOnClick();
            }
        });


        first_parking_status_textview = (TextView) root.findViewById(R.id.first_parking_status_textview);
        first_parking_status_textview.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        second_parking_status_textview = (TextView) root.findViewById(R.id.second_parking_status_textview);
        second_parking_status_textview.setTypeface(Constants.getOpenSansSemiBold(getActivity()));
        third_parking_status_textview = (TextView) root.findViewById(R.id.third_parking_status_textview);
        third_parking_status_textview.setTypeface(Constants.getOpenSansSemiBold(getActivity()));

        // Stored as -1 (MATCH_PARENT), so openTabs opens the strip to full parent height, not to a
        // measured pixel size.
        mTabsInitialHeight = ViewGroup.LayoutParams.MATCH_PARENT;

        mInfoScrollView = root.findViewById(R.id.scroll_view);

        mPointPhoto = root.findViewById(R.id.point_photo);
        // Opens the photo dialog at the point's parsed coordinates. A null or non-numeric latitude
        // or longitude throws, and the exception is caught and logged. Analytics sits in a
        // separate try so that it still runs when the dialog fails.
        mPointPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new PointPhotoDialog(getActivity(), Double.parseDouble(mapSpots.getLatitude()), Double.parseDouble(mapSpots.getLongitude()), mapSpots.getName()).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject prop = new JSONObject();
                    prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
                    prop.put("objectId", objectId);
                    ((CargolinkMaps) getActivity()).track("Show Object Photo", prop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        parking_history = (RelativeLayout) root.findViewById(R.id.parking_history);
        how_layout = root.findViewById(R.id.how_layout);

        first_click_l = root.findViewById(R.id.first_click_l);
        second_click_l = root.findViewById(R.id.second_click_l);

        // Copies the address together with the coordinate text to the clipboard and confirms with
        // a long toast. The clip label is the address itself.
        first_click_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The address text already ends with the "\n" added when it is filled, so the clip
                // reads the address, a line break, a space and then "lat, lng".
                ClipData clip = ClipData.newPlainText(address.getText(), address.getText() + " " + latitude_text.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), "Адрес скопирован в буфер", Toast.LENGTH_LONG).show();
            }
        });

        // Copies only the "lat, lng" text, still labelled with the address.
        second_click_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(address.getText(), latitude_text.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), "Адрес скопирован в буфер", Toast.LENGTH_LONG).show();
            }
        });

        parking_count = (TextView) root.findViewById(R.id.parking_count);
        pay_parking_count = (TextView) root.findViewById(R.id.pay_parking_count);
        asfalt_count = (TextView) root.findViewById(R.id.asfalt_count);
        barrier_count = (TextView) root.findViewById(R.id.barrier_count);
        camcorder_count = (TextView) root.findViewById(R.id.camcorder_count);
        light_count = (TextView) root.findViewById(R.id.light_count);
        guard_count = (TextView) root.findViewById(R.id.guard_count);
        pit_count = (TextView) root.findViewById(R.id.pit_count);
        toilet_detail = (TextView) root.findViewById(R.id.toilet_detail);
        shower = (TextView) root.findViewById(R.id.shower);
        laundry_detail = (TextView) root.findViewById(R.id.laundry_detail);
        pc_detail = (TextView) root.findViewById(R.id.pc_detail);
        wifi_detail = (TextView) root.findViewById(R.id.wifi_detail);
        cafe_detail = (TextView) root.findViewById(R.id.cafe_detail);
        speed_detail = (TextView) root.findViewById(R.id.speed_detail);
        truck_wash_detail = (TextView) root.findViewById(R.id.truck_wash_detail);
        service_detail = (TextView) root.findViewById(R.id.service_detail);
        motel_detail = (TextView) root.findViewById(R.id.motel_detail);
        tire_detail = (TextView) root.findViewById(R.id.tire_detail);
        first_aid_detail = (TextView) root.findViewById(R.id.first_aid_detail);

        parking_count_no_info = (ImageView) root.findViewById(R.id.parking_count_no_info);
        pay_parking_no_info = (ImageView) root.findViewById(R.id.pay_parking_no_info);

        asfalt_no_info = (ImageView) root.findViewById(R.id.asfalt_no_info);
        barrier_no_info = (ImageView) root.findViewById(R.id.barrier_no_info);
        camcorder_no_info = (ImageView) root.findViewById(R.id.camcorder_no_info);
        light_no_info = (ImageView) root.findViewById(R.id.light_no_info);
        guard_no_info = (ImageView) root.findViewById(R.id.guard_no_info);
        pit_no_info = (ImageView) root.findViewById(R.id.pit_no_info);
        toilet_no_info = (ImageView) root.findViewById(R.id.toilet_no_info);
        shower_no_info = (ImageView) root.findViewById(R.id.shower_no_info);
        laundry_no_info = (ImageView) root.findViewById(R.id.laundry_no_info);
        pc_no_info = (ImageView) root.findViewById(R.id.pc_no_info);
        wifi_no_info = (ImageView) root.findViewById(R.id.wifi_no_info);
        cafe_no_info = (ImageView) root.findViewById(R.id.cafe_no_info);
        speed_no_info = (ImageView) root.findViewById(R.id.speed_no_info);
        truck_wash_no_info = (ImageView) root.findViewById(R.id.truck_wash_no_info);
        service_no_info = (ImageView) root.findViewById(R.id.service_no_info);
        motel_no_info = (ImageView) root.findViewById(R.id.motel_no_info);
        tire_no_info = (ImageView) root.findViewById(R.id.tire_no_info);
        first_aid_no_info = (ImageView) root.findViewById(R.id.first_aid_no_info);

        parking_count_ll = (LinearLayout) root.findViewById(R.id.parking_count_ll);
        pay_parking_ll = (LinearLayout) root.findViewById(R.id.pay_parking_count_ll);

        asfalt_ll = (LinearLayout) root.findViewById(R.id.asfalt_count_ll);
        barrier_ll = (LinearLayout) root.findViewById(R.id.barrier_count_ll);
        camcorder_ll = (LinearLayout) root.findViewById(R.id.camcorder_count_ll);
        light_ll = (LinearLayout) root.findViewById(R.id.light_count_ll);
        guard_ll = (LinearLayout) root.findViewById(R.id.guard_count_ll);
        pit_ll = (LinearLayout) root.findViewById(R.id.pit_count_ll);
        toilet_ll = (LinearLayout) root.findViewById(R.id.toilet_detail_ll);
        shower_ll = (LinearLayout) root.findViewById(R.id.shower__ll);
        laundry_ll = (LinearLayout) root.findViewById(R.id.laundry_detail_ll);
        pc_ll = (LinearLayout) root.findViewById(R.id.pc_detail_ll);
        wifi_ll = (LinearLayout) root.findViewById(R.id.wifi_detail_ll);
        cafe_ll = (LinearLayout) root.findViewById(R.id.cafe_detail_ll);
        speed_ll = (LinearLayout) root.findViewById(R.id.speed_detail_ll);
        truck_wash_ll = (LinearLayout) root.findViewById(R.id.truck_wash_detail_ll);
        service_ll = (LinearLayout) root.findViewById(R.id.service_detail_ll);
        motel_ll = (LinearLayout) root.findViewById(R.id.motel_detail_ll);
        tire_ll = (LinearLayout) root.findViewById(R.id.tire_detail_ll);
        first_aid_ll = (LinearLayout) root.findViewById(R.id.first_aid_detail_ll);

        banner_image = (ImageView) root.findViewById(R.id.banner_image);
        adView = (AdView) root.findViewById(R.id.adView);

        // Each no-info icon opens a dialog tied to one server column name. Yes/no columns use
        // AddInformationDialog, the daily price uses AddCountInformationDialog and the truck place
        // count uses AddCounParktInformationDialog. Setting a listener again on the same view
        // replaces the earlier one.
        pit_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть яма или эстакада?", "is_pit_for_repair");
            }
        });

        parking_count_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeCountParkDialog("Введите количество мест на стоянке для грузовиков.", "parking_place_count");
            }
        });

        pay_parking_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeCountDialog("Введите стоимость стоянки в сутки в росс. рублях", "parking_price");
            }
        });

        asfalt_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть асфальт?", "is_asphalt");
            }
        });

        barrier_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть ограждение?", "parking_fence");
            }
        });

        camcorder_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть видеонаблюдение?", "parking_video_camera");
            }
        });

        light_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть освещение?", "parking_light");
            }
        });

        guard_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть охрана?", "parking_security_guard");
            }
        });

        pit_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть яма или эстакада?", "is_pit_for_repair");
            }
        });

        toilet_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть туалет?", "is_toilet");
            }
        });

        shower_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть душ?", "is_shower");
            }
        });

        laundry_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть прачечная?", "is_laundry");
            }
        });

        pc_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть банкомат?", "is_atm");
            }
        });

        wifi_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть Wi-Fi?", "is_wi_fi");
            }
        });

        cafe_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть кафе?", "is_cafe");
            }
        });

        speed_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть заправка?", "is_gas_station");
            }
        });

        truck_wash_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть грузовая мойка?", "is_truck_wash");
            }
        });

        service_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть ремонт грузовиков?", "is_truck_service");
            }
        });

        motel_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть мотель?", "is_hotel");
            }
        });

        tire_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть шиномонтаж?", "is_tire_service");
            }
        });

        first_aid_no_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть медпункт?", "is_clinic_service");
            }
        });

        // The btn_edit_* buttons repeat the same prompt-to-column mapping, so a value can still be
        // corrected after it is known and its no-info icon is hidden.
        root.findViewById(R.id.btn_edit_pit_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть яма или эстакада?", "is_pit_for_repair");
            }
        });

        root.findViewById(R.id.btn_edit_parking_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeCountParkDialog("Введите количество мест на стоянке для грузовиков.", "parking_place_count");
            }
        });

        root.findViewById(R.id.btn_edit_pay_parking_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeCountDialog("Введите стоимость стоянки в сутки в росс. рублях", "parking_price");
            }
        });

        root.findViewById(R.id.btn_edit_asfalt_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть асфальт?", "is_asphalt");
            }
        });

        root.findViewById(R.id.btn_edit_barrier_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть ограждение?", "parking_fence");
            }
        });

        root.findViewById(R.id.btn_edit_camcorder_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть видеонаблюдение?", "parking_video_camera");
            }
        });

        root.findViewById(R.id.btn_edit_light_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть освещение?", "parking_light");
            }
        });

        root.findViewById(R.id.btn_edit_guard_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть охрана?", "parking_security_guard");
            }
        });

        root.findViewById(R.id.btn_edit_toilet_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть туалет?", "is_toilet");
            }
        });

        root.findViewById(R.id.btn_edit_shower_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть душ?", "is_shower");
            }
        });

        root.findViewById(R.id.btn_edit_laundry_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть прачечная?", "is_laundry");
            }
        });

        root.findViewById(R.id.btn_edit_pc_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть банкомат?", "is_atm");
            }
        });

        root.findViewById(R.id.btn_edit_wifi_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть Wi-Fi?", "is_wi_fi");
            }
        });

        root.findViewById(R.id.btn_edit_cafe_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть кафе?", "is_cafe");
            }
        });

        root.findViewById(R.id.btn_edit_speed_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть заправка?", "is_gas_station");
            }
        });

        root.findViewById(R.id.btn_edit_truck_wash_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть грузовая мойка?", "is_truck_wash");
            }
        });

        root.findViewById(R.id.btn_edit_service_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть ремонт грузовиков?", "is_truck_service");
            }
        });

        root.findViewById(R.id.btn_edit_motel_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть мотель?", "is_hotel");
            }
        });

        root.findViewById(R.id.btn_edit_tire_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть шиномонтаж?", "is_tire_service");
            }
        });

        root.findViewById(R.id.btn_edit_first_aid_no_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeDialog("Здесь есть медпункт?", "is_clinic_service");
            }
        });

        // Returns null when the stored image or link is empty. In that case the AdView is always
        // shown, and the rotation counter is neither read nor advanced.
        BannerInfo bannerInfo = getBannerInfo(getContext());
        if (bannerInfo == null) {
            banner_image.setVisibility(View.GONE);
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            // One rotation cycle has count slots, and the first getMichelinCount() of them show
            // the custom banner. For example, with counts 2 and 1, count is 3: a stored index of 0
            // shows the banner, 1 and 2 show the AdView, and the index then wraps to 0.
            int count = bannerInfo.getGoogleCount() + bannerInfo.getMichelinCount();
            int indexIndex = getShowAdCount(getContext());
            if (indexIndex < bannerInfo.getMichelinCount()) {
                adView.setVisibility(View.GONE);
                // The banner request runs on a new thread, and its result is delivered on the main
                // thread so that the ImageView can be changed in the callbacks.
                BannerApi.getBanner(getContext())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new Observer<BannerInfo>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                banner_image.setVisibility(View.GONE);
                            }

                            @Override
                            public void onNext(final BannerInfo result) {
                                if (result != null) {
                                    // Both memory and disk caching are off, so the image is
                                    // downloaded again every time the screen opens. A failed load
                                    // hides the view, so no empty gap is left.
                                    Glide.with(getContext())
                                            .load(result.getImage())
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(new CustomViewTarget<ImageView, Drawable>(banner_image) {
                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    banner_image.setVisibility(View.GONE);
                                                }

                                                @Override
                                                protected void onResourceCleared(@Nullable Drawable placeholder) {
                                                }

                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    banner_image.setImageDrawable(resource);
                                                    banner_image.setVisibility(View.VISIBLE);
                                                    banner_image.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Adds the banner's fragment over fragment_container
                                                            // with a back-stack entry, so Back returns here.
                                                            // commitAllowingStateLoss lets the tap work even
                                                            // after the activity has saved its state.
                                                            getActivity().getSupportFragmentManager().beginTransaction()
                                                                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                                                    .add(R.id.fragment_container, MichelinFragment.newInstance())
                                                                    .addToBackStack("BannerWebViewFragment")
                                                                    .commitAllowingStateLoss();
                                                        }
                                                    });
                                                }
                                            });
                                } else {
                                    banner_image.setVisibility(View.GONE);
                                }
                            }
                        });
            } else {
                banner_image.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
            // The index advances after either choice, and it is saved through the asynchronous
            // apply(). Reaching count resets it to 0.
            indexIndex++;
            // A count of 0 or less makes every index at least count, so the stored value stays 0.
            indexIndex = indexIndex >= count ? 0 : indexIndex;
            saveShowAdCount(getContext(), indexIndex);
        }

        btn_dashboard = (ImageView) root.findViewById(R.id.btn_dashboard);
        point_icon = (ImageView) root.findViewById(R.id.point_icon);
        show_on_the_map = (RelativeLayout) root.findViewById(R.id.show_on_the_map);
        change_parking_status = (RelativeLayout) root.findViewById(R.id.change_parking_status);
        incorrect_info = (RelativeLayout) root.findViewById(R.id.incorrect_info);
        back_btn = (RelativeLayout) root.findViewById(R.id.back_btn);
        road_layout = (RelativeLayout) root.findViewById(R.id.road_layout);
        review_loading = (ProgressBar) root.findViewById(R.id.review_loading);

        // The back row and the dashboard icon both route through the activity's back handling,
        // which may call this fragment's onBackPressed.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        btn_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // When the fragment was opened from the map, the button to open the map again is hidden.
        // Otherwise the point is sent to MapsWithFavoriteSpot as Gson JSON together with the
        // host's map type. This only happens when the host is CargolinkMaps.
        if (fromMap) {
            show_on_the_map.setVisibility(View.GONE);
        } else {
            show_on_the_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() instanceof CargolinkMaps) {
                        Intent intent = new Intent(getActivity().getApplicationContext(), MapsWithFavoriteSpot.class);
                        intent.putExtra("spot", new Gson().toJson(mapSpots));
                        intent.putExtra("mapType", ((CargolinkMaps) getActivity()).getMapType());
                        getActivity().startActivity(intent);
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("Point Name", mapSpots.getName());
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }

        // Opens ParkingHistoryActivity with whatever mHistory holds at tap time. Before the
        // history request returns, that is the initial empty list.
        parking_history.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ParkingHistoryActivity.class);
                intent.putExtra("data", mHistory);
                try {
                    JSONObject prop = new JSONObject();
                    prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
                    prop.put("objectId", objectId);
                    ((CargolinkMaps) getActivity()).track("Show Object History", prop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
            }
        });

        // Closes the menu and disables the entry, so it can only be tapped once per screen.
        add_to_favorite_text = root.findViewById(R.id.add_to_favorite_text);
        add_to_favorite_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                add_to_favorite_text.setEnabled(false);
            }
        });

        lvReview = (ListView) root.findViewById(R.id.list_view);


        lvReview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // The swipe gesture reloads reviews only. The inline spinner is hidden because the swipe
        // indicator already shows progress, and loadReview stops that indicator when comments
        // arrive.
        mSwipyRefreshLayout = (SwipyRefreshLayout) root.findViewById(R.id.swipyrefreshlayout);

        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                Log.d("MainActivity", "Refresh triggered at " + (direction == SwipyRefreshLayoutDirection.TOP ? "top" : "bottom"));
                review_loading.setVisibility(View.GONE);
                loadReview();
            }
        });

        phone = (TextView) root.findViewById(R.id.phone);
        phone.setTypeface(Constants.getOpenSansRegular(getActivity()));
        web_site = (TextView) root.findViewById(R.id.web_site);
        web_site.setTypeface(Constants.getOpenSansRegular(getActivity()));
        spot_name = (TextView) root.findViewById(R.id.spot_name);
        spot_name.setTypeface(Constants.getOpenSansRegular(getActivity()));
        ratingBar = (RatingBar) root.findViewById(R.id.raiting);
        ratingBar.setVisibility(View.GONE);
        free_sapce = (TextView) root.findViewById(R.id.free_sapce);
        free_sapce.setTypeface(Constants.getOpenSansRegular(getActivity()));
        shower = (TextView) root.findViewById(R.id.shower);
        shower.setTypeface(Constants.getOpenSansRegular(getActivity()));
        parking_count = (TextView) root.findViewById(R.id.parking_count);
        parking_count.setTypeface(Constants.getOpenSansRegular(getActivity()));
        address = (TextView) root.findViewById(R.id.address);
        address.setTypeface(Constants.getOpenSansRegular(getActivity()));
        road = (TextView) root.findViewById(R.id.road);
        road.setTypeface(Constants.getOpenSansRegular(getActivity()));
        latitude = (TextView) root.findViewById(R.id.latitude);
        longitude = (TextView) root.findViewById(R.id.longitude);
        parking_status = (TextView) root.findViewById(R.id.parking_status);
        parking_status.setTypeface(Constants.getOpenSansRegular(getActivity()));
        title = (TextView) root.findViewById(R.id.title);
        title.setTypeface(Constants.getOpenSansRegular(getActivity()));

        longitude_text = (TextView) root.findViewById(R.id.longitude_text);
        latitude_text = (TextView) root.findViewById(R.id.latitude_text);
        road_text = (TextView) root.findViewById(R.id.road_text);
        road_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        place_text = (TextView) root.findViewById(R.id.place_text);
        place_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        parking_count_text = (TextView) root.findViewById(R.id.parking_count_text);
        parking_count_text.setTypeface(Constants.getOpenSansRegular(getActivity()));

        shower_text = (TextView) root.findViewById(R.id.shower_text);
        shower_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        free_sapce_text = (TextView) root.findViewById(R.id.free_sapce_text);
        free_sapce_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        details_text = (TextView) root.findViewById(R.id.details_text);
        details_text.setTypeface(Constants.getOpenSansSemiBold(getActivity()));

        incorrect_info_text = (TextView) root.findViewById(R.id.incorrect_info_text);
        incorrect_info_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        parking_status_text = (TextView) root.findViewById(R.id.parking_status_text);
        parking_status_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        web_site_text = (TextView) root.findViewById(R.id.web_site_text);
        web_site_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        phone_text = (TextView) root.findViewById(R.id.phone_text);
        phone_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        show_on_the_map_text = (TextView) root.findViewById(R.id.show_on_the_map_text);
        show_on_the_map_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        change_parking_status_text = (TextView) root.findViewById(R.id.change_parking_status_text);
        change_parking_status_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        parking_history_text = (TextView) root.findViewById(R.id.parking_history_text);
        parking_history_text.setTypeface(Constants.getOpenSansRegular(getActivity()));
        action_text = (TextView) root.findViewById(R.id.action_text);

        shower_layout = (RelativeLayout) root.findViewById(R.id.shower_layout);
        parking_count_layout = (RelativeLayout) root.findViewById(R.id.parking_count_layout);
        web_site_layout = (RelativeLayout) root.findViewById(R.id.web_site_layout);

        car_wash_layout = (RelativeLayout) root.findViewById(R.id.car_wash_layout);
        car_wash = (TextView) root.findViewById(R.id.car_wash);
        car_wash.setTypeface(Constants.getOpenSansRegular(getActivity()));
        car_wash_detail = (TextView) root.findViewById(R.id.car_wash_detail);
        portal_wash_layout = (RelativeLayout) root.findViewById(R.id.portal_wash_layout);
        portal_wash = (TextView) root.findViewById(R.id.portal_wash);
        portal_wash.setTypeface(Constants.getOpenSansRegular(getActivity()));
        portal_wash_detail = (TextView) root.findViewById(R.id.portal_wash_detail);
        tire_layout = (RelativeLayout) root.findViewById(R.id.tire_layout);
        tire = (TextView) root.findViewById(R.id.tire);
        tire.setTypeface(Constants.getOpenSansRegular(getActivity()));
        tire_detail = (TextView) root.findViewById(R.id.tire_detail);
        toilet_layout = (RelativeLayout) root.findViewById(R.id.toilet_layout);
        toilet = (TextView) root.findViewById(R.id.toilet);
        toilet.setTypeface(Constants.getOpenSansRegular(getActivity()));
        toilet_detail = (TextView) root.findViewById(R.id.toilet_detail);
        wifi_layout = (RelativeLayout) root.findViewById(R.id.wifi_layout);
        wifi = (TextView) root.findViewById(R.id.wifi);
        wifi.setTypeface(Constants.getOpenSansRegular(getActivity()));
        wifi_detail = (TextView) root.findViewById(R.id.wifi_detail);
        shop_layout = (RelativeLayout) root.findViewById(R.id.shop_layout);
        shop = (TextView) root.findViewById(R.id.shop);
        shop.setTypeface(Constants.getOpenSansRegular(getActivity()));
        shop_detail = (TextView) root.findViewById(R.id.shop_detail);
        cafe_layout = (RelativeLayout) root.findViewById(R.id.cafe_layout);
        cafe = (TextView) root.findViewById(R.id.cafe);
        cafe.setTypeface(Constants.getOpenSansRegular(getActivity()));
        cafe_detail = (TextView) root.findViewById(R.id.cafe_detail);
        swap_layout = (RelativeLayout) root.findViewById(R.id.swap_layout);
        swap = (TextView) root.findViewById(R.id.swap);
        swap.setTypeface(Constants.getOpenSansRegular(getActivity()));
        swap_detail = (TextView) root.findViewById(R.id.swap_detail);
        cleaning_layout = (RelativeLayout) root.findViewById(R.id.cleaning_layout);
        cleaning = (TextView) root.findViewById(R.id.cleaning);
        cleaning.setTypeface(Constants.getOpenSansRegular(getActivity()));
        cleaning_detail = (TextView) root.findViewById(R.id.cleaning_detail);
        service_layout = (RelativeLayout) root.findViewById(R.id.service_layout);
        service = (TextView) root.findViewById(R.id.service);
        service.setTypeface(Constants.getOpenSansRegular(getActivity()));
        service_detail = (TextView) root.findViewById(R.id.service_detail);
        phone_layout_new = (RelativeLayout) root.findViewById(R.id.phone_layout_new);
        phone_new = (TextView) root.findViewById(R.id.phone_new);
        phone_new.setTypeface(Constants.getOpenSansRegular(getActivity()));
        phone_detail = (TextView) root.findViewById(R.id.phone_detail);
        coffee_layout = (RelativeLayout) root.findViewById(R.id.coffee_layout);
        coffee = (TextView) root.findViewById(R.id.coffee);
        coffee.setTypeface(Constants.getOpenSansRegular(getActivity()));
        coffee_detail = (TextView) root.findViewById(R.id.coffee_detail);
        speed_layout = (RelativeLayout) root.findViewById(R.id.speed_layout);
        speed = (TextView) root.findViewById(R.id.speed);
        speed.setTypeface(Constants.getOpenSansRegular(getActivity()));
        speed_detail = (TextView) root.findViewById(R.id.speed_detail);
        parking_layout = (RelativeLayout) root.findViewById(R.id.parking_layout);
        parking = (TextView) root.findViewById(R.id.parking);
        parking.setTypeface(Constants.getOpenSansRegular(getActivity()));
        parking_detail = (TextView) root.findViewById(R.id.parking_detail);
        special_layout = (RelativeLayout) root.findViewById(R.id.special_layout);
        special = (TextView) root.findViewById(R.id.special);
        special.setTypeface(Constants.getOpenSansRegular(getActivity()));
        special_detail = (TextView) root.findViewById(R.id.special_detail);
        oil_layout = (RelativeLayout) root.findViewById(R.id.oil_layout);
        oil = (TextView) root.findViewById(R.id.oil);
        oil.setTypeface(Constants.getOpenSansRegular(getActivity()));
        oil_detail = (TextView) root.findViewById(R.id.oil_detail);
        laundry_layout = (RelativeLayout) root.findViewById(R.id.laundry_layout);
        laundry = (TextView) root.findViewById(R.id.laundry);
        laundry.setTypeface(Constants.getOpenSansRegular(getActivity()));
        laundry_detail = (TextView) root.findViewById(R.id.laundry_detail);
        truck_wash = (TextView) root.findViewById(R.id.truck_wash);
        truck_wash.setTypeface(Constants.getOpenSansRegular(getActivity()));
        truck_wash_detail = (TextView) root.findViewById(R.id.truck_wash_detail);
        pc_layout = (RelativeLayout) root.findViewById(R.id.pc_layout);
        pc = (TextView) root.findViewById(R.id.pc);
        pc.setTypeface(Constants.getOpenSansRegular(getActivity()));
        pc_detail = (TextView) root.findViewById(R.id.pc_detail);

        // isFavorite is stored as false by every factory, so unless other code sets it this always
        // shows the "add" text.
        if (isFavorite) {
            add_to_favorite_text.setText(R.string.remove_to_favorite);
        } else {
            add_to_favorite_text.setText(R.string.add_to_favorite);
        }

        // ChangeStatusDialog gets this fragment and the point record. The status-change event is
        // sent only when the dialog reports that its data was sent.
        change_parking_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeStatusDialog dialog = new ChangeStatusDialog(getActivity(), mapSpots, PointFragment.this);
                dialog.setDataSendListener(new ChangeStatusDialog.OnDataSended() {
                    @Override
                    public void onDataSended() {
                        try {
                            JSONObject prop = new JSONObject();
                            prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
                            prop.put("objectId", objectId);
                            ((CargolinkMaps) getActivity()).track("Send Object Availability", prop);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();
            }
        });

        // Asks for the soft keyboard to show with the window, so the text field of the report
        // dialog has it ready as soon as it opens.
        incorrect_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IncorrectInfoDialog dialog = new IncorrectInfoDialog(getActivity(), objectId, mapSpots);
                dialog.setOnSendListener(new IncorrectInfoDialog.OnSendListener() {
                    @Override
                    public void onSend() {
                        try {
                            JSONObject prop = new JSONObject();
                            prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
                            prop.put("objectId", objectId);
                            ((CargolinkMaps) getActivity()).track("Send Object Report", prop);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.show();
            }
        });

        // From API 23, calling needs the CALL_PHONE runtime permission. Without it, permission is
        // requested with code 123 and the call is made in onRequestPermissionsResult, but only if
        // it is granted.
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{
                                Manifest.permission.CALL_PHONE
                        }, 123);
                        return;
                    }
                }
                callPhone();
            }
        });


        // Opens the displayed text as a URI in whatever app handles ACTION_VIEW for it.
        web_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(web_site.getText().toString()));
                startActivity(browserIntent);
            }
        });

        // Fills the static fields from mapSpots. When mapSpots is null, these fields keep their
        // layout defaults.
        if (mapSpots != null) {
            // A null or empty phone hides the whole phone row, so no empty value is tappable.
            if (mapSpots.getPhone() != null && !mapSpots.getPhone().isEmpty()) {
                phone.setText(mapSpots.getPhone());
            } else {
                root.findViewById(R.id.phone_layout).setVisibility(View.GONE);
            }
            spot_name.setText(mapSpots.getName());
            String adressString = "";
            // The address line is shown, with its copy action, only when the address is non-empty,
            // and "\n" is appended to it.
            if (!TextUtils.isEmpty(mapSpots.getAddress())) {
                adressString += mapSpots.getAddress() + "\n";
                first_click_l.setVisibility(View.VISIBLE);
            } else {
                first_click_l.setVisibility(View.GONE);
            }

            try {
                web_site_layout.setVisibility(View.GONE);
            } catch (Exception e) {
                web_site_layout.setVisibility(View.GONE);
            }

            if (adressString != null) {
                address.setText(adressString);
            }

            try {
                road_layout.setVisibility(View.GONE);
            } catch (Exception e) {

            }

            // Trims each coordinate to at most six digits after the point, by cutting rather than
            // rounding. For example, "55.12345678" has its point at index 2 and length 11, so cnt
            // is 9, which is more than 7, and substring(0, 9) gives "55.123456". A null coordinate
            // throws, and the catch shows the raw values.
            try {
                String latitude = mapSpots.getLatitude();
                String longitude = mapSpots.getLongitude();
                String latitude_res = latitude;
                String longitude_res = longitude;
                // keep at most six digits after the decimal point
                if (latitude.contains(".")) {
                    int ii = latitude.indexOf('.');
                    int cnt = latitude.length() - ii;
                    if (cnt > 7) {
                        latitude_res = latitude.substring(0, ii + 7);
                    }

                }
                if (longitude.contains(".")) {
                    int ii = longitude.indexOf('.');
                    int cnt = longitude.length() - ii;
                    if (cnt > 7) {
                        longitude_res = longitude.substring(0, ii + 7);
                    }

                }


                latitude_text.setText(latitude_res + ", " + longitude_res);

            } catch (Exception e) {
                latitude_text.setText(mapSpots.getLatitude() + ", " + mapSpots.getLongitude());
            }

            title.setText(mapSpots.getName());
        }


        // Every tab change runs openTabs. Choosing the reviews tab before any adapter exists sets
        // onReviewClicked.
        tabs.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                openTabs();
                if (s.equals(getResources().getString(R.string.reviews))) {
                    if (reviewListAdapter != null) {
                        if (getActivity() instanceof CargolinkMaps) {
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("Point Name", mapSpots.getName());
                            } catch (Exception e) {

                            }
                        }

                    } else {
                        onReviewClicked = true;
                    }
                    ((TextView) tabs.getTabWidget().getChildTabViewAt(1).findViewById(android.R.id.title)).getText().toString().equals(getString(R.string.add_review_please_tabs));
                }
            }
        });

        // Sets both tab titles to 14sp white. This reaches into the default indicator views
        // through android.R.id.title.
        TextView titleMenu = tabs.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        titleMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        titleMenu.setTextColor(getResources().getColor(R.color.white));
        titleMenu = tabs.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        titleMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        titleMenu.setTextColor(getResources().getColor(R.color.white));

        add_review_button = (Button) root.findViewById(R.id.add_review_button);
        add_review_button.setTypeface(Constants.getOpenSansSemiBold(getActivity()));

        // Opens the review dialog with source code 1, subject to the same 250 ms debounce as every
        // other entry point.
        add_review_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addReview(1);
            }
        });
        if (getActivity() instanceof CargolinkMaps) {
            JSONObject obj = new JSONObject();
            try {
                if (fromMap) {
                    obj.put("From Favorites", "false");
                } else {
                    obj.put("From Favorites", "true");
                }
                obj.put("Point Name", mapSpots.getName());
            } catch (Exception e) {

            }
        }
        // Picks the category icon. When categoriesIds cannot be mapped, or mapSpots is null, the
        // exception is swallowed and the layout's default icon stays.
        try {
            point_icon.setImageResource(Constants.getDrawebleIdByType(mapSpots.getCategoriesIds()));
        } catch (Exception e) {

        }
        Log.e("user_profile", objectId);

        // Done after all the views are bound, because addReview posts its debounce reset on
        // add_review_button.
        if (addReview) {
            tabs.setCurrentTab(1);
            addReview(0);
        }

        // Sends the "Show Object" event. categoriesIds must parse as a single integer, or the
        // event is skipped and the exception is logged.
        try {
            JSONObject prop = new JSONObject();
            prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
            prop.put("objectId", objectId);
            ((CargolinkMaps) getActivity()).track("Show Object", prop);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replaces the second indicator's default click handling with an explicit switch to the
        // reviews tab.
        tabs.getTabWidget().getChildTabViewAt(1).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                tabs.setCurrentTab(1);
            }
        });

        return root;
    }

    /**
     * Dials the shown number directly: hyphens are removed and "tel:" is prefixed, so "8-800-123"
     * becomes "tel:8800123". ACTION_CALL needs the CALL_PHONE permission checked in the phone
     * click listener.
     */
    private void callPhone() {
        String action_text_n = phone.getText().toString().replaceAll("-", "");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + action_text_n));
        startActivity(intent);
    }


    /**
     * Runs the VIP check first, then counts screen openings in default preferences. On exactly the
     * third opening, the app-review dialog is queued. The point data loads after a 500 ms delay.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        openVipFragmentIfNeeded();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        int openCount = prefs.getInt("openCount", 0);
        // commit() writes synchronously, so the incremented count is on disk before the comparison
        // below.
        prefs.edit().putInt("openCount", ++openCount).commit();
        Log.e("SUKA SUKA", "" + openCount);
        if (openCount == 3) {

            // The listener is never removed, so onGlobalLayout keeps firing, but isShowedDialog
            // limits the dialog to one show.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (isShowedDialog) return;
                    showAppReviewDialog();
                    isShowedDialog = true;
                }
            });

        }

        // All loading steps share one try, so an exception in loadParkingData or append (for
        // example with a null mapSpots) skips the full-info request, the reviews, the history and
        // the detail rows together.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    TruckSpots spot = CargolinkMaps.loadParkingData(objectId);
                    mapSpots.append(spot);
                    // Its result comes back through someEvent, which merges Constants.fullInfoMap
                    // into mapSpots and renders the rows again.
                    new GetSpotFullInfo(getActivity(), PointFragment.this).getFullInfo(objectId);
                    loadReview();
                    setHistory();
                    setupDetails();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);


    }

    /**
     * Posts the dialog 100 ms later on the main thread's Handler. It is anchored to getView(),
     * which must still exist when the runnable runs.
     */
    private void showAppReviewDialog() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new AppReviewDialog(getActivity(), getView()).show();
            }
        }, 100);
    }

    /**
     * The shared review entry point. It drops calls during the 250 ms debounce window, opens
     * AddReviewDialog wired to onSendReviewListener and tags it with the caller's source code.
     */
    private void addReview(int from) {
        if (!canAddReview) return;
        canAddReview = false;
        add_review_button.postDelayed(new Runnable() {
            @Override
            public void run() {
                canAddReview = true;
            }
        }, 250);
        AddReviewDialog reviewDialog = new AddReviewDialog(getActivity(), objectId, PointFragment.this, "", "");
        reviewDialog.setOnSendReviewListener(onSendReviewListener);
        reviewDialog.show();
        reviewDialog.setFromReview(from);
    }

    /**
     * Runs only when the tab strip has height 0, animating it over 150 ms to mTabsInitialHeight.
     * That field is set to MATCH_PARENT in onCreateView.
     */
    private void openTabs() {
        if (mTabs.getHeight() == 0) {
            // Starting from 0 toward -1, the int evaluator gives (int)(-fraction), which is 0
            // until the last frame, where it becomes -1. The height therefore stays collapsed for
            // 150 ms and then jumps to MATCH_PARENT.
            mScaleAnimator = ValueAnimator.ofInt(mTabs.getHeight(), mTabsInitialHeight);
            mScaleAnimator.setDuration(150);
            mScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams lp = mTabs.getLayoutParams();
                    lp.height = (int) animation.getAnimatedValue();
                    mTabs.setLayoutParams(lp);
                }
            });
            mScaleAnimator.start();
        }
    }

    /**
     * Sends the rating and text through PutComment. On success it copies the server's comment
     * count and average rating into mapSpots, then runs setupDetails on the UI thread, which
     * refreshes the rating bar and the tab title.
     */
    private AddReviewDialog.OnSendReviewListener onSendReviewListener = new AddReviewDialog.OnSendReviewListener() {
        @Override
        public void onSend(String rating, final String message) {
            new PutComment(getActivity(), objectId, rating, message, new PutComment.OnCompleteListner() {
                @Override
                public void onSuccess(PutComment.CommentResponse result) {
                    // getComment_counts is parsed with Integer.parseInt, so a null or non-numeric
                    // value throws inside this callback and the details are not refreshed.
                    mapSpots.setCommentsCount(Integer.parseInt(result.getComment_counts()));
                    mapSpots.setAvgRating(result.getAvg_raging());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setupDetails();
                        }
                    });
                }
            });
        }
    };

    /**
     * Requests up to 100 history entries from offset 0 and stores the whole list in mHistory. Only
     * the first three entries fill the status slots, and an empty result hides the history
     * section.
     */
    private void setHistory() {
        new GetParkingHistory(getActivity(), objectId, 100, 0, new GetParkingHistory.OnCompleteListener() {
            @Override
            public void onCompleted(final ArrayList<ParkingHistory> history) {
                mHistory = history;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (history_loading != null) history_loading.setVisibility(View.GONE);
                            if (history.size() == 0) {
                                parking_history.setVisibility(View.GONE);
                            } else {
                                parking_history.setVisibility(View.VISIBLE);
                                // Slots are filled in list order, so the first three entries of
                                // the server's ordering are the ones shown.
                                addParkingStatusHistory(first_parking_status_textview, history.get(0));
                                if (history.size() >= 2) {
                                    addParkingStatusHistory(second_parking_status_textview, history.get(1));
                                }
                                if (history.size() >= 3) {
                                    addParkingStatusHistory(third_parking_status_textview, history.get(2));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                });
            }
        });
        // The spinner is made visible after the request is started, and the callback hides it on
        // the UI thread.
        if (history_loading != null) history_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Colours the slot by status ("0", "1" or "2" select the no, some or lot borders) and writes
     * the formatted time. Any other status keeps the slot's previous background.
     */
    private void addParkingStatusHistory(TextView tv, ParkingHistory history) {
        String time = history.getTime();
        switch (history.getStatus()) {
            case "0":
                tv.setBackgroundResource(R.drawable.no_parking_border);
                break;
            case "1":
                tv.setBackgroundResource(R.drawable.some_parking_border);
                break;
            case "2":
                tv.setBackgroundResource(R.drawable.lot_parking_border);
                break;
        }
        time = dateFormater(time);
        tv.setText(time);
    }

    /**
     * Renders everything that depends on mapSpots: the rating bar, the review count in the tab
     * title, every detail row, and the route-builder action. It is safe to call again after each
     * data merge, because each row's state is fully reset by its setter.
     */
    private void setupDetails() {
        if (mapSpots != null) {
            Log.e("ASDASDASDASD", new Gson().toJson(mapSpots));
            if (mapSpots.getAvgRating() != null) {
                Log.e("SET RATING", "" + mapSpots.getAvgRating());
                ratingBar.setRating(mapSpots.getAvgRating());
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                ratingBar.setVisibility(View.GONE);
            }

            raiting_loading.setVisibility(View.GONE);
            // A null or zero comment count leaves the tab title unchanged, so it keeps showing the
            // last count written.
            if (mapSpots.getCommentsCount() != null && mapSpots.getCommentsCount() != 0) {
                ((TextView) tabs.getTabWidget().getChildTabViewAt(1).findViewById(android.R.id.title)).setText(getResources().getString(R.string.reviews) + " (" + mapSpots.getCommentsCount() + ")");
            }

            setupDetailCountLine(mapSpots.getParking_place_count(), parking_count_no_info, parking_count, parking_count_ll);
            setupDetailLine(mapSpots.getParking_price(), pay_parking_no_info, pay_parking_count, pay_parking_ll);
            // Appending "" turns a null boxed value into the string "null", which matches neither
            // "0" nor "1" in setupDetail, so that row keeps whatever state it had before.
            setupDetail(mapSpots.getIs_asphalt() + "", asfalt_no_info, asfalt_count, asfalt_ll);
            setupDetail(mapSpots.getParking_fence() + "", barrier_no_info, barrier_count, barrier_ll);
            setupDetail(mapSpots.getParking_video_camera() + "", camcorder_no_info, camcorder_count, camcorder_ll);
            setupDetail(mapSpots.getParking_light() + "", light_no_info, light_count, light_ll);
            setupDetail(mapSpots.getParking_security_guard() + "", guard_no_info, guard_count, guard_ll);
            setupDetail(mapSpots.getIs_pit_for_repair() + "", pit_no_info, pit_count, pit_ll);
            setupDetail(mapSpots.getIs_toilet() + "", toilet_no_info, toilet_detail, toilet_ll);
            setupDetail(mapSpots.getIs_shower() + "", shower_no_info, shower, shower_ll);
            setupDetail(mapSpots.getIs_laundry() + "", laundry_no_info, laundry_detail, laundry_ll);
            setupDetail(mapSpots.getIs_atm() + "", pc_no_info, pc_detail, pc_ll);
            setupDetail(mapSpots.getIs_wi_fi() + "", wifi_no_info, wifi_detail, wifi_ll);
            setupDetail(mapSpots.getIs_cafe() + "", cafe_no_info, cafe_detail, cafe_ll);
            setupDetail(mapSpots.getIs_gas_station() + "", speed_no_info, speed_detail, speed_ll);
            setupDetail(mapSpots.getIs_truck_wash() + "", truck_wash_no_info, truck_wash_detail, truck_wash_ll);
            setupDetail(mapSpots.getIs_truck_service() + "", service_no_info, service_detail, service_ll);
            setupDetail(mapSpots.getIs_hotel() + "", motel_no_info, motel_detail, motel_ll);
            setupDetail(mapSpots.getIs_tire_service() + "", tire_no_info, tire_detail, tire_ll);
            setupDetail(mapSpots.getIs_clinic_service() + "", first_aid_no_info, first_aid_detail, first_aid_ll);

            // The route action is attached only here, so the "how to reach" row and menu entry
            // work only after details have rendered at least once.
            how_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GeoUtils.openRouteBuilderFragment((CargolinkMaps) getActivity(), mapSpots);
                }
            });
        }
    }

    /**
     * Formats a LatLng as "lat, lng", using Java's default double-to-string conversion.
     */
    private String latLngToString(LatLng latLng) {
        return latLng.latitude + ", " + latLng.longitude;
    }

    /**
     * Treats null as unknown and shows the no-info icon. A positive number is shown in black, and
     * the price row gets a " р." suffix, so "350" becomes "350 р.". Zero or negative values leave
     * the row untouched, and a non-numeric value throws NumberFormatException, which is swallowed.
     */
    private void setupDetailLine(String text, final ImageView no_info, TextView detail_text, LinearLayout no_info_ll) {
        try {
            if (text == null) {
                detail_text.setText("");
                no_info.setVisibility(View.VISIBLE);
                no_info_ll.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        no_info.callOnClick();
                    }
                });
            } else if (Double.valueOf(text) > 0) {
                if(no_info.getId()==R.id.pay_parking_no_info) {
                    detail_text.setText(text+" р.");
                }else {
                    detail_text.setText(text);
                }
                detail_text.setTextColor(getResources().getColor(R.color.black));
                no_info.setVisibility(View.GONE);
                no_info_ll.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }
    /**
     * Treats null and "0" as unknown. Any other non-empty text is shown as it is, so "12" becomes
     * "12". An empty string matches neither branch, so the row keeps its previous state.
     */
    private void setupDetailCountLine(String text, final ImageView no_info, TextView detail_text, LinearLayout no_info_ll) {
        try {
            if (text == null||text.equalsIgnoreCase("0")) {
                detail_text.setText("");
                no_info.setVisibility(View.VISIBLE);
                no_info_ll.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        no_info.callOnClick();
                    }
                });
            } else if (!text.isEmpty() && !text.equalsIgnoreCase("0")) {
                detail_text.setText(text);
                detail_text.setTextColor(getResources().getColor(R.color.black));
                no_info.setVisibility(View.GONE);
                no_info_ll.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Maps "0" to the red "no" label and "1" to the green "yes" label, hiding the no-info icon in
     * both cases. A "0" row still forwards taps to the edit dialog, while a "1" row ignores them.
     */
    private void setupDetail(String text, final ImageView no_info, TextView detail_text, LinearLayout no_info_ll) {
        try {
            if (text == null) {
                detail_text.setText("");
                no_info.setVisibility(View.VISIBLE);
                no_info_ll.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        no_info.callOnClick();
                    }
                });
            } else if (text.equals("0")) {
                detail_text.setText(getResources().getString(R.string.info_no));
                detail_text.setTextColor(getResources().getColor(R.color.red));
                no_info.setVisibility(View.GONE);
                no_info_ll.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        no_info.callOnClick();
                    }
                });
            } else if (text.equals("1")) {
                detail_text.setText(getResources().getString(R.string.info_yes));
                detail_text.setTextColor(getResources().getColor(R.color.green));
                no_info.setVisibility(View.GONE);
                no_info_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the yes/no editor for one server column, with this fragment as the result listener. A
     * reported change sets isEditPoint, so the next back press asks for a review, and sends the
     * "Send Object Data" event.
     */
    private void showChangeDialog(String text, String column_name) {
        AddInformationDialog dialog = new AddInformationDialog(getActivity(), objectId, text, column_name, this, mapSpots);
        dialog.setOnInfoChangeListener(new AddInformationDialog.OnInfoChangeListener() {
            @Override
            public void onInfoChanged() {
                isEditPoint = true;
                try {
                    JSONObject prop = new JSONObject();
                    prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
                    prop.put("objectId", objectId);
                    ((CargolinkMaps) getActivity()).track("Send Object Data", prop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Same flow for the numeric price column, using AddCountInformationDialog.
     */
    private void showChangeCountDialog(String text, String column_name) {
        AddCountInformationDialog dialog = new AddCountInformationDialog(getActivity(), objectId, text, column_name, this, mapSpots);
        dialog.setOnInfoChangeListener(new AddCountInformationDialog.OnInfoChangeListener() {
            @Override
            public void onInfoChanged() {
                isEditPoint = true;
                try {
                    JSONObject prop = new JSONObject();
                    prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
                    prop.put("objectId", objectId);
                    ((CargolinkMaps) getActivity()).track("Send Object Data", prop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Same flow for the truck place count column, using AddCounParktInformationDialog.
     */
    private void showChangeCountParkDialog(String text, String column_name) {
        AddCounParktInformationDialog dialog = new AddCounParktInformationDialog(getActivity(), objectId, text, column_name, this, mapSpots);
        dialog.setOnInfoChangeListener(new AddCounParktInformationDialog.OnInfoChangeListener() {
            @Override
            public void onInfoChanged() {
                isEditPoint = true;
                try {
                    JSONObject prop = new JSONObject();
                    prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
                    prop.put("objectId", objectId);
                    ((CargolinkMaps) getActivity()).track("Send Object Data", prop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns the localized "no" for "0" and the input unchanged otherwise. Non-numeric or null
     * input throws from Integer.valueOf.
     */
    private String checkZero(String cnt) {
        if (Integer.valueOf(cnt) == 0) {
            return getResources().getString(R.string.no);
        }
        return cnt;
    }

    /**
     * Reloads only the history section, so a status change can show up without reloading the whole
     * screen.
     */
    public void updateParkingStatus() {
        setHistory();
    }

    /**
     * Clears the list and shows the spinner, then asks for up to 100 comments from offset 0. When
     * they arrive, a new adapter replaces any old one on the UI thread and the swipe indicator
     * stops.
     */
    private void loadReview() {
        lvReview.setAdapter(null);
        review_loading.setVisibility(View.VISIBLE);
        new GetComments(getActivity(), objectId, 100, 0, new GetComments.OnCompleteListener() {
            @Override
            public void onCompleted(final GetComments.Presponse reviews) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            reviewListAdapter = new PointReviewAdapter(getActivity(), reviews.comments);
                            reviewListAdapter.setDataChangeListener(getReviewChangeListener());
                            // set the adapter
                            lvReview.setAdapter(reviewListAdapter);
                            review_loading.setVisibility(View.GONE);
                            mSwipyRefreshLayout.setRefreshing(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }

    /**
     * Shows the empty-state view when the adapter reports 0 items and hides it otherwise. Every
     * adapter this fragment creates gets one of these listeners.
     */
    public PointReviewAdapter.DataChangeListener getReviewChangeListener() {
        return new PointReviewAdapter.DataChangeListener() {
            @Override
            public void onDataChanged(int itemsCount) {
                if (itemsCount == 0) {
                    mNoResultView.setVisibility(View.VISIBLE);
                } else {
                    mNoResultView.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Shows a newly posted review at the top. It inserts at index 0 when the list already has
     * items. Otherwise it builds a fresh adapter, because the current one may be null or empty. It
     * then raises the local comment count and the tab title by one.
     */
    public void addReview(PointReview currentReview) {
        if (reviewListAdapter != null && reviewListAdapter.getCount() > 0) {
            reviewListAdapter.insert(currentReview, 0);
            reviewListAdapter.notifyDataSetChanged();
        } else {
            reviewListAdapter = new PointReviewAdapter(getActivity(), new ArrayList<PointReview>());
            reviewListAdapter.add(currentReview);
            lvReview.setAdapter(reviewListAdapter);
            reviewListAdapter.setDataChangeListener(getReviewChangeListener());
        }
        if (getActivity() instanceof CargolinkMaps) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("Review", currentReview.getReview());
                obj.put("Rating", currentReview.getRating());
                obj.put("Point Name", mapSpots.getName());
            } catch (Exception e) {

            }
        }

        // A null count counts as 0, so the first local review gives 0 + 1 = 1, and the title
        // becomes the reviews text followed by " (1)".
        if (mapSpots.getCommentsCount() == null) {
            mapSpots.setCommentsCount(0);
        }
        mapSpots.setCommentsCount(mapSpots.getCommentsCount() + 1);
        ((TextView) tabs.getTabWidget().getChildTabViewAt(1).findViewById(android.R.id.title)).setText(getResources().getString(R.string.reviews) + " (" + mapSpots.getCommentsCount() + ")");

        try {
            JSONObject prop = new JSONObject();
            prop.put("categoryName", CargolinkMaps.getCategoriesById(Integer.parseInt(mapSpots.getCategoriesIds())));
            prop.put("objectId", objectId);
            if (showPopup) {
                ((CargolinkMaps) getActivity()).track("Send Object Reminder Review", prop);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the value as epoch seconds and multiplies by 1000 for Date. It formats as "HH:mm", a
     * newline, then "dd MMM" in the device's default time zone, so each history slot shows two
     * lines. Non-numeric input throws NumberFormatException.
     */
    protected String dateFormater(String date1) {
        long aLong = Long.valueOf(date1);
        Date d = new Date(aLong * 1000);
        SimpleDateFormat mdformat = new SimpleDateFormat("HH:mm\ndd MMM");
        mdformat.setTimeZone(TimeZone.getDefault());
        return mdformat.format(d);
    }

    /**
     * Result callback for the full-info request and the info dialogs. On "ok" it merges the cached
     * full record for this objectId into mapSpots and removes it from Constants.fullInfoMap, so
     * each cached record is applied only once, then renders the details again. The progress view
     * is hidden on every result.
     */
    @Override
    public void someEvent(String result) {
        if (result.equals("ok")) {
            Log.d("FUCKING_SOME_EVENT", "" + result);
            TruckSpots uspdate = Constants.fullInfoMap.get(objectId);
            if (uspdate != null) {
                mapSpots.append(uspdate);
                Constants.fullInfoMap.remove(objectId);
            }
            try {
                setupDetails();
            } catch (Exception e) {

            }

            mProgress.setVisibility(View.GONE);
        } else {
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when it handled the back press by showing the review prompt after an edit, so
     * the caller can skip its own back action. isEditPoint is cleared, so the next back press
     * returns false and leaves.
     */
    public boolean onBackPressed() {
        boolean wasEditPoint = isEditPoint;
        if (wasEditPoint) {
            isUserHasReview = true;
            AddReviewDialog reviewDialog = new AddReviewDialog(getActivity(), objectId, PointFragment.this, "", "");
            reviewDialog.setOnSendReviewListener(onSendReviewListener);
            reviewDialog.setHint(getString(R.string.add_review_please, Constants.userProfile.getAccountName()));
            reviewDialog.show();
            canAddReview = false;
            tabs.setCurrentTab(1);
            canAddReview = true;
            isEditPoint = false;
        }
        return wasEditPoint;
    }

    /**
     * Closes the overflow menu and its tap-outside stub together, so neither stays visible without
     * the other.
     */
    private void hideMenu() {
        mMenu.setVisibility(View.GONE);
        mStub.setVisibility(View.GONE);
    }

    /**
     * True only after an edit was sent and before onBackPressed has shown its review prompt.
     */
    public boolean showFuckingAddReview() {
        return isEditPoint && !isUserHasReview;
    }

    public void setOnEventListener(OnEventListener listener) {
        mOnEventListener = listener;
    }

    /**
     * A false result pops the top entry off the activity's support back stack. A true result
     * leaves the stack as it is.
     */
    @Override
    public void close(boolean result) {
        if (result == false) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Notifies the observer each time the fragment resumes, including returns from the activities
     * it starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mOnEventListener != null) {
            mOnEventListener.onShown(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Counts point openings in default preferences. A non-VIP account registered on or after the
     * fixed cutoff, with a stored count of at least 2, gets VipFragment pushed on top, and the
     * count is left as it is. Otherwise the count grows by one up to 3 and stays there: 0 goes to
     * 1, 2 to 3, and 3 stays 3.
     */
    private void openVipFragmentIfNeeded() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int pointCount = prefs.getInt("point_clicks", 0);
        Date accountRegData = new Date(Constants.userProfile.getDateReg());
        // GregorianCalendar months are zero-based, so the month argument 3 is the fourth month.
        Date googleDate = new GregorianCalendar(2019, 3, 1).getTime();
        if (!Constants.userProfile.isVip() && !accountRegData.before(googleDate) && pointCount >= 2) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(R.id.fragment_container, VipFragment.newInstance(this))
                    .addToBackStack("VipFragment")
                    .commitAllowingStateLoss();
        } else {
            prefs.edit().putInt("point_clicks", pointCount > 2 ? pointCount : (pointCount + 1)).apply();
        }
    }

    /**
     * Tells the observer before the superclass detaches, while getActivity() still returns the
     * host.
     */
    @Override
    public void onDetach() {
        if (mOnEventListener != null) {
            mOnEventListener.onDetach(this);
        }
        super.onDetach();
    }

    /**
     * Tries to open the app's store page through the store's own URI scheme. It returns false when
     * startActivity throws, for example when no app handles that scheme.
     */
    private boolean tryOpenPlayMarket() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.example.app"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Tries the same store page through a web URL as a browser fallback, returning false when no
     * activity accepts it.
     */
    private boolean tryOpenBrowser() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            startActivity(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Decodes the drawable, blurs it with RenderScript's intrinsic blur and copies the result into
     * a bitmap created from the source. ScriptIntrinsicBlur accepts radii above 0 and up to 25.
     */
    private Bitmap createBlurredImage(int radius, int drawableId) {
        Bitmap workingBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        Bitmap outputBitmap = Bitmap.createBitmap(workingBitmap);
        RenderScript rs = RenderScript.create(getContext());

        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, workingBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SCRIPT);
        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);

        return outputBitmap;
    }

    /**
     * Calls only for request code 123 with the first permission granted. A denial or an empty
     * result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 123) {
            callPhone();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the banner settings from the "BannerInfo" preferences. It returns null when the
     * image or link is empty, and missing counts read as 0.
     */
    private BannerInfo getBannerInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("BannerInfo", Context.MODE_PRIVATE);
        String image = prefs.getString("image", "");
        String link = prefs.getString("link", "");
        int michelinCount = prefs.getInt("michelinCount", 0);
        int googleCount = prefs.getInt("googleCount", 0);
        if (TextUtils.isEmpty(image) || TextUtils.isEmpty(link)) {
            return null;
        }
        BannerInfo info = new BannerInfo();
        info.setImage(image);
        info.setLink(link);
        info.setMichelinCount(michelinCount);
        info.setGoogleCount(googleCount);
        return info;
    }

    /**
     * The rotation index read by onCreateView. It is 0 until the first save.
     */
    private int getShowAdCount(Context context) {
        return context.getSharedPreferences("ShowAdCount", Context.MODE_PRIVATE).getInt("ShowAdCount", 0);
    }

    /**
     * Stored asynchronously with apply(), which is enough because it is read again only on the
     * next opening.
     */
    private void saveShowAdCount(Context context, int showAdCount) {
        context.getSharedPreferences("ShowAdCount", Context.MODE_PRIVATE).edit().putInt("ShowAdCount", showAdCount).apply();
    }

    /**
     * Writes only the image and link, leaving the two stored rotation counts as they were.
     */
    private void saveBannerInfo(Context context, BannerInfo bannerInfo) {
        context.getSharedPreferences("BannerInfo", Context.MODE_PRIVATE).edit()
                .putString("image", bannerInfo.getImage())
                .putString("link", bannerInfo.getLink())
                .apply();
    }

    /**
     * An observer for this fragment's resume and detach. onShown can fire many times per instance,
     * and onDetach fires once per detach.
     */
    public static interface OnEventListener {
        public void onShown(PointFragment fragment);

        public void onDetach(PointFragment pointFragment);
    }
}
