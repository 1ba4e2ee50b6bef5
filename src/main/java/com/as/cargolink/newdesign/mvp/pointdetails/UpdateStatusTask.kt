/*
 * Saves the dialog's status for the given truck id by wrapping it in StatusDtoOut; nothing is
 * returned and exceptions are not caught.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.StatusDtoOut
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_point_details.EditPointDetailsDialog

internal class UpdateStatusTask(private val presenter: PointDetailsPresenter, private val truckId: String, private val newInfo: EditPointDetailsDialog.Info) {

    suspend fun run() {
        presenter.appRepository.setStatus(truckId, StatusDtoOut(newInfo.status))
    }

}
