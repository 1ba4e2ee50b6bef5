/*
 * Gives the MVP library a new ShowerDetailsView$$State each time a view state is requested for
 * ShowerDetailsPresenter.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ShowerDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShowerDetailsView$$State`()
    }

}
