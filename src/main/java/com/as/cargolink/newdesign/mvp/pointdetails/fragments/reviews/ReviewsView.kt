/*
 * Declares the two calls the presenter makes on the reviews screen, each annotated with how its
 * view state keeps the command.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.`as`.cargolink.newdesign.data.model.review.ReviewsResponseModelIn

interface ReviewsView : MvpView {

    /**
     * Appends a page of reviews, which is not replayed after it is delivered.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addReviews(reviewsResponseModelIn: ReviewsResponseModelIn)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgressBar(show: Boolean)

}
