/*
 * Room DAO for the map spots table. It offers an insert plus reads as RxJava streams, a coroutine
 * Flow, a raw query and a bounding-box search. Most of its queries sort by id in descending order,
 * so the highest ids come first. The streamed reads emit again whenever the table changes.
 */
package com.`as`.cargolink.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.`as`.cargolink.core.data.database.DatabaseConstants.TABLE_NAME_MAP_SPOTS
import com.`as`.cargolink.core.data.database.entities.MapSpots

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.Flow

@Dao
interface MapSpotsDao {


    /**
     * REPLACE means a spot whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMapSpot(mapSpots: MapSpots)

    @Query("SELECT * FROM $TABLE_NAME_MAP_SPOTS ORDER BY id DESC")
    fun getAllRx(): Flowable<List<MapSpots>>

    /**
     * Uses the same order as getAllRx but keeps only the ten highest ids.
     */
    @Query("SELECT * FROM $TABLE_NAME_MAP_SPOTS ORDER BY id DESC LIMIT 10")
    fun getAll(): Flow<List<MapSpots>>

    @Query("SELECT * FROM $TABLE_NAME_MAP_SPOTS WHERE id = :id")
    fun getMapSpotsById(id: Int): Observable<MapSpots>

    /**
     * BETWEEN includes both ends, so with latitude 55 to 56 a spot at exactly 56 is kept. At most
     * 15 matches are returned, highest ids first.
     */
    @Query("SELECT * FROM $TABLE_NAME_MAP_SPOTS WHERE latitude BETWEEN :latitudeFrom AND :latitudeTo AND longitude BETWEEN :longitudeFrom AND :longitudeTo ORDER BY id DESC limit 15")
    fun loadData(latitudeFrom: Double, latitudeTo: Double, longitudeFrom: Double, longitudeTo: Double): Flowable<List<MapSpots>>

    /**
     * Runs SQL built by the caller and returns the result directly, so the call blocks its thread.
     */
    @RawQuery
    fun loadDataByQuery(query: SupportSQLiteQuery): List<MapSpots>

    @Query("select id, latitude, longitude, provider, is_pos, mapspot_type_id, vip_level, adblue, diesel, diesel2, ts, toll, gas, wc, kamaz, volvo, mercedes, iveco, uglich, summer, winter, population, address, name from $TABLE_NAME_MAP_SPOTS WHERE id in(:whereClause) ORDER BY id DESC")
    fun loadRoutePoints(whereClause: String?): Flowable<List<MapSpots>>
}
