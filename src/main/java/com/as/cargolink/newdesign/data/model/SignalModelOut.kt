/*
 * Outgoing signal report serialized by Gson; value is sent under the JSON key signal_level.
 */
package com.`as`.cargolink.newdesign.data.model

import com.google.gson.annotations.SerializedName

data class SignalModelOut(
    @SerializedName("signal_country")
    val signalCountry: String,
    @SerializedName("signal_operator")
    val signalOperator: String,
    @SerializedName("signal_level")
    val value: Int
)
