/*
 * Declares the screen callbacks the presenter drives, each with a Moxy strategy: only the latest
 * onAddPhoto and setLoading calls are kept for replay, while onSuccessSend is delivered once.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.putcommentservice

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn

interface PutCommentServiceView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onAddPhoto(src: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessSend(dto: NewReviewModelIn)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoading(visibility: Boolean)
}
