/*
 * Starts the fragment's checkAndPickPhoto without passing a photo type.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

internal class WrongDataPhotoAction(private val fragment: PointDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkAndPickPhoto()
    }
}
