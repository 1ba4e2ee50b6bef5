/*
 * Fuel kinds, each mapped to a string resource for its label.
 */
package com.`as`.cargolink.newdesign.data.model

import android.content.Context
import com.`as`.cargolink.cargolink.R

enum class FuelType(val nameResId: Int) {
    AI92(R.string.fuel_AI92),
    AI95(R.string.fuel_AI95),
    AI98(R.string.fuel_AI98),
    DT_L(R.string.fuel_DT_L),
    DT_E(R.string.fuel_DT_E),
    DT_Z(R.string.fuel_DT_Z),
    DT_A(R.string.fuel_DT_A),
    GAZ_L(R.string.fuel_GAZ_L),
    GAZ_C(R.string.fuel_GAZ_C)
    ;

    companion object {
        /**
         * Labels come back in declaration order, so the index of a chosen label is the ordinal of
         * its FuelType.
         */
        fun getNames(context: Context) = values().map { context.getString(it.nameResId) }
    }
}
