/*
 * Sends the edit dialog's message text as tips for the given truck id and returns the repository's
 * Boolean result.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.mvp.dialogs.edit_point_details.EditPointDetailsDialog

internal class UpdateTipsTask(private val presenter: PointDetailsPresenter, private val truckId: String, private val newInfo: EditPointDetailsDialog.Info) {

    suspend fun run(): Boolean = presenter.appRepository.setTips(truckId, newInfo.message)

}
