/*
 * Hands Moxy a new GasStationDetailsView$$State whenever GasStationDetailsPresenter needs a view
 * state, so its view commands can be queued and replayed.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `GasStationDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
            `GasStationDetailsView$$State`()

}
