/*
 * Builds a map marker for a truck spot at the given coordinates with the given icon, and reads its
 * title and snippet from the spot's name and description.
 */
package com.as.cargolink.model;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class TruckMarker extends AbstractMarker {
    private TruckSpots mapSpots;

    public TruckMarker(TruckSpots mapSpots, double Lat, double Lng, BitmapDescriptor photo) {

        super(Lat, Lng);
        this.setMapSpots(mapSpots);
        // The marker options get an empty title; getTitle and toString read the spot instead, and
        // need a non-null spot when called.
        setMarker(new MarkerOptions()
                .position(new LatLng(Lat, Lng))
                .title("")
                .icon(photo));
    }

    @Override
    public String toString() {
        return getMapSpots().getName();
    }

    @Override
    public String getTitle() {
        return getMapSpots().getName();
    }

    @Override
    public String getSnippet() {
        return getMapSpots().getDescription();
    }

    public TruckSpots getMapSpots() {
        return mapSpots;
    }

    public void setMapSpots(TruckSpots mapSpots) {
        this.mapSpots = mapSpots;
    }
}
