/*
 * Uploads one multipart photo for the presenter's current spot and returns a Result that holds any
 * thrown Exception as a failure.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.github.kittinunf.result.Result
import okhttp3.MultipartBody

class UploadPhotosAsyncBlock(
    private val presenter: PointDetailsPresenter,
    private val body: MultipartBody.Part,
    private val type: String
) {

    fun run() = Result.of<_, Exception> { presenter.appRepository.uploadPhotos(presenter.truckSpots.objectId, body, type) }
}
