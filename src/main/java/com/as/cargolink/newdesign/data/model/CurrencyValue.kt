/*
 * Mutable amount with a currency, displayed as a whole number followed by the localized currency
 * name.
 */
package com.`as`.cargolink.newdesign.data.model

import android.content.Context
import com.`as`.cargolink.cargolink.R

data class CurrencyValue(
        var value: Double = 0.0,
        var currency: Currency = Currency.values().first()
) {
    /**
     * toInt() truncates toward zero, so 12.9 in EUR prints "12" followed by the EUR label.
     */
    fun formatted(context: Context) = "${value.toInt()} ${context.getString(currency.getName())}"
    /**
     * Treats exactly 0.0 as missing and shows the unknown string instead.
     */
    fun formattedOrUnknown(context: Context) =
            if (value == 0.0) context.getString(R.string.unknown)
            else formatted(context)
    fun formattedOrEmpty(context: Context) =
            if (value == 0.0) ""
            else formatted(context)
    /**
     * Returns the bare truncated number without a currency, or "" when the value is zero.
     */
    fun priceOrEmpty() =
            if (value == 0.0) ""
            else "${value.toInt()}"
}
