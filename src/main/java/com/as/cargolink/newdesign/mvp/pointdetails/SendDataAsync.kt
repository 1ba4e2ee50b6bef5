/*
 * Wraps SendDataCall in Result.of, so the repository send yields its Boolean on success or a
 * failure holding any thrown exception.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.github.kittinunf.result.Result

class SendDataAsync(private val presenter: PointDetailsPresenter, private val phoneNumber: String, private val description: String, private val site: String) {

    suspend fun run(): Result<Boolean, Exception> = Result.of(SendDataCall(presenter, phoneNumber, description, site))

}
