/*
 * Sits between CafeDetailsPresenter and its views. Each view method wraps its arguments in a
 * command, records it in mViewCommands, calls every attached view, then reports the command as
 * applied. Info, loading, photo and review commands use AddToEndSingleStrategy, so only the latest
 * command of each name is kept and replayed to a view that attaches later. onUpdated and
 * closeScreen use OneExecutionStateStrategy, so each runs once and is then dropped. With no view
 * attached, a method returns right after queueing its command.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter.ReviewVM

class `CafeDetailsView$$State` : MvpViewState<CafeDetailsView>(), CafeDetailsView {

    /**
     * Captures the arguments so apply can repeat the call on a view that attaches later, for
     * example after recreation.
     */
    inner class SetInfoVisibilityCommand(val show: Boolean, val isFirstTime: Boolean) : ViewCommand<CafeDetailsView>("setInfoVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeDetailsView) {
            mvpView.setInfoVisibility(show, isFirstTime)
        }
    }

    override fun setInfoVisibility(show: Boolean, isFirstTime: Boolean) {
        val command = SetInfoVisibilityCommand(show, isFirstTime)
        // The command is queued before the view check, so it survives even when no view is
        // attached.
        mViewCommands.beforeApply(command)

        // With no views, the command stays queued and runs when a view attaches.
        if (hasNotView()) return

        for (mView in mViews) mView.setInfoVisibility(show, isFirstTime)

        // afterApply lets the strategy update the queue once the views have run. An AddToEndSingle
        // command stays queued for replay.
        mViewCommands.afterApply(command)
    }

    inner class SetLoadingCommand(val visibility: Boolean) : ViewCommand<CafeDetailsView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeDetailsView) {
            mvpView.setLoading(visibility)
        }
    }

    override fun setLoading(visibility: Boolean) {
        val command = SetLoadingCommand(visibility)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in mViews) mView.setLoading(visibility)

        mViewCommands.afterApply(command)
    }

    /**
     * Holds a reference to the TruckSpotNew object, so a replay passes that same object. Replaying
     * also reruns the fragment's displayInfo, which rebuilds the layout and the dialog state.
     */
    inner class DisplayInfoCommand(val truckSpotNew: TruckSpotNew) : ViewCommand<CafeDetailsView>("displayInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeDetailsView) {
            mvpView.displayInfo(truckSpotNew)
        }
    }

    override fun displayInfo(truckSpotNew: TruckSpotNew) {
        val command = DisplayInfoCommand(truckSpotNew)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in mViews) mView.displayInfo(truckSpotNew)

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the photos list reference as given, so a replay shows whatever that list contains at
     * that moment.
     */
    inner class UpdatePhotosCommand(val photos: List<PhotoModelIn>) : ViewCommand<CafeDetailsView>("updatePhotos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeDetailsView) {
            mvpView.updatePhotos(photos)
        }
    }

    override fun updatePhotos(photos: List<PhotoModelIn>) {
        val command = UpdatePhotosCommand(photos)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in mViews) mView.updatePhotos(photos)

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest show flag is kept, so a view that reattaches gets the current photo loading
     * state.
     */
    inner class SetPhotosLoadingCommand(val show: Boolean) : ViewCommand<CafeDetailsView>("setPhotosLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeDetailsView) {
            mvpView.setPhotosLoading(show)
        }
    }

    override fun setPhotosLoading(show: Boolean) {
        val command = SetPhotosLoadingCommand(show)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in mViews) mView.setPhotosLoading(show)

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps only the most recent review list for replay.
     */
    inner class UpdateReviewsCommand(val reviews: List<ReviewVM>) : ViewCommand<CafeDetailsView>("updateReviews", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeDetailsView) {
            mvpView.updateReviews(reviews)
        }
    }

    override fun updateReviews(reviews: List<ReviewVM>) {
        val command = UpdateReviewsCommand(reviews)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (mView in mViews) mView.updateReviews(reviews)

        mViewCommands.afterApply(command)
    }

    /**
     * A one-shot event: it is not replayed to views that attach after it has run.
     */
    inner class OnUpdatedCommand : ViewCommand<CafeDetailsView>("onUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CafeDetailsView) {
            mvpView.onUpdated()
        }
    }

    override fun onUpdated() {
        val command = OnUpdatedCommand()
        mViewCommands.beforeApply(command)

        // If no view is attached, the command waits in the queue and runs once on the next attach.
        if (hasNotView()) return

        for (mView in mViews) mView.onUpdated()

        // For OneExecutionStateStrategy, afterApply removes the command, so a recreated view is
        // not notified again.
        mViewCommands.afterApply(command)
    }

    /**
     * Like onUpdated, closing runs once, so a reattached view is not closed a second time.
     */
    inner class CloseScreenCommand : ViewCommand<CafeDetailsView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CafeDetailsView) {
            mvpView.closeScreen()
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        // Every attached view is asked to close, not just the first one.
        for (mView in mViews) mView.closeScreen()

        mViewCommands.afterApply(command)
    }

}
