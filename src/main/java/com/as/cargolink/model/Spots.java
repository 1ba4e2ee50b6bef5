package com.as.cargolink.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A named place on the map: the start or end point of a route (RoutingDialog, FindPointsFragment)
 * and the base of MapSpots. The country is filled in from the geocoder when it is known.
 */
public class Spots {

    protected int spotId;
    protected String spotName;
    protected LatLng spotLatLng;
    protected String spotCountry;

    public Spots() {
    }

    public Spots(String name, LatLng latlng) {
        this.spotName = name;
        this.spotLatLng = latlng;
    }

    public Spots(int id, String name, LatLng latlng) {
        this.spotId = id;
        this.spotName = name;
        this.spotLatLng = latlng;
    }

    public String getSpotName() {
        return spotName;
    }

    public void setSpotCountry(String spotCountry) {
        this.spotCountry = spotCountry;
    }
}
