package com.as.cargolink.analytics;

import java.util.Map;

/**
 * One analytics backend: named events with optional properties, and the user they belong to.
 */
public interface EventLogger {

    void log(String event);

    void log(String event, Map<String, ?> properties);

    /** Ties the following events to this user id and records the user's traits. */
    void setUser(String userId, Map<String, String> traits);
}
