/*
 * Declares the screen commands a presenter sends while a comment is being submitted; each
 * annotation sets how the view state keeps a command for views that attach later.
 */
package com.`as`.cargolink.newdesign.mvp.putcomment

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn

interface PutCommentView : MvpView {
    /**
     * One-shot: after it has run it is not replayed to a view that attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgressBar(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessPutComment(newReviewModelIn: NewReviewModelIn?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onAddPhoto(src: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setStep(step: Int)
}
