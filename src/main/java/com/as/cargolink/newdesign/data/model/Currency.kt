/*
 * Supported currencies, each tied to a string resource for its display name. Lookup by name falls
 * back to RUB. getNames returns localized labels in declaration order, so a label's list index
 * equals its currency's ordinal.
 */
package com.`as`.cargolink.newdesign.data.model

import android.content.Context
import androidx.annotation.StringRes
import com.`as`.cargolink.cargolink.R

enum class Currency(@StringRes val nameResId: Int) {
    RUB(R.string.currency_rub),
    BYN(R.string.currency_byn),
    EUR(R.string.currency_eur),
    PLN(R.string.currency_pln),
    UAH(R.string.currency_uah),
    KZT(R.string.currency_kzt),
    CZK(R.string.currency_czk)
    ;

    /**
     * Returns the same resource id as nameResId; the when is exhaustive over the enum, so a new
     * constant needs a branch here as well.
     */
    @StringRes
    fun getName(): Int {
        return when (this) {
            RUB -> R.string.currency_rub
            BYN -> R.string.currency_byn
            EUR -> R.string.currency_eur
            PLN -> R.string.currency_pln
            UAH -> R.string.currency_uah
            KZT -> R.string.currency_kzt
            CZK -> R.string.currency_czk
        }
    }

    companion object {
        /**
         * Compares against the exact, case-sensitive constant name; null or an unmatched name such
         * as "USD" yields RUB.
         */
        fun valueOfOrDefault(name: String?) =
            values().find { it.name == name } ?: RUB

        fun getNames(context: Context) = values().map { context.getString(it.nameResId) }
    }
}
