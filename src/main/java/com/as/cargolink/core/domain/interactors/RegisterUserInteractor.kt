/*
 * Declares registration: a suspending sign-up with email, password, first name and language code
 * emitting a Flow of its response, plus a profile fetch.
 */
package com.`as`.cargolink.core.domain.interactors

import com.`as`.cargolink.data.entities.responses.RegisterUserResponse
import com.`as`.cargolink.data.entities.responses.UserProfileResponse

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface RegisterUserInteractor {
    suspend fun registerUser(email: String, password: String, firstName: String, langCode: String): Flow<RegisterUserResponse>
    suspend fun getUserProfile(): Flow<UserProfileResponse>
    /**
     * May return null, so callers must handle the absent map.
     */
    suspend fun getCheckMailList(): HashMap<String, List<String>>?
}
