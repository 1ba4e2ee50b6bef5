/*
 * Declares the screen callbacks a presenter drives for incident info: toggling a progress
 * indicator and delivering a loaded incident list.
 */
package com.`as`.cargolink.newdesign.mvp.incident.info

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.`as`.cargolink.newdesign.data.model.incident.IncidentListModel

interface IncidentInfoView : MvpView {
    
    /**
     * Each command keeps only its latest call for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgressBar(show: Boolean)
    
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSuccessGetIncidents(list: IncidentListModel)
    
    
}
