/*
 * Tells the MVP library how to create the toilet details presenter and place it in the fragment's
 * presenter field.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ToiletDetailsFragment$$PresentersBinder` :
    PresenterBinder<ToiletDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ToiletDetailsFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder :
        PresenterField<ToiletDetailsFragment>(
            "presenter",
            null,
            ToiletDetailsPresenter::class.java
        ) {

        override fun bind(
            target: ToiletDetailsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast assumes the presenter passed in is the type named in the constructor above.
            target.presenter = presenter as ToiletDetailsPresenter
        }

        // Returns a new instance on every call and reads nothing from the fragment.
        override fun providePresenter(
            delegated: ToiletDetailsFragment
        ): MvpPresenter<*> =
            ToiletDetailsPresenter()
    }

}
