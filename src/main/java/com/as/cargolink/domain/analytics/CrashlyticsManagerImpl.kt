/*
 * Forwards non-fatal exceptions to the FirebaseCrashlytics singleton, setting custom keys first
 * when keys are given.
 */
package com.`as`.cargolink.domain.analytics

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsManagerImpl : CrashlyticsManager {

    /**
     * Lazy, so getInstance() runs on the first report rather than at construction.
     */
    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    override fun sendNonFatalException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun sendNonFatalExceptionWithKeys(throwable: Throwable, keys: List<Pair<String, String>>) {
        val customKeys = CustomKeysAndValues.Builder()
        keys.forEach { customKeys.putString(it.first, it.second) }
        // Keys are set before recording so this report carries them; they remain set on the
        // Crashlytics instance for later reports too.
        crashlytics.setCustomKeys(customKeys.build())
        crashlytics.recordException(throwable)
    }
}
