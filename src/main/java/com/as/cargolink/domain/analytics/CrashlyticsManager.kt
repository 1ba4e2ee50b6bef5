/*
 * Reports caught exceptions as non-fatal issues, optionally with string key-value pairs.
 */
package com.`as`.cargolink.domain.analytics

interface CrashlyticsManager {
    fun sendNonFatalException(throwable: Throwable)

    fun sendNonFatalExceptionWithKeys(throwable: Throwable, keys: List<Pair<String, String>>)
}
