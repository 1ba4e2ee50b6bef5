/*
 * Bundles the sign-up data: email, password, first name and language code.
 */
package com.`as`.cargolink.data.entities.requests

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("native_language") val languageCode: String
)
