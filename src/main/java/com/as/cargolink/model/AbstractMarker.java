package com.as.cargolink.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Base of the markers that the map's cluster manager places: a fixed position and the marker
 * options the subclass builds for it. Title and snippet come from the subclass.
 */
public abstract class AbstractMarker implements ClusterItem {

    private final LatLng position;
    protected MarkerOptions marker;

    protected AbstractMarker(double latitude, double longitude) {
        this.position = new LatLng(latitude, longitude);
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    protected void setMarker(MarkerOptions marker) {
        this.marker = marker;
    }
}
