package com.`as`.cargolink.newdesign.extensions

import android.content.Context
import androidx.annotation.StringRes
import com.`as`.cargolink.cargolink.R
import retrofit2.HttpException

/**
 * The error a screen shows: either a text (from the server or an exception) or a string resource.
 * Markers such as "ERROR_UNAUTHORIZED" and "ERROR_SILENT" travel as the message. When built from
 * an HttpException it keeps it as the cause, and httpCode gives its status code.
 */
class ErrorCause private constructor(
    message: String?,
    cause: Throwable?,
    @StringRes private val messageId: Int?
) : Exception(message, cause) {

    constructor(message: String) : this(message, null, null)

    constructor(message: String, cause: Throwable?) : this(message, cause, null)

    constructor(httpException: HttpException) : this(httpException.message, httpException, null)

    constructor(@StringRes messageId: Int) : this(null, null, messageId)

    /** The HTTP status of the HttpException this was built from, else null. */
    val httpCode: Int?
        get() = (cause as? HttpException)?.code()

    /**
     * The text to show: the string resource if one was given, else the message; a blank message
     * falls back to the generic unknown-error text.
     */
    fun getErrorCause(context: Context): String =
        messageId?.let { context.getString(it) }
            ?: message?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.error_unknown)
}

/** An error body of the form {"message": "..."}. */
class BodyError(val message: String?)

/**
 * The document held in an ErrorResponse's message: {"message": "..."}. Declared here, it stands
 * for Error in this package instead of kotlin.Error.
 */
class Error(val message: String?)

/** The API's error body {"code": ..., "message": ...}, the same shape the new data layer parses. */
typealias ErrorResponse = com.`as`.cargolink.data.entities.responses.ErrorResponse
