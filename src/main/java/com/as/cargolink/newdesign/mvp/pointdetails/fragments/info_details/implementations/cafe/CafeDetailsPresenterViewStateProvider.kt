/*
 * Supplies CafeDetailsPresenter with its view state: each call to getViewState returns a new
 * CafeDetailsView$$State.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CafeDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CafeDetailsView$$State`()

}
