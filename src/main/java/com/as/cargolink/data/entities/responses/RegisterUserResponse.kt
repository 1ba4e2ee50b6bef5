/*
 * Holds the user id, account id and OAuth token pair returned on registration.
 */
package com.`as`.cargolink.data.entities.responses

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse(
    @SerializedName("userId") val userId: Long,
    @SerializedName("oauth_token") val oAuthToken: String,
    @SerializedName("oauth_token_secret") val oAuthTokenSecret: String,
    @SerializedName("account_id") val accountId: Long
)
