/*
 * Password recovery use case that wraps the email in a RecoveryPasswordRequest and calls
 * AuthLoginRepository on the io dispatcher.
 */
package com.`as`.cargolink.domain.interactors

import com.`as`.cargolink.core.domain.interactors.RecoveryPasswordInteractor
import com.`as`.cargolink.data.entities.requests.RecoveryPasswordRequest
import com.`as`.cargolink.data.entities.responses.RecoveryPasswordResponse
import com.`as`.cargolink.data.repository.interfaces.AuthLoginRepository
import com.`as`.cargolink.di.Dispatchers
import kotlinx.coroutines.withContext

class RecoveryPasswordInteractorImpl(
    private val dispatchers: Dispatchers,
    private val authLoginRepository: AuthLoginRepository
) : RecoveryPasswordInteractor {

    /**
     * Returns a plain response rather than a Flow, so the whole repository call runs on
     * dispatchers.io and any exception it throws is rethrown to the caller.
     */
    override suspend fun recoveryPassword(email: String): RecoveryPasswordResponse = withContext(
        dispatchers.io
    ) {
        val request = RecoveryPasswordRequest(email)
        authLoginRepository.recoveryPassword(request)
    }
}
