package com.as.cargolink.model.google;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Directions answer of the maps proxy (mapsapi, type=directions), in the Google Directions JSON
 * form: the alternative "routes", each with a "summary" (its main roads), its "legs" with distance
 * and duration, and the encoded "overview_polyline" of the whole path.
 */
public class DirectionResponse {

    @SerializedName("routes")
    private List<Route> routes;

    /**
     * Never null: an answer without routes gives an empty list.
     */
    public List<Route> getRoutes() {
        return routes != null ? routes : new ArrayList<Route>();
    }

    public static class Route {
        @SerializedName("summary")
        private String summary;

        @SerializedName("legs")
        private List<Leg> legs;

        @SerializedName("overview_polyline")
        private Polyline overviewPolyline;

        public String getSummary() {
            return summary;
        }

        public Polyline getOverviewPolyline() {
            return overviewPolyline;
        }

        /**
         * Sum of the legs' distances in metres.
         */
        public long getDistanceMeters() {
            long sum = 0;
            if (legs != null) {
                for (Leg leg : legs) {
                    if (leg.distance != null) sum += leg.distance.value;
                }
            }
            return sum;
        }

        /**
         * Sum of the legs' durations in seconds.
         */
        public long getDurationSeconds() {
            long sum = 0;
            if (legs != null) {
                for (Leg leg : legs) {
                    if (leg.duration != null) sum += leg.duration.value;
                }
            }
            return sum;
        }
    }

    static class Leg {
        @SerializedName("distance")
        Measure distance;

        @SerializedName("duration")
        Measure duration;
    }

    /**
     * The numeric "value" of a distance (metres) or duration (seconds).
     */
    static class Measure {
        @SerializedName("value")
        long value;
    }

    public static class Polyline {
        @SerializedName("points")
        private String points;

        public String getPoints() {
            return points;
        }
    }
}
