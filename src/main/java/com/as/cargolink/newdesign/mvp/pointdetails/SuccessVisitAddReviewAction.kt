/*
 * When invoked, asks the point details fragment to add a review through addReview.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

class SuccessVisitAddReviewAction(private val fragment: PointDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.addReview()
    }
}
