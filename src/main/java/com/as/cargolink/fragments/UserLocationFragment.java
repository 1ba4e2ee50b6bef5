/*
 * Displays a single shared location on a Google map: a marker at the given latitude and longitude,
 * titled with a user's name and message, with a custom info window showing name, message,
 * formatted creation time and avatar. newInstance packs the values into arguments, onCreate
 * unpacks them into fields, and onViewCreated adds a SupportMapFragment as a child and configures
 * the map once it is ready. The zoom and my-location buttons act on mGoogleMap and do nothing
 * until the async map callback has set it.
 */
package com.as.cargolink.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.chat.ChatUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class UserLocationFragment extends Fragment {
    /**
     * Argument keys; newInstance and onCreate must agree on each of them.
     */
    private static final String KEY_QB_LON = "LON";
    private static final String KEY_QB_LAT = "LAT";
    private static final String KEY_QB_USER_ID = "USER_ID";
    private static final String KEY_QB_USER_NAME = "USER_NAME";
    private static final String KEY_QB_MESSAGE = "MESSAGE";
    private static final String KEY_QB_CREATED_AT = "CREATED_AT";
    private static final String KEY_QB_USER_PHOTO = "USER_PHOTO";

    private double mLongitude;
    private double mLatitude;
    private String mUserId, mMessage;
    private LatLng mCameraPosition;
    /**
     * Set by showMyLocationIfNeeded so the camera is sent to the device location at most once
     * through that method.
     */
    private boolean mIsSeenMyLocation;
    private String mUserName;
    private String mUserPhoto;

    private GoogleMap mGoogleMap;
    private SupportMapFragment mSupportMapFragment;
    private String mCreatedAt;
    private boolean mIsOpenByUser;


    /**
     * Longitude comes before latitude in this parameter list, the reverse of LatLng's order, so
     * callers must pass them in exactly this order.
     */
    public static UserLocationFragment newInstance(double longitude, double latitude, String userId, String userName, String message, String createAt, String userPhoto) {
        Bundle args = new Bundle();
        args.putDouble(KEY_QB_LON, longitude);
        args.putDouble(KEY_QB_LAT, latitude);
        args.putString(KEY_QB_CREATED_AT, createAt);
        args.putString(KEY_QB_USER_ID, userId);
        args.putString(KEY_QB_USER_NAME, userName);
        args.putString(KEY_QB_MESSAGE, message);
        args.putString(KEY_QB_USER_PHOTO, userPhoto);

        UserLocationFragment fragment = new UserLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the first call tries to move the camera; the flag is set even when getMyLocation
     * returned early because the map or a location fix was missing, so later calls do nothing.
     */
    public void showMyLocationIfNeeded() {
        if (!mIsSeenMyLocation) {
            getMyLocation();
            mIsSeenMyLocation = true;
        }
    }

    public UserLocationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments every field keeps its Java default: coordinates 0.0 and null strings.
        if (bundle == null) {
            return;
        }

        // Missing keys fall back to 0 and empty strings, so a partial Bundle still yields a
        // marker, e.g. at latitude 0, longitude 0.
        mLongitude = bundle.getDouble(KEY_QB_LON, 0);
        mLatitude = bundle.getDouble(KEY_QB_LAT, 0);
        mUserId = bundle.getString(KEY_QB_USER_ID, "");
        mUserName = bundle.getString(KEY_QB_USER_NAME, "");
        mMessage = bundle.getString(KEY_QB_MESSAGE, "");
        mUserPhoto = bundle.getString(KEY_QB_USER_PHOTO, "");

        mCreatedAt = bundle.getString(KEY_QB_CREATED_AT, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_user_location, container, false);

        View backView = rootView.findViewById(R.id.back_btn);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves through the hosting activity's back handling rather than removing the
                // fragment itself.
                getActivity().onBackPressed();
            }
        });

        View myLocationView = rootView.findViewById(R.id.btn_my_location);
        myLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyLocation();
            }
        });

        View btnIncreaseZoom = rootView.findViewById(R.id.btn_plus);
        btnIncreaseZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // zoomBy(2) raises the zoom level by two, e.g. from the initial 12 to 14; the null
                // check covers clicks before the map is ready.
                if (mGoogleMap != null)
                    mGoogleMap.animateCamera(CameraUpdateFactory.zoomBy(2));
            }
        });

        View btnDecreaseZoom = rootView.findViewById(R.id.btn_minus);
        btnDecreaseZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same step in the other direction, e.g. from 12 down to 10.
                if (mGoogleMap != null)
                    mGoogleMap.animateCamera(CameraUpdateFactory.zoomBy(-2));
            }
        });
        return rootView;
    }

    public boolean checkLocationPermissions() {
        // Either a fine or a coarse grant is enough; the map's my-location layer is enabled only
        // when this returns true.
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child map fragment and its callback are set up only while no map has been received,
        // so a recreated view with mGoogleMap already set adds no second map fragment.
        if (mGoogleMap == null) {
            mSupportMapFragment = SupportMapFragment.newInstance();

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.map_fragment_container, mSupportMapFragment).commit();

            // The callback runs later on the main thread, once the child map is ready, so
            // mGoogleMap stays null until then.
            mSupportMapFragment.getMapAsync(new OnMapReadyCallback() {
                @SuppressWarnings("ResourceType")
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mGoogleMap = googleMap;
                    // Without this layer GoogleMap.getMyLocation yields null, so getMyLocation
                    // then leaves the camera where it is.
                    if (checkLocationPermissions()) {
                        mGoogleMap.setMyLocationEnabled(true);
                    }
                    if (mGoogleMap != null) {
                        mGoogleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());
                    }
                    // Built-in zoom, toolbar and my-location controls are turned off because the
                    // layout supplies its own plus, minus and my-location buttons.
                    mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
                    mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
                    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);

                    // Any failure while building the marker or camera is printed and skipped; the
                    // marker click listener below is still installed.
                    try {
                        BitmapDescriptor failedDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_message);
                        LatLng myCoordinates = new LatLng(mLatitude, mLongitude);
                        CameraUpdate update = CameraUpdateFactory.newLatLng(myCoordinates);

                        MarkerOptions failedMarkerOption = new MarkerOptions()
                                .position(myCoordinates)
                                .title(mUserName)
                                .snippet(mMessage)
                                .icon(failedDescriptor);
                        // showInfoWindow opens the custom window immediately, so the message is
                        // visible without a tap.
                        Marker mapMarker = mGoogleMap.addMarker(failedMarkerOption);
                        mapMarker.showInfoWindow();


                        LatLng latLng = new LatLng(mLatitude, mLongitude);
                        CameraPosition.Builder builder1 = new CameraPosition.Builder();
                        // Zoom 12 is fixed here, and moveCamera jumps there without animation,
                        // unlike the animated my-location and zoom buttons.
                        builder1.zoom(12);
                        builder1.target(latLng);
                        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(builder1.build()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            if (!marker.isInfoWindowShown()) {
                                if (marker.getTag() != null) {
                                    mIsOpenByUser = true;

                                }
                            }
                            // Returning false keeps the map's default marker behaviour of centring
                            // the camera and opening the info window.
                            return false;
                        }
                    });
                }
            });
        }
    }

    /**
     * Centres the camera on the device's current fix at zoom 5 with an animation; a null map or a
     * null fix leaves the camera unchanged.
     */
    private void getMyLocation() {
        // The map may not be ready yet
        if (mGoogleMap == null) {
            return;
        }
        Location location = mGoogleMap.getMyLocation();
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            CameraPosition.Builder builder1 = new CameraPosition.Builder();
            builder1.zoom(5);
            builder1.target(latLng);
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder1.build()));
        }
    }

    /**
     * Inflates its view once and reuses it for each marker, filling it from the fragment's fields
     * rather than from the marker, so every marker shows the same user data.
     */
    private class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private View view;
        private ImageView ibLocation;
        private ImageView ivUserAvatar;
        private TextView tvUserName;
        public TextView tvMessage;
        public TextView tvMetaData;

        public CustomInfoWindowAdapter() {
            // Inflated with a null parent because the map renders the returned view itself.
            view = LayoutInflater.from(getContext()).inflate(R.layout.message_info_window, null);
            tvUserName = ((TextView) view.findViewById(R.id.tv_check_in_user_name));
            ibLocation = ((ImageView) view.findViewById(R.id.ib_chat_location));
            ivUserAvatar = ((ImageView) view.findViewById(R.id.iv_chat_user_avatar));
            tvMetaData = ((TextView) view.findViewById(R.id.tv_check_in_metadata));
            tvMessage = ((TextView) view.findViewById(R.id.tv_check_in_message));
        }

        @Override
        public View getInfoWindow(final Marker marker) {
            // Date formatting or avatar loading errors are printed and the view is still returned
            // with whatever fields were already set.
            try {
                tvUserName.setText(mUserName);
                tvMessage.setText(mMessage);
                // ChatUtils converts the stored creation time string into the app's display
                // format.
                tvMetaData.setText(ChatUtils.convertQuickBloxDateToCargolinkFormat(mCreatedAt, getActivity()));
                ChatUtils.loadUserAvatar(getActivity(), ivUserAvatar, mUserPhoto);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        @Override
        public View getInfoContents(final Marker marker) {
            //Hide and show info window to update contain after uploaded all data
            if (marker != null && marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
                marker.showInfoWindow();
            }
            return null;
        }

    }
}
