package com.`as`.cargolink.data.repository.interfaces

import com.`as`.cargolink.data.entities.requests.SendFeedbackRequest

interface FeedbackRepository {

    /**
     * Failures surface only as thrown exceptions.
     */
    suspend fun sendFeedback(report: SendFeedbackRequest)
}
