package com.as.cargolink.gcm;

import android.util.Log;

import com.as.cargolink.newdesign.data.repository.AppRepository;
import com.as.cargolink.newdesign.notifications.NotificationsUtils;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Push registration through Firebase Cloud Messaging (the successor of GCM). Registering fetches
 * the device's push token and sends it to the server; unregistering deletes the token, so no more
 * pushes arrive. Both do nothing (only log) when the push service can't be had (Firebase's own
 * FirebaseMessaging throws while no FirebaseApp is set up; this build's stand-in always answers).
 */
public class GooglePlayServicesHelper {

    private static final String TAG = "GooglePlayServices";

    /**
     * The push sender. FCM hands out tokens for the sender of the app's Firebase config, so this
     * only names it in the log; it comes from the system property cargolink.gcm.senderId.
     */
    public static final String SENDER_ID = System.getProperty("cargolink.gcm.senderId", "");

    public void registerForGcm(String senderId) {
        FirebaseMessaging messaging = messaging();
        if (messaging == null) {
            Log.w(TAG, "no FirebaseApp, push registration skipped (sender " + senderId + ")");
            return;
        }
        messaging.getToken()
                .addOnSuccessListener(token -> {
                    Log.d(TAG, "push token for sender " + senderId + ": " + token);
                    new NotificationsUtils(new AppRepository()).sendPushToken(token);
                })
                .addOnFailureListener(e -> Log.e(TAG, "push registration failed", e));
    }

    public void unregisterFromGcm(String senderId) {
        FirebaseMessaging messaging = messaging();
        if (messaging == null) {
            Log.w(TAG, "no FirebaseApp, nothing to unregister (sender " + senderId + ")");
            return;
        }
        messaging.deleteToken()
                .addOnFailureListener(e -> Log.e(TAG, "push unregistration failed", e));
    }

    /** The push service, or null when it can't run (Firebase's own needs an initialised FirebaseApp). */
    private static FirebaseMessaging messaging() {
        try {
            return FirebaseMessaging.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
