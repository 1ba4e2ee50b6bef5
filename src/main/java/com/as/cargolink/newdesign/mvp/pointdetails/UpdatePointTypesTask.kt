/*
 * Builds a PointTypesDtoOut from the edit dialog's type list and saves it for the given truck id,
 * returning the repository's Boolean; exceptions are not wrapped.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.PointTypesDtoOut
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_point_details.EditPointDetailsDialog

internal class UpdatePointTypesTask(private val presenter: PointDetailsPresenter, private val truckId: String, private val newInfo: EditPointDetailsDialog.Info) {

    suspend fun run(): Boolean = presenter.appRepository.setPointTypes(truckId, PointTypesDtoOut.buildFromTypeList(newInfo.types))

}
