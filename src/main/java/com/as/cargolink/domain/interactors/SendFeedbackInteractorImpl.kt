/*
 * Wraps a feedback report in a SendFeedbackRequest and passes it to the feedback repository.
 */
package com.`as`.cargolink.domain.interactors

import com.`as`.cargolink.core.domain.interactors.SendFeedbackInteractor
import com.`as`.cargolink.data.entities.requests.SendFeedbackRequest
import com.`as`.cargolink.data.repository.interfaces.FeedbackRepository
import com.`as`.cargolink.di.Dispatchers

class SendFeedbackInteractorImpl(
    private val dispatchers: Dispatchers,
    private val feedbackRepository: FeedbackRepository
) : SendFeedbackInteractor {

    /**
     * The repository call runs in the caller's coroutine context, and any exception it throws
     * reaches the caller.
     */
    override suspend fun sendFeedback(report: String) {
        val request = SendFeedbackRequest(report)
        feedbackRepository.sendFeedback(request)
    }
}
