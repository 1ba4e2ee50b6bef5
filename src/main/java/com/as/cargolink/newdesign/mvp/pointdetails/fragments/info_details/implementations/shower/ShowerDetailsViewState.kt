/*
 * Sits between ShowerDetailsPresenter and its views, recording each view call as a command so it
 * can be replayed to views that attach later. Every method follows the same order: build the
 * command, let its strategy queue it with beforeApply, stop if no view is attached, call every
 * attached view, then run afterApply. AddToEndSingle commands keep only their latest instance per
 * tag, so a new view sees the current loading state, photos, reviews and info. onUpdated and
 * closeScreen use OneExecution and are removed once delivered.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter.ReviewVM

class `ShowerDetailsView$$State` : MvpViewState<ShowerDetailsView>(), ShowerDetailsView {
    /**
     * Returning before afterApply leaves the command queued, so it is applied when a view
     * attaches; when views are present, each of them receives the call.
     */
    override fun setInfoVisibility(show: Boolean, isFirstTime: Boolean) {
        val command = SetInfoVisibilityCommand(show, isFirstTime)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setInfoVisibility(show, isFirstTime) }

        mViewCommands.afterApply(command)
    }

    override fun setLoading(visibility: Boolean) {
        val command = SetLoadingCommand(visibility)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setLoading(visibility) }

        mViewCommands.afterApply(command)
    }

    /**
     * The command holds this TruckSpotNew reference, and a newly attached view gets displayInfo
     * with the last spot sent, which also refreshes the edit dialog state.
     */
    override fun displayInfo(truckSpotNew: TruckSpotNew) {
        val command = DisplayInfoCommand(truckSpotNew)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.displayInfo(truckSpotNew) }

        mViewCommands.afterApply(command)
    }

    override fun updatePhotos(photos: List<PhotoModelIn>) {
        val command = UpdatePhotosCommand(photos)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.updatePhotos(photos) }

        mViewCommands.afterApply(command)
    }

    override fun setPhotosLoading(show: Boolean) {
        val command = SetPhotosLoadingCommand(show)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.setPhotosLoading(show) }

        mViewCommands.afterApply(command)
    }

    override fun updateReviews(reviews: List<ReviewVM>) {
        val command = UpdateReviewsCommand(reviews)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.updateReviews(reviews) }

        mViewCommands.afterApply(command)
    }

    override fun onUpdated() {
        val command = OnUpdatedCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.onUpdated() }

        mViewCommands.afterApply(command)
    }

    /**
     * If no view is attached, closeScreen waits in the queue and runs once on the next attach.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        mViews.forEach { it.closeScreen() }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag string matches the method name, and AddToEndSingle uses it to drop an earlier
     * setInfoVisibility before queueing this one; for example, calling with true and then false
     * leaves only false.
     */
    inner class SetInfoVisibilityCommand(
        val show: Boolean,
        val isFirstTime: Boolean
    ) : ViewCommand<ShowerDetailsView>("setInfoVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShowerDetailsView) {
            mvpView.setInfoVisibility(show, isFirstTime)
        }
    }

    inner class SetLoadingCommand(
        val visibility: Boolean
    ) : ViewCommand<ShowerDetailsView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShowerDetailsView) {
            mvpView.setLoading(visibility)
        }
    }

    inner class DisplayInfoCommand(
        val truckSpotNew: TruckSpotNew
    ) : ViewCommand<ShowerDetailsView>("displayInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShowerDetailsView) {
            mvpView.displayInfo(truckSpotNew)
        }
    }

    /**
     * The photos list is stored as passed, and a reattached view receives the latest list given to
     * updatePhotos.
     */
    inner class UpdatePhotosCommand(
        val photos: List<PhotoModelIn>
    ) : ViewCommand<ShowerDetailsView>("updatePhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShowerDetailsView) {
            mvpView.updatePhotos(photos)
        }
    }

    inner class SetPhotosLoadingCommand(
        val show: Boolean
    ) : ViewCommand<ShowerDetailsView>("setPhotosLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShowerDetailsView) {
            mvpView.setPhotosLoading(show)
        }
    }

    inner class UpdateReviewsCommand(
        val reviews: List<ReviewVM>
    ) : ViewCommand<ShowerDetailsView>("updateReviews", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShowerDetailsView) {
            mvpView.updateReviews(reviews)
        }
    }

    /**
     * OneExecution removes this command after it runs, so reattaching the view does not fire
     * onUpdated again.
     */
    inner class OnUpdatedCommand :
        ViewCommand<ShowerDetailsView>("onUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShowerDetailsView) {
            mvpView.onUpdated()
        }
    }

    inner class CloseScreenCommand :
        ViewCommand<ShowerDetailsView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShowerDetailsView) {
            mvpView.closeScreen()
        }
    }

}
