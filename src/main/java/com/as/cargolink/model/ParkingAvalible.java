package com.as.cargolink.model;

/**
 * MapSpots' name for a parking-availability record (its current one and its history list). It is
 * the same record as a ParkingHistory entry: a status code and the time it was reported.
 */
public class ParkingAvalible extends ParkingHistory {
}
