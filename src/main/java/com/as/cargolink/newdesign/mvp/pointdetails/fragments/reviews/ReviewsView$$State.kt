/*
 * Sits between the presenter and its attached ReviewsView instances. Each view method wraps its
 * arguments in a command, registers it with the command queue, forwards the call to every attached
 * view, and then lets the queue settle the command according to its strategy. Views that attach
 * later receive whichever commands were kept.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.`as`.cargolink.newdesign.data.model.review.ReviewsResponseModelIn

class `ReviewsView$$State` : MvpViewState<ReviewsView>(), ReviewsView {

    override fun addReviews(reviewsResponseModelIn: ReviewsResponseModelIn) {

        val command =
            AddReviewsCommand(
                reviewsResponseModelIn
            )

        mViewCommands.beforeApply(command)
        // The command is already queued at this point, so when no view is attached it waits for
        // the next attach instead of being lost.
        if (hasNotView()) return
        for (view in mViews) {
            view.addReviews(reviewsResponseModelIn)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgressBar(show: Boolean) {

        val command =
            ShowProgressBarCommand(
                show
            )

        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showProgressBar(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-execution strategy: the command is dropped after it reaches a view once, so a
     * re-attached view does not receive the same page again.
     */
    inner class AddReviewsCommand(val reviewsResponseModelIn: ReviewsResponseModelIn) :
        ViewCommand<ReviewsView>("addReviews", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ReviewsView) {
            view.addReviews(reviewsResponseModelIn)
        }
    }

    /**
     * Add-to-end-single strategy: only the latest progress state is kept, and it replaces earlier
     * ones.
     */
    inner class ShowProgressBarCommand(val show: Boolean) :
        ViewCommand<ReviewsView>(
            "showProgressBar",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: ReviewsView) {
            view.showProgressBar(show)
        }
    }

}
