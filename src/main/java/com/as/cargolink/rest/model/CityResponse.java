package com.as.cargolink.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * One city of the mobileapi/countries/ search answer: "city_id" (the place id that
 * GeocodeApi.getInfoByPlaceId resolves to coordinates) and "name" ("City, Region, Country").
 */
public class CityResponse {

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("name")
    private String name;

    public String getCityId() {
        return cityId;
    }

    public void setCityid(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
