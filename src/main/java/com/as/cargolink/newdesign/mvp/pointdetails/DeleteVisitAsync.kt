/*
 * Deletes the visit for the presenter's current spot, and any thrown exception becomes a failure
 * Result.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.github.kittinunf.result.Result

class DeleteVisitAsync(private val presenter: PointDetailsPresenter) {
    fun execute(): Result<Boolean, Exception> {
        return Result.of {
            presenter.appRepository
                    .deleteVisit(presenter.truckSpots.objectId)
        }
    }
}
