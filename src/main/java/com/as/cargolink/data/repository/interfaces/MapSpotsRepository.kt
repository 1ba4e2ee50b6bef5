package com.`as`.cargolink.data.repository.interfaces

import androidx.sqlite.db.SupportSQLiteQuery
import com.`as`.cargolink.core.data.database.entities.MapSpots
import com.`as`.cargolink.core.domain.models.Result
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

/**
 * Map spots in the local Room database. The streams re-emit when the table changes; the plain
 * calls block the calling thread.
 */
interface MapSpotsRepository {

    fun getAllRx(): Flowable<List<MapSpots>>

    /**
     * Emits a single SUCCESS or FAILURE for the spot with this id.
     */
    fun getFirstItem(id: Int): Flow<Result>

    fun getFirstItemById(id: Int): Observable<MapSpots>

    fun loadData(
        latitudeFrom: Double,
        latitudeTo: Double,
        longitudeFrom: Double,
        longitudeTo: Double
    ): Flowable<List<MapSpots>>

    fun loadDataByQuery(query: SupportSQLiteQuery): List<MapSpots>

    fun addMapSpot(mapSpots: MapSpots)
}
