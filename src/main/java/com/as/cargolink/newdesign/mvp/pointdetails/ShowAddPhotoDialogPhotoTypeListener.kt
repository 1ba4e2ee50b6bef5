/*
 * Forwards the PhotoType chosen in a dialog to the fragment's checkAndPickPhoto as its type
 * argument.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.PhotoType

internal class ShowAddPhotoDialogPhotoTypeListener(private val fragment: PointDetailsFragment) : (PhotoType) -> Unit {
    override fun invoke(type: PhotoType) {
        fragment.checkAndPickPhoto(type = type)
    }
}
