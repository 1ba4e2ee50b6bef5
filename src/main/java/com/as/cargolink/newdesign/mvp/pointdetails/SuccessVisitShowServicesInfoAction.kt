/*
 * When invoked, opens the fragment's set-services-info dialog through showSetServicesInfoDialog.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

internal class SuccessVisitShowServicesInfoAction(private val fragment: PointDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSetServicesInfoDialog()
    }
}
