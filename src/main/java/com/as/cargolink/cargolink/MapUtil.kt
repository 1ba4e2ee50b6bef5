package com.`as`.cargolink.cargolink

import android.content.Context
import com.`as`.cargolink.constants.Constants
import com.google.android.gms.maps.model.LatLng

/**
 * Location helpers for the map screen.
 */
object MapUtil {

    /**
     * Hands the device's newest last known position (Constants.getLastKnownLocation) to [callback]
     * on the calling thread, or null when location access is not granted or no provider has a fix.
     */
    fun getMyLocation(context: Context, callback: (LatLng?) -> Unit) {
        val location = Constants.getLastKnownLocation(context)
        callback(location?.let { LatLng(it.latitude, it.longitude) })
    }
}
