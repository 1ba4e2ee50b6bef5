package com.as.cargolink.rest.model;

/**
 * Body of the mobileapi/countries/ city search: the typed text and is_city = 1 to ask for cities
 * only. Serialized by Gson under these field names.
 */
public class CitySearchForm {
    public String cityname;
    public int is_city;
}
