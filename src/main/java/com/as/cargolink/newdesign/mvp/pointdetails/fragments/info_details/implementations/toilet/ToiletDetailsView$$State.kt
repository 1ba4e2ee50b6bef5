/*
 * Records the presenter's view calls and forwards each one to every attached view, so the calls
 * can be replayed to a view that attaches later. Each method wraps its arguments in a command and
 * registers it with the command queue before applying it. When no view is attached, it stops
 * there. Most commands keep only their latest copy in the queue, while onUpdated and closeScreen
 * run once.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter.ReviewVM

class `ToiletDetailsView$$State` :
    MvpViewState<ToiletDetailsView>(),
    ToiletDetailsView {

    override fun setInfoVisibility(show: Boolean, isFirstTime: Boolean) {
        val command = SetInfoVisibilityCommand(show, isFirstTime)
        // beforeApply runs even when no view is attached, so the command stays queued and is
        // applied when a view attaches.
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setInfoVisibility(show, isFirstTime)
        }
        // afterApply lets the strategy decide whether the command stays in the queue once the
        // views have handled it.
        mViewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, a new setInfoVisibility call replaces any earlier one in the
     * queue, so a returning view gets only the last visibility.
     */
    inner class SetInfoVisibilityCommand
    constructor(
        val show: Boolean,
        val isFirstTime: Boolean
    ) : ViewCommand<ToiletDetailsView>(
        "setInfoVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ToiletDetailsView) {
            mvpView.setInfoVisibility(show, isFirstTime)
        }
    }

    /**
     * Same queue steps as setInfoVisibility; only the most recent loading flag is replayed.
     */
    override fun setLoading(visibility: Boolean) {
        val command = SetLoadingCommand(visibility)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setLoading(visibility)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetLoadingCommand
    constructor(
        val visibility: Boolean
    ) : ViewCommand<ToiletDetailsView>(
        "setLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ToiletDetailsView) {
            mvpView.setLoading(visibility)
        }
    }

    /**
     * On replay the view receives the same TruckSpotNew object that the command holds.
     */
    override fun displayInfo(truckSpotNew: TruckSpotNew) {
        val command = DisplayInfoCommand(truckSpotNew)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.displayInfo(truckSpotNew)
        }
        mViewCommands.afterApply(command)
    }

    inner class DisplayInfoCommand
    constructor(
        val truckSpotNew: TruckSpotNew
    ) : ViewCommand<ToiletDetailsView>(
        "displayInfo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ToiletDetailsView) {
            mvpView.displayInfo(truckSpotNew)
        }
    }

    override fun updatePhotos(photos: List<PhotoModelIn>) {
        val command = UpdatePhotosCommand(photos)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.updatePhotos(photos)
        }
        mViewCommands.afterApply(command)
    }

    inner class UpdatePhotosCommand
    constructor(
        val photos: List<PhotoModelIn>
    ) : ViewCommand<ToiletDetailsView>(
        "updatePhotos",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ToiletDetailsView) {
            mvpView.updatePhotos(photos)
        }
    }

    /**
     * Photo loading and the photo list are separate commands, so each keeps its own latest value.
     */
    override fun setPhotosLoading(show: Boolean) {
        val command = SetPhotosLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setPhotosLoading(show)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetPhotosLoadingCommand
    constructor(
        val show: Boolean
    ) : ViewCommand<ToiletDetailsView>(
        "setPhotosLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ToiletDetailsView) {
            mvpView.setPhotosLoading(show)
        }
    }

    /**
     * Reviews, like photos, keep only the newest list in the queue.
     */
    override fun updateReviews(reviews: List<ReviewVM>) {
        val command = UpdateReviewsCommand(reviews)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.updateReviews(reviews)
        }
        mViewCommands.afterApply(command)
    }

    inner class UpdateReviewsCommand
    constructor(
        val reviews: List<ReviewVM>
    ) : ViewCommand<ToiletDetailsView>(
        "updateReviews",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ToiletDetailsView) {
            mvpView.updateReviews(reviews)
        }
    }

    override fun onUpdated() {
        val command = OnUpdatedCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.onUpdated()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same steps as above, but OneExecutionStateStrategy drops the command after it has been
     * applied once, so a view that attaches later does not see it again.
     */
    inner class OnUpdatedCommand :
        ViewCommand<ToiletDetailsView>(
            "onUpdated",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ToiletDetailsView) {
            mvpView.onUpdated()
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.closeScreen()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Closing also runs once, so a view recreated after the close is not closed a second time.
     */
    inner class CloseScreenCommand :
        ViewCommand<ToiletDetailsView>(
            "closeScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ToiletDetailsView) {
            mvpView.closeScreen()
        }
    }
}
