/*
 * Sends a push token to the repository in the background and waits for the outcome.
 */
package com.`as`.cargolink.newdesign.notifications

import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.github.kittinunf.result.Result

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class NotificationsUtils(private val appRepository: AppRepository) {
    fun sendPushToken(token: String?) {
        launchUI {
            // A null token is sent as an empty string.
            when (val result = sendPushTokenAsync(token.orEmpty()).await()) {
                is Result.Success -> result.value
                is Result.Failure -> result.error
            }
        }
    }

    private fun sendPushTokenAsync(token: String): Deferred<Result<Boolean, Exception>> {
        return GlobalScope.async {
            // Result.of turns an exception thrown by sendPushToken into a Result.Failure instead
            // of letting it escape the coroutine.
            Result.of {
                appRepository.sendPushToken(token)
            }
        }
    }
}
