/*
 * Saves point types for the presenter's truck spot, read at invoke time, and returns the
 * repository's Boolean answer.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.PointTypesDtoOut

class SetTypesCall(private val presenter: PointDetailsPresenter, private val dto: PointTypesDtoOut) : () -> Boolean {

    override fun invoke(): Boolean {
        return presenter.appRepository.setPointTypes(presenter.truckSpots.objectId, dto)
    }

}
