/*
 * Saves the payment types from the edit dialog's Info under an explicit truck id, unlike
 * SetPaymentTypeCall, which reads the id from the presenter.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.PaymentTypeDto
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_point_details.EditPointDetailsDialog

internal class UpdatePaymentTypeTask(private val presenter: PointDetailsPresenter, private val truckId: String, private val newInfo: EditPointDetailsDialog.Info) {

    suspend fun run() {
        presenter.appRepository.setPaymentType(truckId, PaymentTypeDto.buildFromTypeList(newInfo.paymentTypes))
    }

}
