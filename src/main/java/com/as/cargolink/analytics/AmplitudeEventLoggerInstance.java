package com.as.cargolink.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The product-analytics logger ("Amplitude" events such as "main screen visited" or
 * "build route"), one per process. No Amplitude SDK is on the class path, so the events are
 * written to the log, each with the current user id, until log-out clears the user.
 */
public class AmplitudeEventLoggerInstance implements EventLogger {

    private static final String TAG = "Amplitude";

    private static AmplitudeEventLoggerInstance instance;

    private String userId;
    private final Map<String, String> userProperties = new HashMap<>();

    private AmplitudeEventLoggerInstance() {
    }

    /** The shared logger; the context is not needed to write the log. */
    public static synchronized AmplitudeEventLoggerInstance get(Context context) {
        if (instance == null) {
            instance = new AmplitudeEventLoggerInstance();
        }
        return instance;
    }

    @Override
    public void log(String event) {
        log(event, null);
    }

    @Override
    public synchronized void log(String event, Map<String, ?> properties) {
        Log.i(TAG, event + " user=" + userId + (properties == null || properties.isEmpty() ? "" : " " + properties));
    }

    @Override
    public synchronized void setUser(String userId, Map<String, String> traits) {
        this.userId = userId;
        userProperties.clear();
        if (traits != null) {
            userProperties.putAll(traits);
        }
        Log.i(TAG, "user " + userId + " " + userProperties);
    }

    /** Forgets the user: later events are anonymous until the next setUser. */
    public synchronized void logout() {
        Log.i(TAG, "logout user=" + userId);
        userId = null;
        userProperties.clear();
    }
}
