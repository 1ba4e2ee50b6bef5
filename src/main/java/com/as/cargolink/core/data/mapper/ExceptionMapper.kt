/*
 * Turns a Retrofit HttpException's error body into Gson-parsed error objects, giving null when the
 * body cannot be parsed.
 */
package com.`as`.cargolink.core.data.mapper

import com.`as`.cargolink.data.entities.responses.ErrorResponse
import com.`as`.cargolink.data.entities.responses.LoginErrorResponse
import com.google.gson.Gson
import kotlin.io.readText
import retrofit2.HttpException

fun HttpException.toErrorResponse(): ErrorResponse? {
    // OkHttp response bodies can be read only once, so only one of these mappers can read a given
    // exception's body.
    val errorMessage = this.response()?.errorBody()?.charStream()?.readText()
    val errorCode = this.response()?.code()
    return try {
        // With no body, the fallback text is not a JSON object, so parsing fails and the catch
        // returns null.
        Gson().fromJson(
            errorMessage
                ?: "no error message, code $errorCode", ErrorResponse::class.java
        )
    } catch (exception: Exception) {
        null
    }
}

/**
 * Same steps as toErrorResponse, parsed into LoginErrorResponse instead.
 */
fun HttpException.toLoginErrorResponse(): LoginErrorResponse? {
    val errorMessage = this.response()?.errorBody()?.charStream()?.readText()
    val errorCode = this.response()?.code()
    return try {
        Gson().fromJson(
            errorMessage
                ?: "no error message, code $errorCode",
            LoginErrorResponse::class.java,
        )
    } catch (exception: Exception) {
        null
    }
}
