/*
 * Declares the Retrofit endpoints for login, password recovery, profile lookup, registration and
 * the mail check list. Each call is a suspend function, so callers run it inside a coroutine, and
 * Retrofit converts the request bodies and the responses. Paths are relative and resolve against
 * the base URL of the Retrofit instance that creates this interface.
 */
package com.`as`.cargolink.core.data.api

import com.`as`.cargolink.data.entities.requests.LoginUserRequest
import com.`as`.cargolink.data.entities.requests.RecoveryPasswordRequest
import com.`as`.cargolink.data.entities.requests.RegisterUserRequest
import com.`as`.cargolink.data.entities.responses.LoginUserResponse
import com.`as`.cargolink.data.entities.responses.RecoveryPasswordResponse
import com.`as`.cargolink.data.entities.responses.RegisterUserResponse
import com.`as`.cargolink.data.entities.responses.UserProfileResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthLoginApi {

    @POST("authorize")
    suspend fun authorizeUser(@Body user: LoginUserRequest): LoginUserResponse

    @POST("recovery")
    suspend fun recoveryPassword(@Body body: RecoveryPasswordRequest): RecoveryPasswordResponse

    @GET("profile")
    suspend fun getUserProfile(): UserProfileResponse

    @POST("users")
    suspend fun registerUser(@Body user: RegisterUserRequest) : RegisterUserResponse

    /**
     * Returns a map from each string key to a list of strings, with no request parameters.
     */
    @GET("mailfix")
    suspend fun getMailCheckList(): HashMap<String, List<String>>

}
