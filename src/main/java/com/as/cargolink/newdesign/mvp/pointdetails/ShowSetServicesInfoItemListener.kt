/*
 * Relays an InfoItem to each InfoFragment that findFragments returns for the point details
 * fragment.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.extensions.findFragments
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info.InfoFragment

internal class ShowSetServicesInfoItemListener(private val fragment: PointDetailsFragment) : (InfoItem) -> Unit {
    override fun invoke(item: InfoItem) {
        // Calls onClickInfoItem once per InfoFragment found, and if none is found the item goes
        // nowhere.
        fragment.findFragments(InfoFragment::class.java).forEach {
            it.onClickInfoItem(infoItem = item)
        }
    }
}
