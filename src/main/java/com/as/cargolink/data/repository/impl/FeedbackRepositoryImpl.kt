/*
 * Sends feedback reports through a Retrofit-generated API. Whatever the call returns is discarded,
 * so a caller sees only completion or a thrown exception.
 */
package com.`as`.cargolink.data.repository.impl

import com.`as`.cargolink.core.data.api.FeedbackApi
import com.`as`.cargolink.data.entities.requests.SendFeedbackRequest
import com.`as`.cargolink.data.repository.interfaces.FeedbackRepository

import retrofit2.Retrofit

class FeedbackRepositoryImpl(
    retrofit: Retrofit
) : FeedbackRepository {

    private val feedbackApi = retrofit.create(FeedbackApi::class.java)

    override suspend fun sendFeedback(report: SendFeedbackRequest) {
        feedbackApi.sendFeedback(report)
    }
}
