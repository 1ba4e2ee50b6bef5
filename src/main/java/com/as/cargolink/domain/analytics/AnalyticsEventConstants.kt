/*
 * Shared string names for analytics events and Crashlytics custom keys, so every sender uses the
 * same exact spelling.
 */
package com.`as`.cargolink.domain.analytics

object AnalyticsEventConstants {
    /**
     * Event names contain spaces and are sent as-is; changing a value makes the event appear under
     * a new name.
     */
    const val LAUNCH_FIRST_TIME = "launch first time"
    const val LAUNCH_OTHER_TIME = "launch other time"
    const val GEOLOCATION_ALLOWED = "geolocation allowed"
    const val LOGIN_STARTED = "login started"
    const val LOGIN_COMPLETE = "login complete"
    const val LOGIN_FAILED = "login failed"
    const val REGISTRATION_START = "registration start"
    const val REGISTRATION_COMPLETED = "registration completed"
    const val RECOVERY_STARTED = "recovery started"
    const val MAIN_SCREEN_VISITED = "main screen visited"

    // Crashlytics constants
    const val CRASHLYTICS_HTTP_ERROR_CODE = "HTTP_ERROR_CODE"
    /**
     * These strings fit the key side of the pairs that sendNonFatalExceptionWithKeys takes.
     */
    const val CRASHLYTICS_HTTP_ERROR_MESSAGE = "HTTP_ERROR_MESSAGE"
    const val CRASHLYTICS_LANGUAGE = "LANGUAGE"
    const val CRASHLYTICS_EMAIL = "EMAIL"
    const val CRASHLYTICS_PASSWORD = "PASSWORD"
    const val CRASHLYTICS_NAME = "NAME"
}
