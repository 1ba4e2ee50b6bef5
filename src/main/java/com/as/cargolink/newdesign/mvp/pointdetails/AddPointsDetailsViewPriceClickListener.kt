/*
 * Gives callers an IPriceClickListener to pass where one is required, while onClick has no body.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.view.IPriceClickListener

class AddPointsDetailsViewPriceClickListener : IPriceClickListener {

    // Clicks are intentionally ignored.
    override fun onClick() {
    }

}
