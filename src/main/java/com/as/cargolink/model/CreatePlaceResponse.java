/*
 * Carries the reply for a created place: two identifiers, a name, an address and four double
 * values, each exposed through a plain getter and setter pair with no checks or conversion.
 */
package com.as.cargolink.model;

public class CreatePlaceResponse {

    String mapspotsId;
    String mapspots_data_id;
    String name;
    String address;
    /**
     * These four values are stored and returned exactly as set; an unset one reads as 0.0, and no
     * code here derives them from, or turns them back into, a latitude or longitude.
     */
    double cos_lat;
    double sin_lat;
    double cos_lng;
    double sin_lng;

    public String getMapspotsId() {
        return mapspotsId;
    }

    public void setMapspotsId(String mapspotsId) {
        this.mapspotsId = mapspotsId;
    }

    public String getMapspots_data_id() {
        return mapspots_data_id;
    }

    public void setMapspots_data_id(String mapspots_data_id) {
        this.mapspots_data_id = mapspots_data_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCos_lat() {
        return cos_lat;
    }

    public void setCos_lat(double cos_lat) {
        this.cos_lat = cos_lat;
    }

    public double getSin_lat() {
        return sin_lat;
    }

    public void setSin_lat(double sin_lat) {
        this.sin_lat = sin_lat;
    }

    public double getCos_lng() {
        return cos_lng;
    }

    public void setCos_lng(double cos_lng) {
        this.cos_lng = cos_lng;
    }

    public double getSin_lng() {
        return sin_lng;
    }

    public void setSin_lng(double sin_lng) {
        this.sin_lng = sin_lng;
    }
}
