/*
 * Tells the MVP library how to fill ShowerDetailsFragment's presenter field. The single field
 * entry names the property, gives it no tag and fixes its type, while bind casts and assigns the
 * instance and providePresenter creates a fresh ShowerDetailsPresenter whenever the library asks
 * for one. getPresenterFields returns a one-element list holding that entry.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ShowerDetailsFragment$$PresentersBinder` : PresenterBinder<ShowerDetailsFragment>() {
    inner class presenterBinder :
        PresenterField<ShowerDetailsFragment>(
            "presenter",
            null,
            ShowerDetailsPresenter::class.java
        ) {
        override fun bind(
            target: ShowerDetailsFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as ShowerDetailsPresenter
        }

        override fun providePresenter(delegated: ShowerDetailsFragment): MvpPresenter<*> {
            return ShowerDetailsPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<ShowerDetailsFragment>> {
        val presenterFields: MutableList<PresenterField<ShowerDetailsFragment>> = ArrayList(
            1
        )
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
