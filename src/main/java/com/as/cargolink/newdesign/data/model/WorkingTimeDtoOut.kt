/*
 * Outgoing working time range as strings; the field property is sent under the JSON key
 * price_field.
 */
package com.`as`.cargolink.newdesign.data.model

import com.google.gson.annotations.SerializedName

class WorkingTimeDtoOut(
    @SerializedName("price_field")
    val field: String,
    @SerializedName("work_start")
    val start: String,
    @SerializedName("work_end")
    val end: String
)
