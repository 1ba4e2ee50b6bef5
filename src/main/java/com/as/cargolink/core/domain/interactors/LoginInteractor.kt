/*
 * Declares login: a suspending email-and-password sign-in and a profile fetch, each emitting a
 * Flow of its response.
 */
package com.`as`.cargolink.core.domain.interactors

import com.`as`.cargolink.data.entities.responses.LoginUserResponse
import com.`as`.cargolink.data.entities.responses.UserProfileResponse

import kotlinx.coroutines.flow.Flow

interface LoginInteractor {
    suspend fun loginUser(email: String, password: String): Flow<LoginUserResponse>
    suspend fun getUserProfile(): Flow<UserProfileResponse>
}
