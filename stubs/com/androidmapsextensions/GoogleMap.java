// Stand-in for android-maps-extensions' com.androidmapsextensions.GoogleMap, the extended map that
// SupportMapFragment.getExtendedMapAsync hands out (its implementation wraps a real Google Play services
// map). This one wraps the stand-in com.google.android.gms.maps.GoogleMap: camera, map type, UI settings,
// my location and the camera / my-location listeners go through to it; markers, polylines and circles
// carry the extension's data and are listed here (getMarkers, getPolylines, getCircles) until removed or
// cleared. The clustering settings are kept (getClustering) but nothing is clustered: every marker is
// its own. A run or test taps a marker with tapMarker, which calls the marker-click listener with this
// map's Marker, as the real one does.
package com.androidmapsextensions;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = com.google.android.gms.maps.GoogleMap.MAP_TYPE_NONE;
    public static final int MAP_TYPE_NORMAL = com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL;
    public static final int MAP_TYPE_SATELLITE = com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE;
    public static final int MAP_TYPE_TERRAIN = com.google.android.gms.maps.GoogleMap.MAP_TYPE_TERRAIN;
    public static final int MAP_TYPE_HYBRID = com.google.android.gms.maps.GoogleMap.MAP_TYPE_HYBRID;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final com.google.android.gms.maps.GoogleMap real;
    private final Map<com.google.android.gms.maps.model.Marker, Marker> markers = new IdentityHashMap<>();
    private final List<Marker> markerOrder = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private ClusteringSettings clustering = new ClusteringSettings().enabled(false);
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnCameraChangeListener onCameraChangeListener;

    /** Made by the stand-in SupportMapFragment over its gms map. */
    GoogleMap(com.google.android.gms.maps.GoogleMap real) {
        this.real = real;
    }

    /** Stand-in only: the gms map behind this one. */
    public com.google.android.gms.maps.GoogleMap getGoogleMap() {
        return real;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return real.getCameraPosition();
    }

    public void moveCamera(CameraUpdate update) {
        real.moveCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        real.animateCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        real.animateCamera(update, wrap(callback));
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        real.animateCamera(update, durationMs, wrap(callback));
    }

    private static com.google.android.gms.maps.GoogleMap.CancelableCallback wrap(CancelableCallback callback) {
        if (callback == null) {
            return null;
        }
        return new com.google.android.gms.maps.GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        };
    }

    public Projection getProjection() {
        return real.getProjection();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
        real.setOnCameraChangeListener(listener == null ? null : listener::onCameraChange);
    }

    // ---- markers, polylines, circles ----

    public Marker addMarker(MarkerOptions options) {
        com.google.android.gms.maps.model.Marker gms = real.addMarker(options.real);
        Marker marker = new Marker(gms, options.getData(), options.getClusterGroup());
        markers.put(gms, marker);
        markerOrder.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(real.addPolyline(options.real), options.getData());
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles::remove);
        circles.add(circle);
        return circle;
    }

    /** The markers on the map (removed ones left out), in the order they were added. */
    public List<Marker> getMarkers() {
        List<Marker> result = new ArrayList<>();
        for (Marker marker : markerOrder) {
            if (!marker.getReal().isRemoved()) {
                result.add(marker);
            }
        }
        markerOrder.retainAll(result);
        markers.keySet().removeIf(com.google.android.gms.maps.model.Marker::isRemoved);
        return result;
    }

    /** Stand-in only: the polylines on the map. */
    public List<Polyline> getPolylines() {
        polylines.removeIf(p -> p.getReal().isRemoved());
        return new ArrayList<>(polylines);
    }

    /** Stand-in only: the circles on the map. */
    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public void clear() {
        real.clear();
        markers.clear();
        markerOrder.clear();
        polylines.clear();
        for (Circle circle : circles) {
            circle.markRemoved();
        }
        circles.clear();
    }

    public void setClustering(ClusteringSettings clusteringSettings) {
        clustering = clusteringSettings == null ? new ClusteringSettings().enabled(false) : clusteringSettings;
    }

    /** Stand-in only: the clustering settings given last. */
    public ClusteringSettings getClustering() {
        return clustering;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
        real.setOnMarkerClickListener(listener == null ? null : gms -> {
            Marker marker = markers.get(gms);
            return marker != null && listener.onMarkerClick(marker);
        });
    }

    /** Stand-in only: the user taps the marker (see the gms stand-in's tapMarker). */
    public boolean tapMarker(Marker marker) {
        return real.tapMarker(marker.getReal());
    }

    /** Stand-in only. */
    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    /** Stand-in only. */
    public OnCameraChangeListener getOnCameraChangeListener() {
        return onCameraChangeListener;
    }

    /** Stand-in only. */
    public OnMyLocationChangeListener getOnMyLocationChangeListener() {
        return onMyLocationChangeListener;
    }

    // ---- map type, UI, my location ----

    public int getMapType() {
        return real.getMapType();
    }

    public void setMapType(int type) {
        real.setMapType(type);
    }

    public UiSettings getUiSettings() {
        return real.getUiSettings();
    }

    public boolean isMyLocationEnabled() {
        return real.isMyLocationEnabled();
    }

    public void setMyLocationEnabled(boolean enabled) {
        real.setMyLocationEnabled(enabled);
    }

    @SuppressWarnings("deprecation")
    public Location getMyLocation() {
        return real.getMyLocation();
    }

    @SuppressWarnings("deprecation")
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
        real.setOnMyLocationChangeListener(listener == null ? null : listener::onMyLocationChange);
    }
}
