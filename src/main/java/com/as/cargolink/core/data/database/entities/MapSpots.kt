/*
 * Plain data holder for a map spot's identity, address, category, coordinates and account, where
 * every field is nullable and defaults to null.
 */
package com.`as`.cargolink.core.data.database.entities

data class MapSpots(
    val mapspotsId: Int? = null,
    val country: String? = null,
    val address: String? = null,
    val categoriesIds: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val cosLat: Double? = null,
    val sinLat: Double? = null,
    val cosLng: Double? = null,
    val sinLng: Double? = null,
    val accountId: Int? = null,
    val types: Int? = null,
) {
    /**
     * Fills mapspotsId, address, categoriesIds, coordinates and name, leaving country, the
     * trigonometric fields, accountId and types null.
     */
    constructor(address: String?, categoriesIds: Int?, latitude: Double?, longitude: Double?, name:String?, mapspotsId: Int?)
            : this(mapspotsId,null, address, categoriesIds, latitude, longitude, name)
}
