// Stand-in for play-services-maps' com.google.android.gms.maps.Projection (backed by Google Play services).
// The visible region is a plain box around the camera target whose size follows the zoom and the map's
// size in pixels (256 px per 360 degrees at zoom 0, Web Mercator's scale, latitude shrunk by cos(lat)).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int widthPx;
    private final int heightPx;

    Projection(CameraPosition camera, int widthPx, int heightPx) {
        this.camera = camera;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    /** {half latitude span, half longitude span} in degrees. */
    static double[] halfSpans(LatLng target, float zoom, int widthPx, int heightPx) {
        double degPerPx = 360.0 / (256.0 * Math.pow(2, zoom));
        double halfLng = Math.min(180.0, degPerPx * widthPx / 2);
        double halfLat = degPerPx * heightPx / 2 * Math.max(0.05, Math.cos(Math.toRadians(target.latitude)));
        return new double[]{Math.min(90.0, halfLat), halfLng};
    }

    public VisibleRegion getVisibleRegion() {
        LatLng t = camera.target;
        double[] half = halfSpans(t, camera.zoom, widthPx, heightPx);
        double south = Math.max(-90.0, t.latitude - half[0]);
        double north = Math.min(90.0, t.latitude + half[0]);
        double west = t.longitude - half[1];
        double east = t.longitude + half[1];
        LatLng nearLeft = new LatLng(south, west);
        LatLng nearRight = new LatLng(south, east);
        LatLng farLeft = new LatLng(north, west);
        LatLng farRight = new LatLng(north, east);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
