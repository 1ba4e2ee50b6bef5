/*
 * Pairs a list of parsed reviews with a separate integer total.
 */
package com.`as`.cargolink.newdesign.data.model.review

data class ReviewsResponseModelIn(val comments: ArrayList<ReviewModelIn>, val total: Int)
