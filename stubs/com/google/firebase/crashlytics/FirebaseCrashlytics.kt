/*
 * Stands in for Firebase Crashlytics' FirebaseCrashlytics, which needs an initialised FirebaseApp with the
 * Crashlytics component, a build id and Google's settings server. pom.xml leaves the AAR's own class of this name out of
 * target/classes. Reports are kept in memory (the last 100) and logged; nothing is sent.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private val keys = LinkedHashMap<String, String>()

    /** The exceptions recorded, newest last. */
    val recorded = ArrayList<Throwable>()

    fun recordException(throwable: Throwable) {
        synchronized(this) {
            recorded.add(throwable)
            if (recorded.size > 100) recorded.removeAt(0)
        }
        Log.w(TAG, "non-fatal $keys", throwable)
    }

    fun setCustomKeys(keysAndValues: CustomKeysAndValues) {
        synchronized(this) { keys.putAll(keysAndValues.keysAndValues) }
    }

    fun setCustomKey(key: String, value: String) {
        synchronized(this) { keys[key] = value }
    }

    fun setUserId(identifier: String) = setCustomKey("userId", identifier)

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {}

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
