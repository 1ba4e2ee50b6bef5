/*
 * Implements PutCommentServiceView as a Moxy view state that records each call as a command and
 * forwards it to attached views. Each method builds a command, passes it to beforeApply, returns
 * when no view is attached, otherwise calls every view and then afterApply. The inner command
 * classes replay a stored call on a view that attaches later.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.putcommentservice

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn

class `PutCommentServiceView$$State` :
    MvpViewState<PutCommentServiceView>(), PutCommentServiceView {
    override fun onAddPhoto(src: String) {
        val command = OnAddPhotoCommand(src)
        mViewCommands.beforeApply(command)
        // Returning before afterApply leaves the command as beforeApply stored it, so it is
        // replayed when a view attaches.
        if (hasNotView()) return

        for (view in mViews) {
            view.onAddPhoto(src)
        }
        mViewCommands.afterApply(command)
    }

    override fun setLoading(visibility: Boolean) {
        val command = SetLoadingCommand(visibility)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.setLoading(visibility)
        }
        mViewCommands.afterApply(command)
    }

    override fun onSuccessSend(dto: NewReviewModelIn) {
        val command = OnSuccessSendCommand(dto)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.onSuccessSend(dto)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this name, so a reattached view
     * gets only the last added photo.
     */
    inner class OnAddPhotoCommand(@JvmField val src: String) :
        ViewCommand<PutCommentServiceView>(
            "onAddPhoto",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PutCommentServiceView) {
            mvpView.onAddPhoto(src)
        }
    }

    inner class SetLoadingCommand(@JvmField val visibility: Boolean) :
        ViewCommand<PutCommentServiceView>(
            "setLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PutCommentServiceView) {
            mvpView.setLoading(visibility)
        }
    }

    /**
     * With OneExecutionStateStrategy the command is dropped after afterApply, so a view that
     * reattaches does not see onSuccessSend again.
     */
    inner class OnSuccessSendCommand(@JvmField val dto: NewReviewModelIn) :
        ViewCommand<PutCommentServiceView>(
            "onSuccessSend",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: PutCommentServiceView) {
            mvpView.onSuccessSend(dto)
        }
    }
}
