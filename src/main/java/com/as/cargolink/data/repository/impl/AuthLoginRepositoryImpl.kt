/*
 * Forwards authentication, registration, password recovery and profile calls to a
 * Retrofit-generated API. Recovery and the mail check list return the response straight from the
 * suspend call, while registration, profile and login wrap their single response in a cold Flow.
 */
package com.`as`.cargolink.data.repository.impl

import com.`as`.cargolink.core.data.api.AuthLoginApi
import com.`as`.cargolink.data.entities.requests.LoginUserRequest
import com.`as`.cargolink.data.entities.requests.RecoveryPasswordRequest
import com.`as`.cargolink.data.entities.requests.RegisterUserRequest
import com.`as`.cargolink.data.entities.responses.LoginUserResponse
import com.`as`.cargolink.data.entities.responses.RecoveryPasswordResponse
import com.`as`.cargolink.data.entities.responses.RegisterUserResponse
import com.`as`.cargolink.data.entities.responses.UserProfileResponse
import com.`as`.cargolink.data.repository.interfaces.AuthLoginRepository

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Retrofit

class AuthLoginRepositoryImpl(retrofit: Retrofit) : AuthLoginRepository {

    /**
     * The service proxy is created once per repository instance and reused by every call.
     */
    private val authLoginApi = retrofit.create(AuthLoginApi::class.java)

    override suspend fun recoveryPassword(body: RecoveryPasswordRequest) : RecoveryPasswordResponse =
        authLoginApi.recoveryPassword(body)

    override suspend fun getMailCheckList() : HashMap<String, List<String>> =
        authLoginApi.getMailCheckList()

    override suspend fun registerUser(user: RegisterUserRequest): Flow<RegisterUserResponse> =
        flow {
            // The request runs only when the flow is collected, again on each collection, and a
            // failed call surfaces as an exception in the collector rather than in this function.
            emit(authLoginApi.registerUser(user))
        }

    override suspend fun getUserProfile(): Flow<UserProfileResponse> =
        flow {
            emit(authLoginApi.getUserProfile())
        }

    override suspend fun authorizeUser(userLogin: LoginUserRequest): Flow<LoginUserResponse> =
        flow {
            emit(authLoginApi.authorizeUser(userLogin))
        }

}
