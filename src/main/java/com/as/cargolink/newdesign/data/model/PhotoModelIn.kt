/*
 * Incoming photo record in which only time is non-null. Gson leaves type null when the field is
 * absent or holds a string that no PhotoType SerializedName matches.
 */
package com.`as`.cargolink.newdesign.data.model

import com.google.gson.annotations.SerializedName

data class PhotoModelIn(
        val preview: String?,
        val origin: String?,
        val time: String,
        @SerializedName("contact_name")
        val contactName: String?,
        val type: PhotoType?
)
