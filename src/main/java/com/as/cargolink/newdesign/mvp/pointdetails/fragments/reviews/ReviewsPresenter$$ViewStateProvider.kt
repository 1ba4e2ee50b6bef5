/*
 * Supplies the view state object: each getViewState call builds a fresh ReviewsView$$State, which
 * buffers ReviewsView commands and forwards them.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ReviewsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReviewsView$$State`()
    }
}
