package com.`as`.cargolink.newdesign.data.api

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.extensions.ErrorCause
import java.io.Closeable
import retrofit2.Call
import retrofit2.HttpException

/**
 * Executes the call on the calling thread and returns its body. A non-2xx answer throws an
 * HttpException (its error body still unread, for the error parsers); a 2xx answer without a body
 * throws an ErrorCause with the unknown-error text. Network failures throw as execute() does.
 */
fun <T> Call<T>.bodyOrError(): T {
    val response = execute()
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    return response.body() ?: throw ErrorCause(R.string.error_unknown)
}

/**
 * Executes the call on the calling thread and returns true for a 2xx answer, whose body is not
 * needed; any other answer throws an HttpException.
 */
fun <T> Call<T>.isSuccessfulOrError(): Boolean {
    val response = execute()
    if (!response.isSuccessful) {
        throw HttpException(response)
    }
    (response.body() as? Closeable)?.close()
    return true
}
