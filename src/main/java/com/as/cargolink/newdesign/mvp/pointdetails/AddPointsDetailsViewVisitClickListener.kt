/*
 * Gives callers an IVisitClickListener to pass where one is required, while onClick has no body.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.view.IVisitClickListener

class AddPointsDetailsViewVisitClickListener : IVisitClickListener {

    // Clicks are intentionally ignored.
    override fun onClick() {
    }
}
