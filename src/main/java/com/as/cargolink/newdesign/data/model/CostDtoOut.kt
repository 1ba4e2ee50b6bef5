/*
 * Outgoing price body that Gson writes under the price_field, price_currency and price_value keys;
 * the value is an Int, so fractional prices cannot be carried.
 */
package com.`as`.cargolink.newdesign.data.model

import com.google.gson.annotations.SerializedName

class CostDtoOut(
        @SerializedName("price_field")
        val field: String,
        @SerializedName("price_currency")
        val currency: String,
        @SerializedName("price_value")
        val value: Int
)
