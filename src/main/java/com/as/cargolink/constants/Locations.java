/*
 * Holds one shared Location preset to central Moscow coordinates; Location has setters, so any
 * caller changing MOSCOW changes it for every user.
 */
package com.as.cargolink.constants;

import android.location.Location;
import android.location.LocationManager;

public final class Locations {

    public static final Location MOSCOW = new Location(LocationManager.PASSIVE_PROVIDER);

    static {
        MOSCOW.setLatitude(55.7558);
        MOSCOW.setLongitude(37.6173);
    }

    private Locations() {
    }
}
