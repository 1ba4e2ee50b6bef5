package com.as.cargolink.model;

/**
 * A MapSpots object of the Parse REST API, as GetSpotInfo reads it from the "results" array and
 * hands it to its listener. The listener receives the object as a whole; no field of it is read.
 */
public class MapSpot {
}
