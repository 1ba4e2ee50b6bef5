package com.as.cargolink.analytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Names of the product-analytics events and their properties, grouped by topic. Names are sent
 * exactly as written, in the style of the other events ("main screen visited").
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    /** Local time of the event, e.g. "2023-04-13 18:05:00". */
    public static String getWhen() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The device's time zone region, e.g. "Europe/Moscow". */
    public static String getWhere() {
        return TimeZone.getDefault().getID();
    }

    public static final class Common {
        public static final String DETAILED_OBJECT_VISITED = "detailed object visited";
    }

    public static final class Navigator {
        public static final String BUILD_ROUTE = "build route";
        public static final String PARAM_SOURCE = "source";
        public static final String VALUE_OBJECT = "object";
        public static final String VALUE_OBJECT_SUB_MENU = "object sub menu";
        public static final String VALUE_LETS_GO = "lets go";
    }

    public static final class AddingOfContent {
        public static final String OBJECT_ADDED = "object added";
        public static final String REVIEW_ADDED = "review added";
        public static final String PARAM_OBJECT_TYPE = "object type";
        public static final String PARAM_SOURCE = "source";
        public static final String VALUE_OBJECT_SUB_MENU = "object sub menu";
    }

    public static final class SearchingForObjects {
        public static final String FIND_PARKINGS = "find parkings";
        public static final String PARAM_SEARCH_MODE = "search mode";
        public static final String VALUE_FILTERS = "filters";
        public static final String VALUE_ROUTE = "route";
        public static final String VALUE_RADIUS = "radius";
    }
}
