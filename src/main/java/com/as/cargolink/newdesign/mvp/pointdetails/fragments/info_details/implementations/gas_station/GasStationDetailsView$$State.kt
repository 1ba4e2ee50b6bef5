/*
 * Moxy view state for GasStationDetailsView: each view call from the presenter is wrapped in a
 * ViewCommand, recorded in mViewCommands, forwarded to every attached view in mViews, and kept so
 * it can be replayed to views that attach later. Every override follows the same order: build the
 * command, call beforeApply, return early if no view is attached, call each view, then call
 * afterApply. The commands differ only in their strategy, which decides what stays in the replay
 * queue.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter.ReviewVM

open class `GasStationDetailsView$$State` : MvpViewState<GasStationDetailsView>(), GasStationDetailsView {

    override fun setInfoVisibility(show: Boolean, isFirstTime: Boolean) {
        val command = SetInfoVisibilityCommand(show, isFirstTime)
        // beforeApply runs before the no-view check, so the command is queued even while no view
        // is attached and is applied when one attaches.
        mViewCommands.beforeApply(command)


        // With no view attached, afterApply is skipped, so a one-execution command stays queued
        // until a view receives it.
        if (hasNotView())
            return

        for (view in mViews) {
            view.setInfoVisibility(show, isFirstTime)
        }


        // afterApply lets the strategy prune the queue after delivery: AddToEndSingle commands
        // stay, and OneExecution ones are dropped.
        mViewCommands.afterApply(command)
    }

    open inner class SetInfoVisibilityCommand(val show: Boolean, val isFirstTime: Boolean)
        : ViewCommand<GasStationDetailsView>("setInfoVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: GasStationDetailsView) {
            mvpView.setInfoVisibility(show, isFirstTime)
        }
    }

    override fun setLoading(visibility: Boolean) {
        val command = SetLoadingCommand(visibility)
        mViewCommands.beforeApply(command)


        if (hasNotView())
            return

        for (view in mViews) {
            view.setLoading(visibility)
        }


        mViewCommands.afterApply(command)
    }

    open inner class SetLoadingCommand(val visibility: Boolean)
        : ViewCommand<GasStationDetailsView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: GasStationDetailsView) {
            mvpView.setLoading(visibility)
        }
    }

    override fun displayInfo(truckSpotNew: TruckSpotNew) {
        val command = DisplayInfoCommand(truckSpotNew)
        mViewCommands.beforeApply(command)


        if (hasNotView())
            return

        for (view in mViews) {
            view.displayInfo(truckSpotNew)
        }


        mViewCommands.afterApply(command)
    }

    open inner class DisplayInfoCommand(val truckSpotNew: TruckSpotNew)
        : ViewCommand<GasStationDetailsView>("displayInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: GasStationDetailsView) {
            mvpView.displayInfo(truckSpotNew)
        }
    }

    override fun updatePhotos(photos: List<PhotoModelIn>) {
        val command = UpdatePhotosCommand(photos)
        mViewCommands.beforeApply(command)


        if (hasNotView())
            return

        for (view in mViews) {
            view.updatePhotos(photos)
        }


        mViewCommands.afterApply(command)
    }

    open inner class UpdatePhotosCommand(val photos: List<PhotoModelIn>)
        : ViewCommand<GasStationDetailsView>("updatePhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: GasStationDetailsView) {
            mvpView.updatePhotos(photos)
        }
    }

    override fun setPhotosLoading(show: Boolean) {
        val command = SetPhotosLoadingCommand(show)
        mViewCommands.beforeApply(command)


        if (hasNotView())
            return

        for (view in mViews) {
            view.setPhotosLoading(show)
        }


        mViewCommands.afterApply(command)
    }

    open inner class SetPhotosLoadingCommand(val show: Boolean)
        : ViewCommand<GasStationDetailsView>("setPhotosLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: GasStationDetailsView) {
            mvpView.setPhotosLoading(show)
        }
    }

    override fun updateReviews(reviews: List<ReviewVM>) {
        val command = UpdateReviewsCommand(reviews)
        mViewCommands.beforeApply(command)


        if (hasNotView())
            return

        for (view in mViews) {
            view.updateReviews(reviews)
        }


        mViewCommands.afterApply(command)
    }

    open inner class UpdateReviewsCommand(val reviews: List<ReviewVM>)
        : ViewCommand<GasStationDetailsView>("updateReviews", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: GasStationDetailsView) {
            mvpView.updateReviews(reviews)
        }
    }

    override fun onUpdated() {
        val command = OnUpdatedCommand()
        mViewCommands.beforeApply(command)


        if (hasNotView())
            return

        for (view in mViews) {
            view.onUpdated()
        }


        mViewCommands.afterApply(command)
    }

    open inner class OnUpdatedCommand
        : ViewCommand<GasStationDetailsView>("onUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GasStationDetailsView) {
            mvpView.onUpdated()
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)


        if (hasNotView())
            return

        for (view in mViews) {
            view.closeScreen()
        }


        mViewCommands.afterApply(command)
    }

    open inner class CloseScreenCommand
        : ViewCommand<GasStationDetailsView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: GasStationDetailsView) {
            mvpView.closeScreen()
        }
    }

}
