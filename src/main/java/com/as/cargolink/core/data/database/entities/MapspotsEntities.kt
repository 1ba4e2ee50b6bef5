package com.`as`.cargolink.core.data.database.entities

/**
 * Earlier name of the map spot entity, still named by the foreign key on MapSpotsData. It is the
 * mapspots table that MapSpots maps; the database declares no separate table for it.
 */
typealias MapspotsEntities = MapSpots
