/*
 * Sends a new value for one info field of the presenter's current spot to the server, as a
 * suspending call.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import android.content.Context
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.rest.putInfoUpdate

internal class ChangeValue(
        private val context: Context,
        private val presenter: PointDetailsPresenter,
        private val infoItem: InfoItem,
        private val value: String
) {
    suspend fun execute() {
        // Nothing here catches exceptions, so whatever putInfoUpdate throws reaches the coroutine
        // that called execute.
        putInfoUpdate(context, presenter.truckSpots.objectId, infoItem.fieldName, value)
    }
}
