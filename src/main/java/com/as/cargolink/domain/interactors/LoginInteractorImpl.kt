/*
 * Login use cases that wrap AuthLoginRepository, building a LoginUserRequest from the credentials
 * and returning the repository's flows unchanged.
 */
package com.`as`.cargolink.domain.interactors

import com.`as`.cargolink.core.domain.interactors.LoginInteractor
import com.`as`.cargolink.data.entities.requests.LoginUserRequest
import com.`as`.cargolink.data.entities.responses.LoginUserResponse
import com.`as`.cargolink.data.entities.responses.UserProfileResponse
import com.`as`.cargolink.data.repository.interfaces.AuthLoginRepository
import com.`as`.cargolink.di.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LoginInteractorImpl(
    private val dispatchers: Dispatchers,
    private val authLoginRepository: AuthLoginRepository
) : LoginInteractor {

    /**
     * withContext moves only the code that creates the Flow onto dispatchers.io; collecting the
     * returned flow runs in the collector's context unless the repository's flow switches it.
     */
    override suspend fun loginUser(
        email: String,
        password: String
    ): Flow<LoginUserResponse> = withContext(dispatchers.io) {
        val request = LoginUserRequest(email, password)
        return@withContext authLoginRepository.authorizeUser(request)
    }

    /**
     * Same pattern: the dispatcher switch covers creating the flow, not collecting it.
     */
    override suspend fun getUserProfile(): Flow<UserProfileResponse> =
        withContext(dispatchers.io) {
            authLoginRepository.getUserProfile()
        }
}
