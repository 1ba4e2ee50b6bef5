package com.`as`.cargolink.data.entities.requests

/**
 * Body of the authorize call. The JSON keys are the property names, email and password.
 */
data class LoginUserRequest(
    val email: String,
    val password: String
)
