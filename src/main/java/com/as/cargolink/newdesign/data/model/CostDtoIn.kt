/*
 * Cost entry made of an optional title, a currency and a numeric value.
 */
package com.`as`.cargolink.newdesign.data.model

class CostDtoIn(
    val title: String?,
    val currency: Currency,
    val value: Double
) {
    companion object {
        /**
         * Blank cost: no title, the first declared currency (RUB) and a value of 0.0.
         */
        fun empty() = CostDtoIn(null, Currency.values()[0], 0.0)
    }
}
