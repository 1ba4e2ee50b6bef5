package com.`as`.cargolink.data.repository.interfaces

import com.`as`.cargolink.core.data.database.entities.MapSpotsData

interface MapSpotsDataRepository {

    /**
     * Blocking write; a row with the same key is replaced.
     */
    fun addMapSpotsData(mapSpotsData: MapSpotsData)
}
