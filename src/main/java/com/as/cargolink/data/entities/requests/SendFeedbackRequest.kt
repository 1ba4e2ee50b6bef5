/*
 * Wraps a single feedback text, report, for sending.
 */
package com.`as`.cargolink.data.entities.requests

data class SendFeedbackRequest(
    val report: String
)
