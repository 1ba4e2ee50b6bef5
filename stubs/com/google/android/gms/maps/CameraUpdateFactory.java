// Stand-in for play-services-maps' com.google.android.gms.maps.CameraUpdateFactory, which needs Google
// Play services to be initialised. Its updates are applied by the stand-in GoogleMap to its camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((c, w, h) -> withZoom(c, c.zoom + amount));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> withZoom(c, zoom));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, w, h) -> CameraPosition.builder(c).target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> withZoom(CameraPosition.builder(c).target(latLng).build(), zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((c, w, h) -> withZoom(cameraPosition, cameraPosition.zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> fit(bounds, w, h, padding));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((c, w, h) -> fit(bounds, width, height, padding));
    }

    private static CameraPosition withZoom(CameraPosition c, float zoom) {
        float z = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new CameraPosition(c.target, z, c.tilt, c.bearing);
    }

    /** The largest zoom whose visible box (see Projection) holds the bounds inside the padding. */
    private static CameraPosition fit(LatLngBounds bounds, int widthPx, int heightPx, int padding) {
        LatLng center = bounds.getCenter();
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360;
        }
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        int w = Math.max(1, widthPx - 2 * padding);
        int h = Math.max(1, heightPx - 2 * padding);
        float zoom = MAX_ZOOM;
        while (zoom > MIN_ZOOM) {
            double[] half = Projection.halfSpans(center, zoom, w, h);
            if (lngSpan / 2 <= half[1] && latSpan / 2 <= half[0]) {
                break;
            }
            // Zoom drops in half steps, so the result is a multiple of 0.5 rather than the exact
            // fitting zoom the real map computes.
            zoom -= 0.5f;
        }
        return new CameraPosition(center, zoom, 0f, 0f);
    }
}
