/*
 * Creates the services info dialog for the given InfoItem list. Its onSet callback is a
 * ShowSetServicesInfoItemListener bound to the same fragment, which relays each item it receives
 * to the fragment's InfoFragment children.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.set_services_info.SetServicesInfoDialog

internal class ShowSetServicesInfoDialogAction(
    private val items: List<InfoItem>,
    private val fragment: PointDetailsFragment
) : () -> MyDialog {
    override fun invoke(): MyDialog {
        return SetServicesInfoDialog(
            items = items,
            onSet = ShowSetServicesInfoItemListener(
                fragment = fragment
            )
        )
    }
}
