/*
 * Decides whether a position is close enough to an object's position to add or change a point
 * there. The LatLng overload copies both coordinates into Location objects and delegates to the
 * Location overload. That overload compares the distanceTo result, in meters, against the limit.
 */
package com.`as`.cargolink.newdesign.utils

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.JvmStatic

class LocationUtils {
    companion object {
        private const val DISTANCE_CAN_ADD_AND_CHANGE = 500f

        @JvmStatic
        fun setCurrentCountry(context: Context, latLng: LatLng) {
            return setCurrentCountry(context, latLng.latitude, latLng.longitude)
        }

        @JvmStatic
        fun setCurrentCountry(context: Context, lat: Double, lng: Double) {
        }

        @JvmStatic
        fun canAddAndChangePoint(latLngMyLoc: LatLng, latLngLocationOfObject: LatLng): Boolean {
            val locationMyLoc = Location("gps")
            locationMyLoc.latitude = latLngMyLoc.latitude
            locationMyLoc.longitude = latLngMyLoc.longitude

            val locationLocationOfObject = Location("gps")
            locationLocationOfObject.latitude = latLngLocationOfObject.latitude
            locationLocationOfObject.longitude = latLngLocationOfObject.longitude

            return canAddAndChangePoint(locationMyLoc, locationLocationOfObject)
        }

        @JvmStatic
        fun canAddAndChangePoint(myLocation: Location, locationOfObject: Location): Boolean {
            // The limit is exclusive: a distance of 499.9 m returns true, and exactly 500 m
            // returns false.
            return myLocation.distanceTo(locationOfObject) <
                DISTANCE_CAN_ADD_AND_CHANGE
        }
    }
}
