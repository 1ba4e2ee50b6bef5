/*
 * Hands map spot data records to the injected database DAO for storage, adding no logic of its
 * own; the call is a plain function, not a suspend one, so it runs on whatever thread calls it.
 */
package com.`as`.cargolink.data.repository.impl

import com.`as`.cargolink.core.data.database.dao.MapSpotsDataDao
import com.`as`.cargolink.core.data.database.entities.MapSpotsData
import com.`as`.cargolink.data.repository.interfaces.MapSpotsDataRepository

import javax.inject.Inject

class MapSpotsDataRepositoryImpl @Inject constructor(
    private val mapSpotsDataDao: MapSpotsDataDao
) : MapSpotsDataRepository {

    override fun addMapSpotsData(mapSpotsData: MapSpotsData) {
        mapSpotsDataDao.addMapSpotsData(mapSpotsData)
    }
}
