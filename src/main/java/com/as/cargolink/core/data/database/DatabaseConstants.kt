/*
 * Table names are shared by the DAO query strings, so each name is spelled once.
 */
package com.`as`.cargolink.core.data.database

object DatabaseConstants {
  const val TABLE_NAME_MAP_SPOTS = "mapspots"
  const val TABLE_NAME_MAP_SPOTS_DATA = "mapspots_data"
  const val TABLE_NAME_FUEL_TYPES = "fuel_types"
}
