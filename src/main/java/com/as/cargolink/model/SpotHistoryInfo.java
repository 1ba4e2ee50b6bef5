package com.as.cargolink.model;

/**
 * A SpotParkingHistory record from the Parse REST API. GetSpotParkingHistory sorts the records by
 * their time (integer seconds, as text), newest first.
 */
public class SpotHistoryInfo {

    private String time;

    public String getTime() {
        return time;
    }
}
