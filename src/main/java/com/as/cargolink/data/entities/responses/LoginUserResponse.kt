/*
 * Holds the OAuth token and its secret returned after a login, both non-nullable.
 */
package com.`as`.cargolink.data.entities.responses

import com.google.gson.annotations.SerializedName

data class LoginUserResponse(
    @SerializedName("oauth_token")
    val oAuthToken: String,
    @SerializedName("oauth_token_secret")
    val oAuthTokenSecret: String
)
