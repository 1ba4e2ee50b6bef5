/*
 * Gives callers an IParkingPlacesListener to pass where one is required, while onClick has no
 * body.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.view.IParkingPlacesListener

class AddPointsDetailsViewParkingListener: IParkingPlacesListener {

    // Clicks are intentionally ignored.
    override fun onClick() {
    }
}
