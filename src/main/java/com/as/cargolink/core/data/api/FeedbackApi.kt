/*
 * Posts a feedback report; the call returns nothing, so only a thrown exception signals failure.
 */
package com.`as`.cargolink.core.data.api

import com.`as`.cargolink.data.entities.requests.SendFeedbackRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @POST("sendreport")
    suspend fun sendFeedback(@Body report: SendFeedbackRequest)
}
