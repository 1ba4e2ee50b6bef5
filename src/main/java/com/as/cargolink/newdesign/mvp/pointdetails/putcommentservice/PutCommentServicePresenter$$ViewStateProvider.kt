/*
 * Supplies the presenter's Moxy view state: each getViewState call builds a new
 * PutCommentServiceView$$State, which queues commands for attached views.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.putcommentservice

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PutCommentServicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PutCommentServiceView$$State`()
    }
}
