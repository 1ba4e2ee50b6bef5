/*
 * Supplies ToiletDetailsView$$State as the view state in which the toilet presenter's view calls
 * are recorded.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ToiletDetailsPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `ToiletDetailsView$$State`()
}
