/*
 * Marks the presenter's current spot as visited and returns a Result that holds any thrown
 * Exception.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.github.kittinunf.result.Result

class VisitPlaceAsyncBlock(
    private val presenter: PointDetailsPresenter
) {

    fun run() = Result.of<_, Exception> { presenter.appRepository.visitPlace(presenter.truckSpots.objectId) }
}
