/*
 * Two asynchronous results drive the screen: the map from getMapAsync and the directions from the
 * GoogleDirection task, and either can arrive first, so drawOnMap is called from both and draws
 * nothing until the map exists. showRoutes fills mPaths and the rows, drawOnMap adds one polyline
 * per path, and the index of a path in mPaths is also its row index, its polyline tag and the
 * value kept in mSelected. onDestroyView detaches and cancels the pending request and drops the
 * map, polylines and rows, while mPaths survives.
 */
package com.as.cargolink.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.cargolink.databinding.MarkerFromBinding;
import com.as.cargolink.cargolink.databinding.MarkerToBinding;
import com.as.cargolink.cargolink.databinding.RowRoutePageInfoBinding;
import com.as.cargolink.model.google.DirectionResponse;
import com.as.cargolink.rest.GoogleDirection;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose between the alternative routes from one point to another. The directions
 * are requested once the screen opens; every alternative is drawn on the map and listed with its
 * distance, travel time and main roads. Tapping a row (or a line) selects it, and the pick button
 * hands the selected route's path to the RoutePickerListener.
 */
public class RouteBuilderFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_FROM = "from";
    private static final String ARG_TO = "to";

    /**
     * The chosen route is opaque blue; the others are grey with alpha 160 of 255, so the chosen
     * line stands out where routes overlap.
     */
    private static final int COLOR_SELECTED = Color.rgb(0x19, 0x76, 0xD2);
    private static final int COLOR_OTHER = Color.argb(0xA0, 0x75, 0x75, 0x75);

    private LatLng mFrom;
    private LatLng mTo;
    private RoutePickerListener mRoutePickerListener;

    private GoogleMap mMap;
    /**
     * One decoded path per listed route; mRows and mPolylines use the same indexes.
     */
    private final List<List<LatLng>> mPaths = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<View> mRows = new ArrayList<>();
    /**
     * -1 means nothing is chosen; showRoutes sets it to 0 once at least one path is kept.
     */
    private int mSelected = -1;

    private LinearLayout mRouteList;
    private View mProgress;
    private View mPickButton;
    /**
     * Non-null only while a request is pending; the callback and onDestroyView both reset it.
     */
    private GoogleDirection mDirectionTask;

    public static RouteBuilderFragment newInstance(LatLng from, LatLng to) {
        RouteBuilderFragment fragment = new RouteBuilderFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_FROM, from);
        args.putParcelable(ARG_TO, to);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRoutePickerListener(RoutePickerListener routePickerListener) {
        mRoutePickerListener = routePickerListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mFrom = args.getParcelable(ARG_FROM);
            mTo = args.getParcelable(ARG_TO);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_route_builder, container, false);
        mRouteList = root.findViewById(R.id.route_list);
        mProgress = root.findViewById(R.id.route_progress);
        mPickButton = root.findViewById(R.id.route_pick_btn);
        // Stays disabled and dimmed until showRoutes keeps at least one path.
        mPickButton.setEnabled(false);
        mPickButton.setAlpha(0.5f);

        root.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        mPickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check covers a tap before any route has loaded; the listener gets a
                // copy, so changing it leaves mPaths untouched.
                if (mSelected >= 0 && mSelected < mPaths.size() && mRoutePickerListener != null) {
                    mRoutePickerListener.onRoutePicked(new ArrayList<>(mPaths.get(mSelected)));
                }
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new map fragment is attached each time the view is created, and its map arrives later
        // than this method returns.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.route_map_container, mapFragment)
                .commit();
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap googleMap) {
                mMap = googleMap;
                mMap.getUiSettings().setMapToolbarEnabled(false);
                mMap.setOnPolylineClickListener(new GoogleMap.OnPolylineClickListener() {
                    @Override
                    public void onPolylineClick(@NonNull Polyline polyline) {
                        Object tag = polyline.getTag();
                        // drawOnMap tags each polyline with its path index.
                        if (tag instanceof Integer) {
                            select((Integer) tag);
                        }
                    }
                });
                drawOnMap();
            }
        });
        // Runs on every view creation, so a recreated view requests the directions again.
        loadRoutes();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before cancelling, so a result that still arrives does not touch
        // views that are gone.
        if (mDirectionTask != null) {
            mDirectionTask.setOnGeocodeCompleteListener(null);
            mDirectionTask.cancel(true);
            mDirectionTask = null;
        }
        // The map, polylines and rows belong to the old view; mPaths is kept and redrawn once a
        // new map is ready.
        mMap = null;
        mPolylines.clear();
        mRows.clear();
        super.onDestroyView();
    }

    private void loadRoutes() {
        // Without both endpoints no request is made, so the list stays empty and the pick button
        // stays disabled.
        if (mFrom == null || mTo == null) {
            mProgress.setVisibility(View.GONE);
            return;
        }
        mProgress.setVisibility(View.VISIBLE);
        mDirectionTask = new GoogleDirection(mFrom, mTo);
        mDirectionTask.setOnGeocodeCompleteListener(new GoogleDirection.OnGeocodeCompleteListener() {
            @Override
            public void onCompleted(DirectionResponse response) {
                mDirectionTask = null;
                // Second guard for a result delivered after the view is gone; the UI fields then
                // belong to no visible screen.
                if (getView() == null) {
                    return;
                }
                mProgress.setVisibility(View.GONE);
                showRoutes(response);
            }
        });
        mDirectionTask.execute();
    }

    private void showRoutes(DirectionResponse response) {
        mPaths.clear();
        mRouteList.removeAllViews();
        mRows.clear();
        // A null response is treated as an empty route list and ends in the not-found toast.
        List<DirectionResponse.Route> routes = response != null ? response.getRoutes() : new ArrayList<DirectionResponse.Route>();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (DirectionResponse.Route route : routes) {
            // Routes without an encoded polyline, or whose polyline decodes to no points, are
            // skipped; the index comes from mPaths.size(), so indexes stay contiguous, e.g. with
            // routes 0 to 2 and route 1 skipped, route 2 gets index 1.
            if (route.getOverviewPolyline() == null || route.getOverviewPolyline().getPoints() == null) {
                continue;
            }
            List<LatLng> path = PolyUtil.decode(route.getOverviewPolyline().getPoints());
            if (path.isEmpty()) {
                continue;
            }
            final int index = mPaths.size();
            mPaths.add(path);

            RowRoutePageInfoBinding row = RowRoutePageInfoBinding.inflate(inflater, mRouteList, false);
            row.distance.setText(formatDistance(route.getDistanceMeters()));
            row.timeInTravel.setText(formatDuration(route.getDurationSeconds()));
            if (route.getSummary() != null && !route.getSummary().isEmpty()) {
                row.otherInfo.setText(getString(R.string.route_builder_via, route.getSummary()));
            } else {
                row.otherInfo.setVisibility(View.GONE);
            }
            row.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            mRouteList.addView(row.getRoot());
            mRows.add(row.getRoot());
        }

        // Nothing usable: only a toast, with the button still disabled and no lines drawn.
        if (mPaths.isEmpty()) {
            Toast.makeText(requireContext(), R.string.route_builder_not_found, Toast.LENGTH_LONG).show();
            return;
        }
        // The first kept route is chosen by default.
        mSelected = 0;
        mPickButton.setEnabled(true);
        mPickButton.setAlpha(1f);
        drawOnMap();
    }

    private void drawOnMap() {
        if (mMap == null) {
            return;
        }
        // clear() also removes the markers, so both markers and every polyline are re-added;
        // mPolylines is rebuilt to match mPaths.
        mMap.clear();
        mPolylines.clear();
        if (mFrom != null) {
            mMap.addMarker(new MarkerOptions().position(mFrom).icon(markerIcon(true)));
        }
        if (mTo != null) {
            mMap.addMarker(new MarkerOptions().position(mTo).icon(markerIcon(false)));
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean hasPoints = false;
        if (mFrom != null) {
            bounds.include(mFrom);
            hasPoints = true;
        }
        if (mTo != null) {
            bounds.include(mTo);
            hasPoints = true;
        }
        for (int i = 0; i < mPaths.size(); i++) {
            Polyline polyline = mMap.addPolyline(new PolylineOptions()
                    .addAll(mPaths.get(i))
                    .width(12f)
                    .clickable(true));
            // The tag links a tapped line back to its index in select().
            polyline.setTag(i);
            mPolylines.add(polyline);
            for (LatLng point : mPaths.get(i)) {
                bounds.include(point);
                hasPoints = true;
            }
        }
        // Colours the new polylines for the current choice and also repaints the rows.
        applySelection();
        if (hasPoints && getView() != null) {
            final LatLngBounds latLngBounds = bounds.build();
            // 48 dp of padding around the bounds, e.g. 96 px at density 2.0.
            final int padding = (int) (48 * getResources().getDisplayMetrics().density);
            View mapView = getView().findViewById(R.id.route_map_container);
            // Before layout the container reports zero size, so the camera just centres on the
            // bounds at zoom 5 instead of fitting them.
            if (mapView.getWidth() > 0 && mapView.getHeight() > 0) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, mapView.getWidth(), mapView.getHeight(), padding));
            } else {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngBounds.getCenter(), 5f));
            }
        }
    }

    private void select(int index) {
        // Ignores indexes outside mPaths, such as a tag from a polyline drawn before the paths
        // changed.
        if (index < 0 || index >= mPaths.size()) {
            return;
        }
        mSelected = index;
        applySelection();
    }

    private void applySelection() {
        for (int i = 0; i < mPolylines.size(); i++) {
            Polyline polyline = mPolylines.get(i);
            // The chosen line also gets z-index 1, drawing it above the others.
            boolean selected = i == mSelected;
            polyline.setColor(selected ? COLOR_SELECTED : COLOR_OTHER);
            polyline.setZIndex(selected ? 1f : 0f);
        }
        for (int i = 0; i < mRows.size(); i++) {
            mRows.get(i).setBackgroundColor(i == mSelected
                    ? ContextCompat.getColor(requireContext(), R.color.text_grey_light)
                    : Color.TRANSPARENT);
        }
    }

    /**
     * The start and end markers: the marker_from / marker_to layouts labelled A and B, drawn into
     * bitmaps.
     */
    private BitmapDescriptor markerIcon(boolean start) {
        try {
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            View view;
            if (start) {
                MarkerFromBinding binding = MarkerFromBinding.inflate(inflater);
                binding.markerText.setText(R.string.route_builder_marker_from);
                view = binding.getRoot();
            } else {
                MarkerToBinding binding = MarkerToBinding.inflate(inflater);
                binding.markerText.setText(R.string.route_builder_marker_to);
                view = binding.getRoot();
            }
            // Measured with UNSPECIFIED to get the layout's natural size, then laid out and drawn
            // into a bitmap of exactly that size.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // A zero-sized layout cannot become a bitmap, so a default pin is used: green for the
            // start, red for the end.
            if (width <= 0 || height <= 0) {
                return BitmapDescriptorFactory.defaultMarker(start ? BitmapDescriptorFactory.HUE_GREEN : BitmapDescriptorFactory.HUE_RED);
            }
            view.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return BitmapDescriptorFactory.defaultMarker(start ? BitmapDescriptorFactory.HUE_GREEN : BitmapDescriptorFactory.HUE_RED);
        }
    }

    private String formatDistance(long meters) {
        // Below 1000 m the metres are shown as they are; from 1000 m on, whole kilometres rounded
        // half up, e.g. 1499 m gives 1 km and 1500 m gives 2 km.
        if (meters < 1000) {
            return getString(R.string.route_builder_distance_m, meters);
        }
        return getString(R.string.route_builder_distance_km, Math.round(meters / 1000.0));
    }

    private String formatDuration(long seconds) {
        // Rounds to whole minutes before splitting into hours, e.g. 3570 s gives 59.5, which
        // rounds to 60 minutes and shows as 1 h 0 min; 150 s gives 3 min.
        long minutes = Math.round(seconds / 60.0);
        long hours = minutes / 60;
        minutes = minutes % 60;
        if (hours > 0) {
            return getString(R.string.route_builder_duration_h_min, hours, minutes);
        }
        return getString(R.string.route_builder_duration_min, minutes);
    }

    /**
     * Receives a copy of the chosen route's decoded path, from start to end.
     */
    public interface RoutePickerListener {
        void onRoutePicked(List<LatLng> path);
    }
}
