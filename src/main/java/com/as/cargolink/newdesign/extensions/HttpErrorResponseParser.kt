/*
 * Turns a Retrofit HTTP error into an ErrorCause by reading the error body as an ErrorResponse
 * whose message field itself holds JSON for an Error.
 */
package com.`as`.cargolink.newdesign.extensions

import com.google.gson.Gson
import retrofit2.HttpException

class HttpErrorResponseParser {

    fun parse(httpException: HttpException): ErrorCause {
        return try {
            val body = httpException.response()?.errorBody()
            val errorResponse = Gson().fromJson(body?.string(), ErrorResponse::class.java)
            // With no parsed response the cause carries no text, and any parsing failure falls
            // back to the exception's localized message.
            if (errorResponse != null) {
                val error = Gson().fromJson(errorResponse.message, Error::class.java)
                ErrorCause(error.message ?: "", httpException)
            } else {
                ErrorCause(httpException)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ErrorCause(httpException.localizedMessage ?: "", httpException)
        }
    }
}
