/*
 * Fetches one page of photos for the presenter's current spot, starting at offset, and any thrown
 * exception becomes a failure Result.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.PhotoResponseModelIn
import com.github.kittinunf.result.Result

class GetPhotosAsync(
    private val presenter: PointDetailsPresenter,
    private val offset: Int
) {
    fun execute(): Result<PhotoResponseModelIn, Exception> {
        return Result.of { presenter.appRepository.getPhotos(presenter.truckSpots.objectId, offset) }
    }
}
