/*
 * Presenter for the toilet screen: it holds the edit dialog's state and derives the toilet price
 * from the loaded truck spot.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet

import com.arellomobile.mvp.InjectViewState
import com.`as`.cargolink.newdesign.data.model.Currency
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.extensions.isTrue
import com.`as`.cargolink.newdesign.mvp.dialogs.toilet.EditToiletDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsPresenter

@InjectViewState
class ToiletDetailsPresenter : InfoDetailsPresenter<ToiletDetailsView>() {

    /**
     * Stays an empty State until the fragment's displayInfo replaces it.
     */
    var state: EditToiletDialog.State =
        EditToiletDialog.State()

    override fun initHasInfo(): Boolean =
        truckSpotNew?.isToilet.isTrue()

    /**
     * Takes the last toilet price entry; with two entries it uses the second. A missing spot, a
     * missing price block or an empty list gives CurrencyValue(0.0).
     */
    override val cost: CurrencyValue
        get() = truckSpotNew
            ?.additionalPrices
            ?.toilet
            ?.values
            ?.lastOrNull()
            ?.let {
                CurrencyValue(
                    it.value,
                    Currency.valueOfOrDefault(it.currency)
                )
            } ?: CurrencyValue(0.0)
}
