/*
 * Room DAO that inserts map spot data rows; a row whose key already exists is replaced instead of
 * rejected.
 */
package com.`as`.cargolink.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.`as`.cargolink.core.data.database.entities.MapSpotsData

@Dao
interface MapSpotsDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMapSpotsData(mapSpotsData: MapSpotsData)
}
