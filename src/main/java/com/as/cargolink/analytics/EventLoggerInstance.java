package com.as.cargolink.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The Firebase Analytics logger, one per process. Every event is also written to the log. Events
 * reach Firebase only when the default FirebaseApp has been set up (the app's Firebase config is
 * present); otherwise the log is all there is.
 */
public class EventLoggerInstance implements EventLogger {

    private static final String TAG = "EventLogger";

    // Firebase accepts names of up to 40 letters, digits and underscores, starting with a letter.
    private static final int MAX_NAME_LENGTH = 40;
    private static final int MAX_VALUE_LENGTH = 100;

    private static EventLoggerInstance instance;

    private final Context context;
    private FirebaseAnalytics analytics;

    private EventLoggerInstance(Context context) {
        this.context = context;
    }

    /** The shared logger; the first call keeps the application context of the one it is given. */
    public static synchronized EventLoggerInstance get(Context context) {
        if (instance == null) {
            instance = new EventLoggerInstance(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void log(String event) {
        log(event, null);
    }

    @Override
    public void log(String event, Map<String, ?> properties) {
        Log.d(TAG, event + (properties == null ? "" : " " + properties));
        FirebaseAnalytics firebase = firebase();
        if (firebase == null) {
            return;
        }
        Bundle params = null;
        if (properties != null) {
            params = new Bundle();
            for (Map.Entry<String, ?> entry : properties.entrySet()) {
                Object value = entry.getValue();
                String key = name(entry.getKey());
                if (value instanceof Number) {
                    params.putDouble(key, ((Number) value).doubleValue());
                } else {
                    String text = String.valueOf(value);
                    params.putString(key, text.length() > MAX_VALUE_LENGTH ? text.substring(0, MAX_VALUE_LENGTH) : text);
                }
            }
        }
        firebase.logEvent(name(event), params);
    }

    /** Logs a caught error as an "error" event with its type and message. */
    public void log(Throwable error) {
        Log.e(TAG, "error", error);
        FirebaseAnalytics firebase = firebase();
        if (firebase == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("type", error.getClass().getSimpleName());
        String message = String.valueOf(error.getMessage());
        params.putString("message", message.length() > MAX_VALUE_LENGTH ? message.substring(0, MAX_VALUE_LENGTH) : message);
        firebase.logEvent("error", params);
    }

    @Override
    public void setUser(String userId, Map<String, String> traits) {
        Log.d(TAG, "user " + userId + " " + traits);
        FirebaseAnalytics firebase = firebase();
        if (firebase == null) {
            return;
        }
        firebase.setUserId(userId);
        if (traits != null) {
            for (Map.Entry<String, String> trait : traits.entrySet()) {
                // Firebase keeps user property names to 24 characters and values to 36.
                String value = trait.getValue();
                String key = name(trait.getKey());
                firebase.setUserProperty(key.length() > 24 ? key.substring(0, 24) : key,
                        value == null || value.length() <= 36 ? value : value.substring(0, 36));
            }
        }
    }

    private synchronized FirebaseAnalytics firebase() {
        if (analytics == null && context != null && !FirebaseApp.getApps(context).isEmpty()) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
        return analytics;
    }

    /** "Show Home" becomes "Show_Home": other characters turn into "_", and the name is cut to 40. */
    private static String name(String event) {
        String name = String.valueOf(event).trim().replaceAll("[^A-Za-z0-9_]", "_");
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            name = "e_" + name;
        }
        return name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name;
    }
}
