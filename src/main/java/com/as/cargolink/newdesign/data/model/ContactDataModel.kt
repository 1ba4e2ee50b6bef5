/*
 * Gson model of a contact tied to a map spot, mapping snake_case JSON keys onto fields;
 * description and site are nullable, while id and phone number are declared non-null.
 */
package com.`as`.cargolink.newdesign.data.model

import com.google.gson.annotations.SerializedName

data class ContactDataModel(
        @SerializedName("mapspots_id")
        val id: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("site")
        val site: String?
)
