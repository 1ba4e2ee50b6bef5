/*
 * Stores one map spot's details as a Room entity: parking count and price, parking security
 * features, amenity and service flags, payment types and status. Each row points at its parent
 * MapspotsEntities row through mapspotsId.
 */
package com.`as`.cargolink.core.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * A non-null mapspotsId must match an existing mapspotsEntitiesId when inserted. Deleting that
 * parent row also deletes every MapSpotsData row pointing at it.
 */
@Entity(foreignKeys = [
    ForeignKey(
        entity = MapspotsEntities::class,
        parentColumns = arrayOf("mapspotsEntitiesId"),
        childColumns = arrayOf("mapspotsId"),
        onDelete = ForeignKey.CASCADE
    )
])
/**
 * Leaving mapspotsDataId null lets Room assign the key on insert. The index on mapspotsId lets the
 * cascade and parent lookups find child rows without scanning the whole table.
 */
data class MapSpotsData(
    @PrimaryKey(autoGenerate = true)
    val mapspotsDataId: Int? = null,
    val parkingPlaceCount: String? = null,
    val isTruckWash: Int? = null,
    val isCafe: Int? = null,
    val isToilet: Int? = null,
    val isShower: Int? = null,
    val isLaundry: Int? = null,
    val isTireService: Int? = null,
    val isParking: Int? = null,
    val isWifi: Int? = null,
    val isAtm: Int? = null,

    val parkingPrice: String? = null,

    @ColumnInfo(index = true)val mapspotsId:Int? = null,
    val parkingFence: Int? = null,
    val parkingVideoCamera: Int? = null,
    val parkingLight : Int? = null,
    val parkingSecurityGuard: Int? = null,
    val isGasStation: Int? = null,
    val isTruckService: Int? = null,
    val isHotel: Int? = null,
    val isClinicService: Int? = null,
    val isAsphalt: Int? = null,
    val isPartsStore: Int? = null,
    val isShop: Int? = null,
    val isBathhouse: Int? = null,
    val isSauna: Int? = null,
    val isEntertainment: Int? = null,
    val isBilliards: Int? = null,
    val isPitForRepair: Int? = null,
    val isBarbershop: Int? = null,
    val isCurrencyExchange: Int? = null,
    val paymentTypes: Int? = null,
    val isPhoto: Int? = null,
    val isComments: Int? = null,
    val status: Int? = null) {

    // Links a bare data row to its map spot; every other field stays empty.
    constructor(mapspotsDataId: Int?, mapspotsId: Int?) : this(mapspotsDataId, null, mapspotsId = mapspotsId)
}
