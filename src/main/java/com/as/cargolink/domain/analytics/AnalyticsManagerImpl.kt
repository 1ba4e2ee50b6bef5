/*
 * Routes each event name to one of two EventLogger instances obtained from the context; each send
 * method logs to exactly one backend.
 */
package com.`as`.cargolink.domain.analytics

import android.content.Context
import com.`as`.cargolink.analytics.AmplitudeEventLoggerInstance
import com.`as`.cargolink.analytics.EventLogger
import com.`as`.cargolink.analytics.EventLoggerInstance

class AnalyticsManagerImpl(context: Context) : AnalyticsManager {

    /**
     * Both loggers are obtained in the constructor, so the context must be usable when this class
     * is created.
     */
    private val amplitudeClient: EventLogger = AmplitudeEventLoggerInstance.get(context)
    private val firebaseClient: EventLogger = EventLoggerInstance.get(context)

    override fun sendFirebaseEvent(eventName: String) {
        firebaseClient.log(eventName)
    }

    override fun sendAmplitudeEvent(eventName: String) {
        amplitudeClient.log(eventName)
    }
}
