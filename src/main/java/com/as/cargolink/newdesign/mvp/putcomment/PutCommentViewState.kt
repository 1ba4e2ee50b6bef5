/*
 * Buffers and forwards PutCommentView calls for a presenter whose view may be detached. Each
 * override wraps its arguments in a ViewCommand and hands it to mViewCommands.beforeApply so the
 * command's strategy can record it. It returns early when no view is attached; otherwise it calls
 * the same method on every attached view and then calls afterApply. A recorded command is later
 * replayed through its apply method when a view attaches, so setStep and onAddPhoto keep only
 * their latest call while showProgressBar and onSuccessPutComment run once.
 */
package com.`as`.cargolink.newdesign.mvp.putcomment

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn

class `PutCommentView$$State` : MvpViewState<PutCommentView>(), PutCommentView {
    override fun setStep(step: Int) {
        val setStepCommand = SetStepCommand(step)
        // Recording comes before the attached-view check, so a call made while no view is attached
        // stays queued for replay instead of being lost.
        mViewCommands.beforeApply(setStepCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.setStep(step)
        }
        mViewCommands.afterApply(setStepCommand)
    }

    override fun onAddPhoto(src: String) {
        val onAddPhotoCommand = OnAddPhotoCommand(src)
        mViewCommands.beforeApply(onAddPhotoCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.onAddPhoto(src)
        }
        mViewCommands.afterApply(onAddPhotoCommand)
    }

    override fun onSuccessPutComment(newReviewModelIn: NewReviewModelIn?) {
        val onSuccessPutCommentCommand = OnSuccessPutCommentCommand(newReviewModelIn)
        mViewCommands.beforeApply(onSuccessPutCommentCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.onSuccessPutComment(newReviewModelIn)
        }
        mViewCommands.afterApply(onSuccessPutCommentCommand)
    }

    override fun showProgressBar(show: Boolean) {
        val showProgressBarCommand = ShowProgressBarCommand(show)
        mViewCommands.beforeApply(showProgressBarCommand)
        if (hasNotView()) return
        for (view in mViews) {
            view.showProgressBar(show)
        }
        mViewCommands.afterApply(showProgressBarCommand)
    }

    /**
     * Holds src so a reattached view receives the same photo path; AddToEndSingleStrategy replaces
     * any earlier onAddPhoto command, so only the most recent photo is replayed.
     */
    inner class OnAddPhotoCommand(
        val src: String
    ) : ViewCommand<PutCommentView>(
        "onAddPhoto",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PutCommentView) {
            mvpView.onAddPhoto(src)
        }
    }

    inner class SetStepCommand(
        val step: Int
    ) : ViewCommand<PutCommentView>(
        "setStep",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PutCommentView) {
            mvpView.setStep(step)
        }
    }

    /**
     * The nullable model is passed through unchanged, so the view receives null whenever the
     * presenter sent null.
     */
    inner class OnSuccessPutCommentCommand(
        val newReviewModelIn: NewReviewModelIn?
    ) : ViewCommand<PutCommentView>(
        "onSuccessPutComment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PutCommentView) {
            mvpView.onSuccessPutComment(newReviewModelIn)
        }
    }

    inner class ShowProgressBarCommand(
        val show: Boolean
    ) : ViewCommand<PutCommentView>(
        "showProgressBar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PutCommentView) {
            mvpView.showProgressBar(show)
        }
    }
}
