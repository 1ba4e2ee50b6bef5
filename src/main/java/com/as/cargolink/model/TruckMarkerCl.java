/*
 * Presents a truck spot as an item for map marker clustering: its position is fixed when built,
 * with no setter, while the spot can be swapped, and title, snippet and toString all read the
 * current spot's name and description.
 */
package com.as.cargolink.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class TruckMarkerCl implements ClusterItem {
    private LatLng position;
    private TruckSpots mapSpots;

    public TruckMarkerCl(TruckSpots mapSpots, double Lat, double Lng) {
        position = new LatLng(Lat, Lng);
        setMapSpots(mapSpots);

    }

    @Override
    public String toString() {
        return getMapSpots().getName();
    }

    public TruckSpots getMapSpots() {
        return mapSpots;
    }

    public void setMapSpots(TruckSpots mapSpots) {
        this.mapSpots = mapSpots;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return getMapSpots().getName();
    }

    @Override
    public String getSnippet() {
        return getMapSpots().getDescription();
    }



}
