/*
 * Reads cafe data from the truck spot held by the base presenter: whether cafe info exists, its
 * working time text and its latest price. It also holds the edit dialog State, which the fragment
 * writes in displayInfo and reads when it creates the dialog.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe

import com.arellomobile.mvp.InjectViewState
import com.`as`.cargolink.newdesign.data.model.Currency
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.extensions.isTrue
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_cafe.EditCafeDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsPresenter

@InjectViewState
class CafeDetailsPresenter : InfoDetailsPresenter<CafeDetailsView>() {

    /**
     * Holds an empty State until the fragment's displayInfo replaces it.
     */
    var state = EditCafeDialog.State()

    /**
     * A null truck spot or a null isCafe counts as no info.
     */
    override fun initHasInfo(): Boolean = truckSpotNew?.isCafe.isTrue()

    val workingTime: String?
        get() = truckSpotNew?.additionalPrices?.cafe?.work_time

    override val cost: CurrencyValue
        get() {
            val values = truckSpotNew?.additionalPrices?.cafe?.values
            // Only the last price entry is used: for values [a, b] the result is built from b. A
            // null or empty list returns an empty CurrencyValue().
            val value = values?.lastOrNull() ?: return CurrencyValue()
            // A currency code that isn't recognised falls back to the default currency.
            val currency = Currency.valueOfOrDefault(value.currency)
            return CurrencyValue(value.value, currency)
        }

}
