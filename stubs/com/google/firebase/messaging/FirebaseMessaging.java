// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging), whose token
// calls need an initialised FirebaseApp and Google's servers (Firebase Installations, FCM).
// getToken hands out this installation's push token (random, kept until deleteToken), as a
// completed Task; deleteToken forgets it, so the next getToken issues a new one.
// pom.xml must leave the library's FirebaseMessaging.class (and FirebaseMessaging$*.class) out.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseMessaging {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseMessaging instance;

    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            byte[] bytes = new byte[24];
            RANDOM.nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
