/*
 * Holds one user's profile as Gson reads it from JSON, where each SerializedName ties a JSON key
 * to a Kotlin property whose name may differ, such as native_language to language or nick_name to
 * nickname. Every property is nullable, so a key the JSON lacks gives null; isVip alone is a
 * non-null Boolean that declares false as its default. The toUserProfile extension copies part of
 * these values into the UserProfile model.
 */
package com.`as`.cargolink.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Parsing goes by the SerializedName strings, not the property names: the key callsign fills
 * callSign and placework fills placeWork. Renaming a property therefore leaves parsing unchanged,
 * while editing a SerializedName value changes which JSON key is read.
 */
data class UserProfileResponse(
    @SerializedName("userId") val userId: String?,
    @SerializedName("accountName") val accountName: String?,
    @SerializedName("native_language") val language: String?,
    @SerializedName("callsign") val callSign: String?,
    @SerializedName("car") val car: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("placework") val placeWork: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("userLocation") val userLocation: String?,
    @SerializedName("userLocationId") val userLocationId: Long?,
    @SerializedName("place_id") val placeId: String?,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("date_register") val dateRegister: String?,
    @SerializedName("stops_count") val stopsCount: Int?,
    @SerializedName("object_count") val objectCount: Int?,
    @SerializedName("signs_count") val signsCount: Int?,
    @SerializedName("commets_count") val commetsCount: Int?,
    @SerializedName("comments_count") val commentsCount: Int?,
    @SerializedName("count_photos") val countPhotos: Int?,
    @SerializedName("employment_type") val employmentType: String?,
    @SerializedName("lifting_capacity") val liftingCapacity: String?,
    @SerializedName("nick_name") val nickname: String?,
    @SerializedName("total_score") val totalScore: Double?,
    @SerializedName("rating_position") val ratingPosition: Int?,
    @SerializedName("link") val link: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("is_vip") val isVip: Boolean = false,
)
