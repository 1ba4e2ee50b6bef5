/*
 * Abstraction for sending a named event to Firebase or Amplitude separately.
 */
package com.`as`.cargolink.domain.analytics

interface AnalyticsManager {
    fun sendFirebaseEvent(eventName: String)
    fun sendAmplitudeEvent(eventName: String)
}
