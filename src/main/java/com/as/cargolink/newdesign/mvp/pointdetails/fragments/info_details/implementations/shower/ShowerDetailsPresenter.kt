/*
 * Supplies shower-specific data to the shared info-details logic. Whether info exists comes from
 * the spot's shower code, the cost comes from the last recorded shower price, and state holds the
 * edit dialog's contents between displayInfo and saveChanges.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower

import com.arellomobile.mvp.InjectViewState
import com.`as`.cargolink.newdesign.data.model.Currency
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.extensions.isTrue
import com.`as`.cargolink.newdesign.mvp.dialogs.shower.EditShowerDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsPresenter

@InjectViewState
class ShowerDetailsPresenter : InfoDetailsPresenter<ShowerDetailsView>() {

    override fun initHasInfo(): Boolean {
        return truckSpotNew?.isShower.isTrue()
    }

    override val cost: CurrencyValue get() {
        // Any null link in this chain, or an empty price list, yields an empty CurrencyValue.
        val shower = truckSpotNew?.additionalPrices?.shower?.values?.lastOrNull()
            ?: return CurrencyValue()
        return CurrencyValue(shower.value, Currency.valueOfOrDefault(shower.currency))
    }

    var state = EditShowerDialog.State()
}
