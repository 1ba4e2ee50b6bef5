/*
 * Exposes stored map spots through an injected DAO, mostly as pass-through calls. All spots or a
 * latitude/longitude window come back as RxJava Flowables, one spot by id as an Observable and raw
 * queries as a plain list, while getFirstItem turns one raw query into a coroutine Flow reporting
 * whether the row exists.
 */
package com.`as`.cargolink.data.repository.impl

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.`as`.cargolink.core.data.database.DatabaseConstants.TABLE_NAME_MAP_SPOTS
import com.`as`.cargolink.core.data.database.dao.MapSpotsDao
import com.`as`.cargolink.core.data.database.entities.MapSpots
import com.`as`.cargolink.core.domain.models.Result
import com.`as`.cargolink.data.repository.interfaces.MapSpotsRepository

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MapSpotsRepositoryImpl @Inject constructor(
    private val mapSpotsDao: MapSpotsDao
) : MapSpotsRepository {

    override fun getAllRx(): Flowable<List<MapSpots>> {
        return mapSpotsDao.getAllRx()
    }

    /**
     * A one-time query on the collecting thread: the observed getMapSpotsById never emits for a
     * missing row, so only a query that returns can tell one.
     */
    override fun getFirstItem(id: Int): Flow<Result> = flow {
        // The id is bound as a ? argument rather than spliced into the SQL; any matching row
        // yields SUCCESS, no row yields FAILURE, and exactly one value is emitted per collection.
        mapSpotsDao.loadDataByQuery(
            SimpleSQLiteQuery("SELECT * FROM $TABLE_NAME_MAP_SPOTS WHERE mapspotsId = ?", arrayOf(id))
        ).firstOrNull()?.let { emit(Result.SUCCESS) } ?: run {
            emit(Result.FAILURE)
        }
    }

    override fun getFirstItemById(id: Int): Observable<MapSpots> {
        return mapSpotsDao.getMapSpotsById(id)
    }

    override fun loadData(
        latitudeFrom: Double,
        latitudeTo: Double,
        longitudeFrom: Double,
        longitudeTo: Double
    ): Flowable<List<MapSpots>> {
        return mapSpotsDao.loadData(
            latitudeFrom, latitudeTo, longitudeFrom, longitudeTo
        )
    }

    /**
     * Returns the whole result at once, on the thread that calls it.
     */
    override fun loadDataByQuery(query: SupportSQLiteQuery): List<MapSpots> {
        return mapSpotsDao.loadDataByQuery(query)
    }

    override fun addMapSpot(mapSpots: MapSpots) {
        mapSpotsDao.addMapSpot(mapSpots)
    }

}
