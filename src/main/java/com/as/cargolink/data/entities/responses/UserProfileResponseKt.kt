/*
 * Turns a parsed profile response into the app's UserProfile model by creating an empty
 * UserProfile and copying a subset of fields inside apply. The JvmName annotation gives the Java
 * class that holds the extension the name UserProfileResponseKt.
 */
@file:JvmName("UserProfileResponseKt")

package com.`as`.cargolink.data.entities.responses

import com.`as`.cargolink.model.UserProfile

fun UserProfileResponse.toUserProfile(): UserProfile {
    return UserProfile().apply {
        // Inside apply, the bare name refers to the new UserProfile, so the this@toUserProfile
        // label is needed to read the response's value instead.
        this.accountId = this@toUserProfile.accountId
        this.userId = this@toUserProfile.userId
        this.accountName = this@toUserProfile.accountName
        this.callsign = this@toUserProfile.callSign
        this.car = this@toUserProfile.car
        this.placework = this@toUserProfile.placeWork
        this.phone = this@toUserProfile.phone
        this.userLocation = this@toUserProfile.userLocation
        // A missing location id stays null.
        this.userLocationId = this@toUserProfile.userLocationId?.toString()
        this.email = this@toUserProfile.email
        // The response's avatar value lands in photoPath.
        this.photoPath = this@toUserProfile.avatar
        // A missing birthday becomes empty text.
        this.birthday = this@toUserProfile.birthday?.toString() ?: ""
        this.gender = this@toUserProfile.gender
        this.token = this@toUserProfile.token
        this.isVip = this@toUserProfile.isVip
    }
}
