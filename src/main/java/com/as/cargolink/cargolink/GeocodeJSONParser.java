package com.as.cargolink.cargolink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a Google Geocoding JSON answer into one map per result, keyed "formatted_address", "lat"
 * and "lng" (coordinates as text). Results without a geometry keep only their address.
 */
public class GeocodeJSONParser {

    /**
     * Throws JSONException when the answer has no "results" array.
     */
    public List<HashMap<String, String>> parse(JSONObject jObject) throws JSONException {
        JSONArray results = jObject.getJSONArray("results");
        List<HashMap<String, String>> places = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.getJSONObject(i);
            HashMap<String, String> place = new HashMap<>();
            place.put("formatted_address", result.optString("formatted_address", ""));
            JSONObject geometry = result.optJSONObject("geometry");
            JSONObject location = geometry != null ? geometry.optJSONObject("location") : null;
            if (location != null) {
                place.put("lat", String.valueOf(location.optDouble("lat")));
                place.put("lng", String.valueOf(location.optDouble("lng")));
            }
            places.add(place);
        }
        return places;
    }
}
