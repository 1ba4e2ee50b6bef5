/*
 * Models one review as Gson parses it, with snake_case JSON keys mapped to properties through
 * SerializedName.
 */
package com.`as`.cargolink.newdesign.data.model.review

import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.google.gson.annotations.SerializedName

/**
 * photos is a var, so the list can be replaced after parsing. Every other property is a val and
 * stays fixed.
 */
data class ReviewModelIn(val rating: String?,
                         @SerializedName("new_rating") val ratingNew: String?,
                         val review: String?,
                         @SerializedName("review_negative") val reviewNegative: String?,
                         @SerializedName("account_id") val accountId: String,
                         @SerializedName("created_at") val createdAt: String,
                         @SerializedName("updated_at") val updatedAt: String,
                         val time: String?,
                         val name: String?,
                         val avatar: String?,
                         var photos: ArrayList<PhotoModelIn>?,
                         val type: String?) {
    /**
     * The match is exact and case-sensitive, so a null or any other type text gives false.
     */
    fun isIncident() = type == "incident"
}
