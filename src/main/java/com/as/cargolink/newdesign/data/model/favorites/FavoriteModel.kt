/*
 * Holds one favorite's map spot id, which Gson reads from the "mapspots_id" key.
 */
package com.`as`.cargolink.newdesign.data.model.favorites

import com.google.gson.annotations.SerializedName

data class FavoriteModel(@SerializedName("mapspots_id") val mapspotsId: String)
