/*
 * Relays presenter calls to every attached incident-info view while queuing each call as a
 * command, so views that attach later, or reattach after recreation, receive the latest progress
 * state and incident list. Each method builds a command, registers it, forwards the call to the
 * current views, then finalizes it.
 */
package com.`as`.cargolink.newdesign.mvp.incident.info

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.`as`.cargolink.newdesign.data.model.incident.IncidentListModel

class `IncidentInfoView$$State` : MvpViewState<IncidentInfoView>(), IncidentInfoView {
    
    override fun showProgressBar(show: Boolean) {
        val command = ShowProgressBarCommand(show)
        mViewCommands.beforeApply(command)
        
        // With no view attached, the command stays queued and is replayed when a view attaches;
        // afterApply is skipped in that case.
        if (hasNotView()) return
        
        for (view in mViews) {
            view.showProgressBar(show)
        }
        
        mViewCommands.afterApply(command)
    }
    
    override fun onSuccessGetIncidents(list: IncidentListModel) {
        val command = OnSuccessGetIncidentsCommand(list)
        mViewCommands.beforeApply(command)
        
        if (hasNotView()) return
        
        for (view in mViews) {
            view.onSuccessGetIncidents(list)
        }
        
        mViewCommands.afterApply(command)
    }
    
    /**
     * The stored argument lets the call be replayed later against a fresh view.
     */
    inner class ShowProgressBarCommand internal constructor(val show: Boolean) : ViewCommand<IncidentInfoView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncidentInfoView) {
            mvpView.showProgressBar(show)
        }
    }
    
    inner class OnSuccessGetIncidentsCommand internal constructor(val list: IncidentListModel) : ViewCommand<IncidentInfoView>("onSuccessGetIncidents", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IncidentInfoView) {
            mvpView.onSuccessGetIncidents(list)
        }
    }
}
