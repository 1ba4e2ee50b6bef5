/*
 * Tells the MVP library how to create and attach this fragment's presenter. The binder lists one
 * presenter field: its provider builds a new GasStationDetailsPresenter, and its bind step stores
 * that presenter in the fragment's presenter property.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `GasStationDetailsFragment$$PresentersBinder` : PresenterBinder<GasStationDetailsFragment>() {

    override fun getPresenterFields() : MutableList<PresenterField<GasStationDetailsFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<GasStationDetailsFragment>("presenter", null, GasStationDetailsPresenter::class.java) {
        override fun providePresenter(delegated : GasStationDetailsFragment) : MvpPresenter<*> {
            return GasStationDetailsPresenter()
        }

        override fun bind(target : GasStationDetailsFragment, presenter : MvpPresenter<*>) {
            // The cast throws ClassCastException if the library hands over a presenter of any
            // other type.
            target.presenter = presenter as GasStationDetailsPresenter
        }
    }
}
