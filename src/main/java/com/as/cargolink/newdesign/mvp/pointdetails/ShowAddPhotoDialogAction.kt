/*
 * Builds the add-photo dialog for the point details screen. It shows the thanks-and-add-photo text
 * and forces the general view with an empty item list. It routes the chosen PhotoType to the
 * fragment's checkAndPickPhoto through ShowAddPhotoDialogPhotoTypeListener.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.add_services_photo.AddServicesPhotoDialog

internal class ShowAddPhotoDialogAction(private val fragment: PointDetailsFragment) : () -> MyDialog {
    override fun invoke(): MyDialog {
        return AddServicesPhotoDialog.newInstance(
            description = fragment.getString(R.string.point_details_thanks_and_add_photo),
            forceShowGeneralView = true,
            items = emptyList(),
            onSet = ShowAddPhotoDialogPhotoTypeListener(
                fragment = fragment
            )
        )
    }
}
