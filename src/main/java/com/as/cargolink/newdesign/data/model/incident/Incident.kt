/*
 * Describes one incident entry parsed by Gson. All fields are nullable, so missing JSON keys
 * arrive as null.
 */
package com.`as`.cargolink.newdesign.data.model.incident

import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Incident(
    val comment: String?, val preview: String?, val origin: String?,
    @SerializedName("created_at") val createdAt: String?,
    val name: String?, val avatar: String?,
    var photos: ArrayList<PhotoModelIn>?
)
