/*
 * Declares the single profile callback and a hand-written view state that delivers it as a
 * one-shot command to attached views, or holds it for a view that attaches later.
 */
package com.`as`.cargolink.newdesign.mvp.profile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ProfileView : MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuccessLanguageSet()


    class State : MvpViewState<ProfileView>(), ProfileView {

        override fun onSuccessLanguageSet() {
            val onSuccessLnguageSetCommand = OnSuccessLanguageSetCommand()
            // beforeApply queues the command under its one-execution strategy, so with no view
            // attached it stays queued and reaches the next view once; afterApply drops it after
            // delivery, so a reattached view does not get it again.
            mViewCommands.beforeApply(onSuccessLnguageSetCommand)

            if (hasNotView()) {
                return
            }

            for (view in mViews) {
                view.onSuccessLanguageSet()
            }

            mViewCommands.afterApply(onSuccessLnguageSetCommand)

        }

        inner class OnSuccessLanguageSetCommand : ViewCommand<ProfileView>("onSuccessLanguageSet", OneExecutionStateStrategy::class.java) {
            override fun apply(mvpView: ProfileView) {
                mvpView.onSuccessLanguageSet()
            }
        }

    }
}
