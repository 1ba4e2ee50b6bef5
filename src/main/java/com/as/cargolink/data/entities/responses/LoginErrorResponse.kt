/*
 * Holds a failed login's status, error code and message, each defaulting to null when absent.
 */
package com.`as`.cargolink.data.entities.responses

import com.google.gson.annotations.SerializedName

data class LoginErrorResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("error_code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
