/*
 * Adapts the interactor interface onto the auth repository: each method switches to the io
 * dispatcher with withContext and returns whatever the repository gives back, with no caching or
 * error handling. Registration first packs its four arguments into a request object.
 */
package com.`as`.cargolink.domain.interactors

import com.`as`.cargolink.core.domain.interactors.RegisterUserInteractor
import com.`as`.cargolink.data.entities.requests.RegisterUserRequest
import com.`as`.cargolink.data.entities.responses.RegisterUserResponse
import com.`as`.cargolink.data.entities.responses.UserProfileResponse
import com.`as`.cargolink.data.repository.interfaces.AuthLoginRepository
import com.`as`.cargolink.di.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class RegisterUserInteractorImpl(
    private val dispatchers: Dispatchers,
    private val authLoginRepository: AuthLoginRepository
) : RegisterUserInteractor {

    override suspend fun registerUser(
        email: String,
        password: String,
        firstName: String,
        langCode: String
    ): Flow<RegisterUserResponse> {
        // Only the repository call that builds the Flow runs on dispatchers.io; where its items
        // are later emitted depends on the Flow the repository returns.
        return withContext(dispatchers.io) {
            // The arguments are passed by position, so their order must match the
            // RegisterUserRequest constructor.
            val registerUserRequest =
                RegisterUserRequest(
                    email,
                    password,
                    firstName,
                    langCode
                )
            authLoginRepository.registerUser(registerUserRequest)
        }
    }

    override suspend fun getUserProfile(): Flow<UserProfileResponse> {
        return withContext(dispatchers.io) {
            authLoginRepository.getUserProfile()
        }
    }

    override suspend fun getCheckMailList(): HashMap<String, List<String>> {
        return withContext(dispatchers.io) {
            authLoginRepository.getMailCheckList()
        }
    }
}
