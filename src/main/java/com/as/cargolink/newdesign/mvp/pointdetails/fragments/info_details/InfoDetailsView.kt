/*
 * Commands the presenter sends to the info details screen through Moxy's view state. By default
 * the last call of each command is kept and replayed when a view attaches, while closeScreen and
 * onUpdated run once and are not replayed, so a recreated screen neither closes again nor repeats
 * the update notification.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter.ReviewVM

@StateStrategyType(AddToEndSingleStrategy::class)
interface InfoDetailsView : MvpView {

    fun displayInfo(truckSpotNew: TruckSpotNew)

    fun setLoading(visibility: Boolean)

    fun setInfoVisibility(show: Boolean, isFirstTime: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    fun updatePhotos(photos: List<PhotoModelIn>)

    fun setPhotosLoading(show: Boolean)

    fun updateReviews(reviews: List<ReviewVM>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUpdated()
}
