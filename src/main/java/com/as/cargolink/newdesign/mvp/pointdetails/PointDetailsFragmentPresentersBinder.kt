/*
 * Connects the point details fragment to its presenter for the Moxy MVP library. The single
 * PresenterField listed here asks the fragment's providePresenter to create the presenter. Bind
 * then stores that presenter in the fragment's presenter property.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `PointDetailsFragment$$PresentersBinder` : PresenterBinder<PointDetailsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PointDetailsFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<PointDetailsFragment>(
        "presenter",
        null,
        PointDetailsPresenter::class.java
    ) {
        override fun providePresenter(delegated: PointDetailsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

        override fun bind(target: PointDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            target.presenter = presenter as PointDetailsPresenter
        }
    }
}
