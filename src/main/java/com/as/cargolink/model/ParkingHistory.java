package com.as.cargolink.model;

import java.io.Serializable;

/**
 * One parking-availability report of a spot, as mobileapi/spotparkinghistory returns it: status
 * "0" (no places), "1" (some) or "2" (a lot), and time in Unix seconds as text. Serializable because
 * PointFragment hands the list to ParkingHistoryActivity as an Intent extra.
 */
public class ParkingHistory implements Serializable {

    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
