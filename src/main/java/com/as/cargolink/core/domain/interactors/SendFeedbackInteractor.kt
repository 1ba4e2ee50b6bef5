/*
 * Declares a suspending call that sends a feedback report string.
 */
package com.`as`.cargolink.core.domain.interactors

interface SendFeedbackInteractor {
    suspend fun sendFeedback(report: String)
}
