/*
 * Saves the given payment-type DTO for the presenter's truck spot, whose objectId is read when
 * invoked, not when constructed.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.PaymentTypeDto

class SetPaymentTypeCall(private val presenter: PointDetailsPresenter, private val dto: PaymentTypeDto) : () -> Unit {

    override fun invoke() {
        presenter.appRepository.setPaymentType(presenter.truckSpots.objectId, dto)
    }

}
