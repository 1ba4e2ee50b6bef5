/*
 * Declares a suspending password-recovery call for an email, returning the response directly.
 */
package com.`as`.cargolink.core.domain.interactors

import com.`as`.cargolink.data.entities.responses.RecoveryPasswordResponse

interface RecoveryPasswordInteractor {
    suspend fun recoveryPassword(email: String): RecoveryPasswordResponse
}
