/*
 * Room DAO interface for fuel types, declaring no queries or inserts.
 */
package com.`as`.cargolink.core.data.database.dao

import androidx.room.Dao

@Dao
interface FuelTypesDao {

}
