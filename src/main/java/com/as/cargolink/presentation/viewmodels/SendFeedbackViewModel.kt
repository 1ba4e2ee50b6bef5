/*
 * Sends user feedback as an HTML-tagged report. It combines the typed text and chosen smile with
 * profile fields read from the global Constants.userProfile. The request runs in a BaseViewModel
 * coroutine without any reply to the view.
 */
package com.`as`.cargolink.presentation.viewmodels

import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.core.domain.interactors.SendFeedbackInteractor
import com.`as`.cargolink.core.presentation.viewmodels.BaseViewModel
import com.github.terrakok.cicerone.Router

import javax.inject.Inject

import kotlinx.coroutines.launch

class SendFeedbackViewModel @Inject constructor(
    private val sendFeedbackInteractor: SendFeedbackInteractor,
    router: Router
) : BaseViewModel(router) {

    fun sendFeedback(text: String, smile: String) {
        launch {
            sendFeedbackInteractor.sendFeedback(getReport(text, smile))
        }
    }

    private fun getReport(text: String, smile: String): String {
        // trimIndent removes the shared leading indent. Text and smile follow their tags with no
        // space between them.
        return """
            <b>Account id:</b> ${Constants.userProfile.accountId}
            <b>Account name:</b> ${Constants.userProfile.accountName}
            <b>Account email:</b> ${Constants.userProfile.email}
            <b>Account phone:</b> ${Constants.userProfile.phone}
            <b>Смайлик:</b>${smile}
            <b>Message:</b>$text
            """.trimIndent()
    }
}
