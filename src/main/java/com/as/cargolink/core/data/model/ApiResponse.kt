/*
 * Sealed result for API calls: success with items, error, or exception.
 */
package com.`as`.cargolink.core.data.model

sealed class ApiResponse<out T> {
    data class Success<out T>(val items: T) : ApiResponse<T>()
    /**
     * Nothing lets Error and Exception fit any ApiResponse<T>.
     */
    data class Error(val errorCode: Int, val errorMessage: String) : ApiResponse<Nothing>()
    data class Exception(val exception: java.lang.Exception) : ApiResponse<Nothing>()
}
