/*
 * Turns a server review into one display row for the service review list. The date is formatted
 * once here, blank pros and cons become null so InfoReviewsAdapter can leave them out, and missing
 * photos become an empty list.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter

import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.review.ReviewModelIn
import com.`as`.cargolink.newdesign.utils.DateTimeUtils

/**
 * One row of a service's review list, ready for display.
 */
data class ReviewVM(
    val userName: String,
    val avatar: String?,
    val date: String,
    val advantages: String?,
    val disadvantages: String?,
    val photos: List<PhotoModelIn>
) {
    companion object {
        /**
         * A missing name shows as empty, a missing created_at as an empty date.
         */
        fun from(model: ReviewModelIn): ReviewVM {
            val createdAt: String? = model.createdAt
            // A null or blank created_at never reaches DateTimeUtils; any other string is parsed
            // to a Calendar, taken as millis and formatted for display.
            val date = if (createdAt.isNullOrBlank()) ""
            else DateTimeUtils.formatMillis(DateTimeUtils.parseStringToCalendar(createdAt).timeInMillis)
            return ReviewVM(
                userName = model.name.orEmpty(),
                avatar = model.avatar,
                date = date,
                advantages = model.review?.takeIf { it.isNotBlank() },
                disadvantages = model.reviewNegative?.takeIf { it.isNotBlank() },
                photos = model.photos.orEmpty()
            )
        }
    }
}
