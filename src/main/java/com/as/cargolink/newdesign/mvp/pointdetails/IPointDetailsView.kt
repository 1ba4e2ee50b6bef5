/*
 * Declares the calls the point-details screen accepts, each tagged with a Moxy state strategy that
 * decides whether it is held for a view that is not yet attached. The state class in this package
 * implements this interface and records every call as a command before passing it on. All calls
 * but showPhotosProgressBar are delivered once and then dropped.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.PhotoResponseModelIn
import com.`as`.cargolink.newdesign.data.model.VisitModel
import com.`as`.cargolink.newdesign.data.model.info.InfoPaymentType
import com.`as`.cargolink.newdesign.data.model.info.InfoType
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew

interface IPointDetailsView : MvpView {

    /**
     * OneExecutionStateStrategy delivers the call once to the attached views; with none attached
     * it is held, delivered on the next attach, then discarded.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updatePlaceCount(placeCount: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateCost(cost: CurrencyValue)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updatePaymentTypes(paymentTypes: List<InfoPaymentType>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateTypes(types: List<InfoType>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addPhotos(photoResponseModelIn: PhotoResponseModelIn)

    /**
     * AddToEndSingleStrategy keeps only the latest call of this kind, so a recreated view gets the
     * last value: true then false leaves just false.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhotosProgressBar(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTruckSpotNew(truckSpotNew: TruckSpotNew)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showVisitModel(visitModel: VisitModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun successVisitPlace()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setFavorite(isFavorite: Boolean, needChange: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun generalInfoChanged(byUser: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessTruckSpotNew(tsNew: TruckSpotNew)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPhotoSuccessfullyAdded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun initIncidentButton(truckSpotNew: TruckSpotNew)

    /**
     * A null status is allowed and forwarded as is.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateStatus(status: Int?)
}
