/*
 * Outgoing fuel price body. It uses the same price keys as CostDtoOut, but its value is a Double,
 * which keeps decimals. It also adds a fuel_type string.
 */
package com.`as`.cargolink.newdesign.data.model

import com.google.gson.annotations.SerializedName

class GasStationCostDtoOut(
        @SerializedName("price_field")
        val field: String,
        @SerializedName("price_currency")
        val currency: String,
        @SerializedName("price_value")
        val value: Double,
        @SerializedName("fuel_type")
        val fuelType: String
)
