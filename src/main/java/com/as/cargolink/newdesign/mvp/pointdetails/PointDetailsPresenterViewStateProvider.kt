package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves the provider and the view state by these generated names
class `PointDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new view state instance; nothing is cached here.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IPointDetailsView$$State`()
}
