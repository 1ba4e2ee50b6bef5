/*
 * When invoked, opens the fragment's add-photo dialog through showAddPhotoDialog.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

class ShowHowToReachAction(private val fragment: PointDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showAddPhotoDialog()
    }
}
