/*
 * Runs a search screen where the user picks either one point with a radius or a from/to route,
 * then applies filters and hands the search to the hosting map activity. Place fields are filled
 * either from a city-picker activity started for a result, whose place id GeocodeApi turns into
 * coordinates asynchronously, or from the device location reverse-geocoded by a Geocoder.
 * checkFieldStatus keeps the clear buttons in step with whether each text field is empty, and it
 * runs after the view is built, on resume and after every picker result. The Find button stores
 * the filters in the shared Constants.filters, notifies the activity and closes this screen. It
 * then either starts a radius search or opens a RouteBuilderFragment for the route. Most handlers
 * cast getActivity() to CargolinkMaps, so the host is expected to be that activity.
 */
package com.as.cargolink.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.as.cargolink.activity.CityChoiseMainActivity;
import com.as.cargolink.analytics.AmplitudeEventLoggerInstance;
import com.as.cargolink.analytics.AnalyticsEvents;
import com.as.cargolink.analytics.EventLoggerInstance;
import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.GeocodeResponse;
import com.as.cargolink.model.Spots;
import com.as.cargolink.rest.api.GeocodeApi;
import com.as.cargolink.views.FiltersView;
import com.google.android.gms.maps.model.LatLng;
import com.rey.material.widget.RadioButton;
import com.rey.material.widget.Slider;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPointsFragment extends BaseFragmentOld {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    RelativeLayout back_btn;
    ImageView btn_back;
    EditText add_place;
    RadioButton radius, radius_search;
    Button find, reset;
    Slider radius_line, radius_line_route;
    LinearLayout radius_block, route_block;
    /**
     * Resolved coordinates for the radius point and the two route ends. Each is null until its
     * geocode lookup or current-location lookup succeeds, and it is reset to null when its field
     * is cleared or a new place is picked.
     */
    LatLng latLng, latLngFrom, latLngTo;
    private Geocoder geocoder;
    EditText from_place_et, to_place_et;
    ProgressBar from_progress, to_progress, point_progress;
    ImageView point_clean, point_clean_from, point_clean_to, point_current, point_current_from, from_view, to_view, point_view;
    /**
     * Name-plus-coordinate objects for the route ends, built when a from or to place is set.
     */
    Spots fromPoint, toPoint;
    FiltersView filtersView;
    View mClearRouteBtn;

    public static FindPointsFragment newInstance(String param1, String param2) {
        return new FindPointsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when a bundle was attached; otherwise both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_find_points, container, false);
        btn_back = view.findViewById(R.id.btn_back);
        radius = view.findViewById(R.id.radius);
        radius_search = view.findViewById(R.id.radius_search);
        radius_block = view.findViewById(R.id.radius_block);
        route_block = view.findViewById(R.id.route_block);
        add_place = view.findViewById(R.id.add_place);
        from_progress = view.findViewById(R.id.from_progress);
        to_progress = view.findViewById(R.id.to_progress);
        point_progress = view.findViewById(R.id.point_progress);
        point_clean = view.findViewById(R.id.point_clean);
        point_clean_from = view.findViewById(R.id.point_clean_from);
        point_clean_to = view.findViewById(R.id.point_clean_to);
        point_current = view.findViewById(R.id.point_current);
        point_current_from = view.findViewById(R.id.point_current_from);
        point_view = view.findViewById(R.id.point_view);
        from_view = view.findViewById(R.id.from_view);
        to_view = view.findViewById(R.id.to_view);
        from_place_et = view.findViewById(R.id.from_place_et);
        to_place_et = view.findViewById(R.id.to_place_et);
        find = view.findViewById(R.id.find);
        reset = view.findViewById(R.id.reset);
        radius_line = view.findViewById(R.id.radius_line);
        radius_line_route = view.findViewById(R.id.radius_line_route);
        back_btn = view.findViewById(R.id.back_btn);
        filtersView = view.findViewById(R.id.filters_view);

        mClearRouteBtn = view.findViewById(R.id.clear_route_btn);
        // Clears the route on the map activity, hides this button and then leaves the screen, so
        // the user returns to the map without a route.
        mClearRouteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CargolinkMaps) getActivity()).clearRoute();
                mClearRouteBtn.setVisibility(View.GONE);
                getActivity().onBackPressed();
            }
        });

        // Any exception, such as a ClassCastException when the host is not CargolinkMaps, is only
        // printed, so the button keeps its layout default visibility.
        try {
            if (((CargolinkMaps) getActivity()).isInRoute()) {
                mClearRouteBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The filter view starts from the shared Constants.filters, and Find writes the edited
        // filters back to the same field.
        filtersView.updateFiltersView(Constants.filters);
        filtersView.isFindPointsScreen = true;

        // checkFieldStatus also hides both current-location buttons in each of its branches, so
        // they stay hidden after every refresh.
        point_current.setVisibility(View.GONE);
        point_current_from.setVisibility(View.GONE);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Reset goes through back_btn's listener, so it has the same effect as pressing back: it
        // leaves the screen without running a search.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back_btn.callOnClick();
            }
        });

        // The default locale makes the locality names returned by reverse geocoding come back in
        // the device language.
        geocoder = new Geocoder(getActivity(), Locale.getDefault());

        // The two radio buttons are made mutually exclusive by hand. Checking one unchecks the
        // other and swaps which block is visible. The uncheck fires the other listener with
        // isChecked false, which does nothing, so the listeners do not call each other in a loop.
        radius.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    EventLoggerInstance.get(getContext()).log("search_find_by_radius");
                    radius_search.setChecked(false);
                    radius_block.setVisibility(View.VISIBLE);
                    route_block.setVisibility(View.GONE);
                }
            }
        });
        radius_search.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    EventLoggerInstance.get(getContext()).log("search_find_by_route");
                    radius.setChecked(false);
                    radius_block.setVisibility(View.GONE);
                    route_block.setVisibility(View.VISIBLE);
                }
            }
        });

        find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the clear buttons from the current field texts before the search is
                // started.
                checkFieldStatus();
                EventLoggerInstance.get(getContext()).log("search_find_stops");

                // The filters are saved to the shared static before onFiltersChanged, so the
                // listener reads the new values.
                Constants.filters = filtersView.getFilters();

                Activity activity = getActivity();
                if (activity != null) {
                    if (activity instanceof FiltersFragment.OnFiltersChangedListener) {
                        ((FiltersFragment.OnFiltersChangedListener) activity).onFiltersChanged();
                    }
                    // The screen is closed first, and the search is then started on the activity.
                    activity.onBackPressed();
                }

                // In radius mode a null latLng means no point was resolved. findInRadius then gets
                // null and the camera is not moved. Exceptions from popping the back stack are
                // only printed, so the search still goes ahead.
                if (radius.isChecked()) {
                    mClearRouteBtn.setVisibility(View.GONE);
                    if (latLng != null) {
                        try {
                            if (getFragmentManager() != null)
                                getFragmentManager().popBackStack();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((CargolinkMaps) getActivity()).showMap();
                        ((CargolinkMaps) getActivity()).setMapType(CargolinkMaps.TYPE_RADIUS_SEARCH);
                        ((CargolinkMaps) getActivity()).findInRadius(latLng, 100.0F);
                        ((CargolinkMaps) getActivity()).setCameraPositionSmooth(latLng);
                        ((CargolinkMaps) getActivity()).track("Send Find Radius");
                    } else {
                        try {
                            if (getFragmentManager() != null)
                                getFragmentManager().popBackStack();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((CargolinkMaps) getActivity()).showMap();
                        ((CargolinkMaps) getActivity()).setMapType(CargolinkMaps.TYPE_RADIUS_SEARCH);
                        ((CargolinkMaps) getActivity()).findInRadius(null, 100.0F);
                        ((CargolinkMaps) getActivity()).track("Send Find Radius");
                    }
                } else if ((getActivity() instanceof CargolinkMaps) && latLngFrom != null && latLngTo != null) {
                    // The activity is kept in a final local so the picker callback can use it
                    // after this fragment is gone.
                    final CargolinkMaps activity1 = (CargolinkMaps) getActivity();
                    final RouteBuilderFragment fragment = RouteBuilderFragment
                            .newInstance(latLngFrom, latLngTo);
                    // When a route is picked, pressing back removes the builder fragment from the
                    // back stack before the chosen points are drawn as a route.
                    fragment.setRoutePickerListener(new RouteBuilderFragment.RoutePickerListener() {
                        @Override
                        public void onRoutePicked(List<LatLng> latLngs) {
                            activity1.onBackPressed();
                            activity1.buildRoute(latLngs, 5000);
                        }
                    });
                    // The builder is added on the back stack, so back returns from it to the map.
                    activity1.getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, fragment)
                            .addToBackStack(null)
                            .commit();
                }
                // The search event is logged in every branch, including when nothing was searched.
                trackFind();
            }
        });


        // Clearing also drops the coordinate, so a later Find cannot use a stale point with an
        // empty field.
        point_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                point_current.setVisibility(View.GONE);
                point_clean.setVisibility(View.GONE);
                latLng = null;
                add_place.setText("");
            }
        });

        point_clean_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                point_current_from.setVisibility(View.GONE);
                point_clean_from.setVisibility(View.GONE);
                latLngFrom = null;
                from_place_et.setText("");
            }
        });

        // The "to" field has no current-location button, so only its clear button is hidden.
        point_clean_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                point_clean_to.setVisibility(View.GONE);
                latLngTo = null;
                to_place_et.setText("");
            }
        });

        // Fills the radius point from the device location. Geocoder.getFromLocation is a blocking
        // call, and here it runs on the main thread.
        point_current.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof CargolinkMaps) {
                    LatLng point = ((CargolinkMaps) getActivity()).returnLocation();
                    if (point != null) {
                        try {
                            List<Address> addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1);
                            // When there are no addresses, the field and latLng are left
                            // unchanged. When the locality is null or empty, the field shows the
                            // my_location string instead. For example, a null locality leaves city
                            // as "", so the fallback text is used.
                            if (addresses != null && addresses.size() > 0) {
                                String city = "";
                                if (addresses.get(0).getLocality() != null)
                                    city = addresses.get(0).getLocality();
                                Log.d("Location", addresses.get(0).toString());
                                if (city != null && !city.isEmpty())
                                    add_place.setText(city);
                                else add_place.setText(R.string.my_location);
                                // The stored coordinate is the device location itself, not the
                                // geocoded address.
                                latLng = point;
                                point_current.setVisibility(View.GONE);
                                point_clean.setVisibility(View.VISIBLE);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else Log.d("my_location", "null");
                }
            }
        });
        // Works like the radius current-location handler, and also builds fromPoint from the text
        // just shown and the address country.
        point_current_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof CargolinkMaps) {
                    LatLng point = ((CargolinkMaps) getActivity()).returnLocation();
                    if (point != null) {
                        try {
                            List<Address> addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1);
                            if (addresses != null && addresses.size() > 0) {
                                String city = "";
                                if (addresses.get(0).getLocality() != null)
                                    city = addresses.get(0).getLocality();
                                Log.d("Location", addresses.get(0).toString());
                                if (city != null && !city.isEmpty())
                                    from_place_et.setText(city);
                                else from_place_et.setText(R.string.my_location);
                                latLngFrom = point;
                                fromPoint = new Spots(from_place_et.getText().toString(), latLngFrom);

                                fromPoint.setSpotCountry(addresses.get(0).getCountryName());
                                point_current_from.setVisibility(View.GONE);
                                point_clean_from.setVisibility(View.VISIBLE);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else Log.d("my_location", "null");
                }
            }
        });


        // The request codes tell onActivityResult which field to fill: 124 is the route start, 125
        // the route end and 123 the radius point.
        from_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), CityChoiseMainActivity.class);
                startActivityForResult(intent1, 124);
            }
        });

        to_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getActivity(), CityChoiseMainActivity.class);
                startActivityForResult(intent2, 125);
            }
        });

        point_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CityChoiseMainActivity.class);
                startActivityForResult(intent, 123);

            }
        });

        checkFieldStatus();
        return view;
    }

    /**
     * Exceptions are swallowed here, for example when hideKeyboard runs with no activity attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            checkFieldStatus();
            hideKeyboard();
        } catch (Exception e){
        }
    }

    /**
     * Runs after onCreateView and sets only btn_back's listener. back_btn got its listener in
     * onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Acts only when some view has focus, and it needs an attached activity.
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A clear button is visible exactly when its field has text. The current-location buttons are
     * hidden in both branches.
     */
    private void checkFieldStatus() {
        if (add_place.getText().toString().isEmpty()) {
            point_current.setVisibility(View.GONE);
            point_clean.setVisibility(View.GONE);
        } else {
            point_current.setVisibility(View.GONE);
            point_clean.setVisibility(View.VISIBLE);
        }
        if (from_place_et.getText().toString().isEmpty()) {
            point_current_from.setVisibility(View.GONE);
            point_clean_from.setVisibility(View.GONE);
        } else {
            point_current_from.setVisibility(View.GONE);
            point_clean_from.setVisibility(View.VISIBLE);
        }
        if (to_place_et.getText().toString().isEmpty())
            point_clean_to.setVisibility(View.GONE);
        else point_clean_to.setVisibility(View.VISIBLE);
    }

    /**
     * For each request code, work happens only on RESULT_OK with a non-null cityId. The name is
     * shown at once, and the coordinate is filled later by the geocode request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                // The cityId extra is the place id passed to GeocodeApi. The name extra is only
                // display text.
                String id = data.getStringExtra("cityId");
                if (id != null) {
                    String name = data.getStringExtra("name");
                    add_place.setText(name);
                    // The field text is set at once, but the coordinate comes from this request
                    // later. Until onNext runs, latLng is null. On error the field is cleared.
                    latLng = null;
                    // The request runs on a new thread. Its result is delivered on the main
                    // thread, so the callbacks can update views directly.
                    GeocodeApi.getInfoByPlaceId(id)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<GeocodeResponse>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    latLng = null;
                                    add_place.setText("");
                                    point_clean.setVisibility(View.GONE);
                                }

                                @Override
                                public void onNext(GeocodeResponse geocodeResponse) {
                                    // A null findResult leaves latLng null while the field keeps
                                    // the picked name, so a later radius Find searches with null.
                                    GeocodeResponse.Result result = geocodeResponse.findResult();
                                    if (result != null) {
                                        GeocodeResponse.Geometry geometry = result.getGeometry();
                                        latLng = geometry.getLocation().toLatLng();
                                    }
                                }
                            });
                    // The clear button is shown at once, before the request finishes. onError
                    // hides it again.
                    point_current.setVisibility(View.GONE);
                    point_clean.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 124) {
            if (resultCode == Activity.RESULT_OK) {
                String id = data.getStringExtra("cityId");
                if (id != null) {
                    String name = data.getStringExtra("name");
                    from_place_et.setText(name);
                    // Reset so the previous start point is not used while the new lookup is
                    // pending.
                    latLngFrom = null;
                    GeocodeApi.getInfoByPlaceId(id)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<GeocodeResponse>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the field and coordinate are cleared together, so
                                    // the route check at Find sees an unresolved start.
                                    latLngFrom = null;
                                    from_place_et.setText("");
                                    point_clean_from.setVisibility(View.GONE);
                                }

                                @Override
                                public void onNext(GeocodeResponse geocodeResponse) {
                                    // The start coordinate is set only when the response holds a
                                    // result. Otherwise latLngFrom stays null.
                                    GeocodeResponse.Result result = geocodeResponse.findResult();
                                    if (result != null) {
                                        GeocodeResponse.Geometry geometry = result.getGeometry();
                                        latLngFrom = geometry.getLocation().toLatLng();
                                    }
                                }
                            });
                    fromPoint = new Spots(from_place_et.getText().toString(), latLngFrom);
                    point_current_from.setVisibility(View.GONE);
                    point_clean_from.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 125) {
            if (resultCode == Activity.RESULT_OK) {
                String id = data.getStringExtra("cityId");
                if (id != null) {
                    String name = data.getStringExtra("name");
                    to_place_et.setText(name);
                    // Reset so the previous end point is not used while the new lookup is pending.
                    latLngTo = null;
                    GeocodeApi.getInfoByPlaceId(id)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<GeocodeResponse>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the field and coordinate are cleared together, so
                                    // the route check at Find sees an unresolved end.
                                    latLngTo = null;
                                    to_place_et.setText("");
                                    point_clean_to.setVisibility(View.GONE);
                                }

                                @Override
                                public void onNext(GeocodeResponse geocodeResponse) {
                                    GeocodeResponse.Result result = geocodeResponse.findResult();
                                    if (result != null) {
                                        GeocodeResponse.Geometry geometry = result.getGeometry();
                                        latLngTo = geometry.getLocation().toLatLng();
                                    }
                                }
                            });
                    toPoint = new Spots(name, latLngTo);
                    point_clean_to.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs after every result, including cancelled and unrecognised ones. Exceptions are only
        // printed.
        try {
            checkFieldStatus();
            hideKeyboard();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Works from the field texts, not the coordinates. The mode starts as filters. It becomes
     * route when route is checked and both ends have text, and radius when radius is checked with
     * text, which is tested last and wins. For example, route checked with only a start filled
     * logs filters.
     */
    private void trackFind () {
        boolean route = radius_search.isChecked();
        String fromPlace = from_place_et.getText().toString().trim();
        String toPlace = to_place_et.getText().toString().trim();

        // This local shadows the radius field, so the field is reached through this.radius.
        boolean radius = this.radius.isChecked();
        String radiusPlace = add_place.getText().toString().trim();

        String mode = AnalyticsEvents.SearchingForObjects.VALUE_FILTERS;

        if (route && !fromPlace.isEmpty() && !toPlace.isEmpty()) {
            mode = AnalyticsEvents.SearchingForObjects.VALUE_ROUTE;
        }

        if (radius && !radiusPlace.isEmpty()) {
            mode = AnalyticsEvents.SearchingForObjects.VALUE_RADIUS;
        }

        // The chosen mode is sent as the single property of the event to the Amplitude logger.
        Map<String, String> properties = new HashMap<>();
        properties.put(AnalyticsEvents.SearchingForObjects.PARAM_SEARCH_MODE, mode);
        AmplitudeEventLoggerInstance.get(getContext())
                .log(AnalyticsEvents.SearchingForObjects.FIND_PARKINGS, properties);
    }

}
