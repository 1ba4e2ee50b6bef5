/*
 * Models a geocoding reply as a status plus a list of results, each with geometry, a formatted
 * address, type tags and address components, and offers lookups that pick one result or build a
 * short place label. Result lookups scan results by type tag in a fixed priority (locality, then
 * the two administrative levels, then country), while tryGetNormalAddress applies a similar chain
 * to one result's components and falls back to the formatted address. The list and arrays start
 * empty rather than null on a fresh instance, so the loops simply run zero times when nothing was
 * filled in.
 */
package com.as.cargolink.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GeocodeResponse implements Serializable {
    public static final String TYPE_locality = "locality";
    public static final String TYPE_administrative_area_level_2 = "administrative_area_level_2";
    public static final String TYPE_administrative_area_level_1 = "administrative_area_level_1";
    public static final String TYPE_country = "country";
    private String status;
    private ArrayList<Result> results = new ArrayList<>();

    public class Result implements Serializable {
        private Geometry geometry;
        private String formatted_address = "";
        private String[] types = new String[0];
        private AddressComponent[] address_components = new AddressComponent[0];

        public Geometry getGeometry() {
            return geometry;
        }

        public String getFormatted_address() {
            return formatted_address;
        }

        public String[] getTypes() {
            return types;
        }

        /**
         * Builds "locality, country", taking the first available of locality, level 2 area or
         * level 1 area as the locality; e.g. components for locality Lviv and country Ukraine give
         * "Lviv, Ukraine". If either part is missing, or a lookup throws (such as on a null types
         * array), the formatted address is returned instead.
         */
        public String tryGetNormalAddress() {
            try {
                String locality = findAddressComponentByType(TYPE_locality);
                if (locality == null) {
                    locality = findAddressComponentByType(TYPE_administrative_area_level_2);
                }
                if (locality == null) {
                    locality = findAddressComponentByType(TYPE_administrative_area_level_1);
                }

                String country = findAddressComponentByType(TYPE_country);
                if (locality != null && country != null) {
                    return locality + ", " + country;
                }
                return getFormatted_address();
            } catch (Exception e) {
                e.printStackTrace();
                return getFormatted_address();
            }
        }

        /**
         * Matches case-sensitively and returns the long name of the first component, in array
         * order, that carries the type; null when none does.
         */
        public String findAddressComponentByType(String t) {
            for (AddressComponent component : address_components) {
                for (String type : component.types) {
                    if (type.equals(t)) {
                        return component.long_name;
                    }
                }
            }
            return null;
        }

        public AddressComponent[] getAddressComponents() {
            return address_components;
        }
    }

    public class AddressComponent implements Serializable {
        private String long_name;
        private String short_name;
        private String[] types = new String[0];

        public String getLongName() {
            return long_name;
        }
    }

    public class Geometry implements Serializable {
        private LatLng location;

        public LatLng getLocation() {
            return location;
        }
    }

    public class LatLng implements Serializable {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public com.google.android.gms.maps.model.LatLng toLatLng() {
            return new com.google.android.gms.maps.model.LatLng(lat, lng);
        }
    }

    /**
     * Compares ignoring case; the break leaves only the inner loop, so the outer loop keeps going
     * and the last result carrying the type is returned, or null when none does or the type is
     * null or empty.
     */
    public Result findResultByType(String type) {
        Result resultLocation = null;
        if (type == null || type.isEmpty()) {
            return null;
        }
        for (Result result : results) {
            for (int i = 0; i < result.types.length; i++) {
                if (result.types[i].equalsIgnoreCase(type)) {
                    resultLocation = result;
                    break;
                }
            }
        }
        return resultLocation;
    }

    public Result findResult() {
        Result resultLocation = findResultByType(TYPE_locality);
        if (resultLocation == null) {
            resultLocation = findResultByType(TYPE_administrative_area_level_2);
        }
        if (resultLocation == null) {
            resultLocation = findResultByType(TYPE_administrative_area_level_1);
        }
        if (resultLocation == null) {
            resultLocation = findResultByType(TYPE_country);
        }
        return resultLocation;
    }

    public Result findFirstLocation() {
        for (Result result : results) {
            if (result.getGeometry() != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the first result's formatted address at once from inside the loop; an empty result
     * list leaves the empty string.
     */
    public String findFormattedAddress() {
        String address = "";
        try {
            for (Result result : results) {
                return result.getFormatted_address();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    public ArrayList<Result> getResults() {
        return results;
    }
}
