/*
 * Wraps SetPaymentTypeCall in Result.of, giving Unit on success or a failure carrying whatever
 * exception the repository threw.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.PaymentTypeDto
import com.github.kittinunf.result.Result

class SetPaymentTypesAsync(private val presenter: PointDetailsPresenter, private val dto: PaymentTypeDto) {

    suspend fun run(): Result<Unit, Exception> = Result.of(SetPaymentTypeCall(presenter, dto))

}
