/*
 * Holds an error's code and message, both nullable so either may be absent.
 */
package com.`as`.cargolink.data.entities.responses

data class ErrorResponse(
    val code: Int?,
    val message: String?
)
