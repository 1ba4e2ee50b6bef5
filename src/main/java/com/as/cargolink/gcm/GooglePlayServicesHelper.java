package com.as.cargolink.gcm;

import android.util.Log;

import com.as.cargolink.newdesign.data.repository.AppRepository;
import com.as.cargolink.newdesign.notifications.NotificationsUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Push registration through Firebase Cloud Messaging (the successor of GCM). Registering fetches
 * the device's push token and sends it to the server; unregistering deletes the token, so no more
 * pushes arrive. Both do nothing (only log) while no FirebaseApp is set up, i.e. when the app's
 * Firebase config is missing, as on a plain JVM.
 */
public class GooglePlayServicesHelper {

    private static final String TAG = "GooglePlayServices";

    /**
     * The push sender. FCM hands out tokens for the sender of the app's Firebase config, so this
     * only names it in the log; it comes from the system property cargolink.gcm.senderId.
     */
    public static final String SENDER_ID = System.getProperty("cargolink.gcm.senderId", "");

    public void registerForGcm(String senderId) {
        if (!isFirebaseReady()) {
            Log.w(TAG, "no FirebaseApp, push registration skipped (sender " + senderId + ")");
            return;
        }
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    Log.d(TAG, "push token for sender " + senderId + ": " + token);
                    new NotificationsUtils(new AppRepository()).sendPushToken(token);
                })
                .addOnFailureListener(e -> Log.e(TAG, "push registration failed", e));
    }

    public void unregisterFromGcm(String senderId) {
        if (!isFirebaseReady()) {
            Log.w(TAG, "no FirebaseApp, nothing to unregister (sender " + senderId + ")");
            return;
        }
        FirebaseMessaging.getInstance().deleteToken()
                .addOnFailureListener(e -> Log.e(TAG, "push unregistration failed", e));
    }

    private static boolean isFirebaseReady() {
        try {
            FirebaseApp.getInstance();
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
