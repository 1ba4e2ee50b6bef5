package com.`as`.cargolink.newdesign.mvp.pointdetails

import okhttp3.MultipartBody

/**
 * Object id is read at invoke time; body and type pass through unchanged.
 */
class UploadPhotosCall(private val presenter: PointDetailsPresenter, private val body: MultipartBody.Part, private val type: String) : () -> Any? {

    // Hands back whatever the repository returns for the upload
    override fun invoke(): Any? {
        return presenter.appRepository.uploadPhotos(presenter.truckSpots.objectId, body, type)
    }

}
