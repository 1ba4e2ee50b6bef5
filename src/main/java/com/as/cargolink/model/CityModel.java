package com.as.cargolink.model;

/**
 * A city from the server's city search ("city_id", "name"), shown by TownSuggestion. Region,
 * country and coordinates are optional; CityChoiseActivity passes them on as extras when present.
 */
public class CityModel {

    private String cityId;
    private String cityName;
    private String regionName;
    private String countryCode;
    private String countryName;
    private double latitude;
    private double longitude;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
