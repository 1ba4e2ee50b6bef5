/*
 * Loads visit information for the presenter's current spot, reading its id when execute runs, and
 * any thrown exception becomes a failure Result.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.VisitModel
import com.github.kittinunf.result.Result

class GetVisitedInfoAsync(
    private val presenter: PointDetailsPresenter
) {
    fun execute(): Result<VisitModel, Exception> {
        return Result.of {
            presenter.appRepository
                .getVisitedInfo(presenter.truckSpots.objectId)
        }
    }
}
