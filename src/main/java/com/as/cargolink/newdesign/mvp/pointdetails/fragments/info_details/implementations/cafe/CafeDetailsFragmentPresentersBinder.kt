/*
 * Tells the MVP library that CafeDetailsFragment has one presenter field, named "presenter".
 * providePresenter creates a new CafeDetailsPresenter, and bind assigns it to the fragment's
 * lateinit field, which must be set before the fragment uses it.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `CafeDetailsFragment$$PresentersBinder` : PresenterBinder<CafeDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CafeDetailsFragment>> {
        // The list is sized 1 because the fragment has exactly one injected presenter.
        val presenterFields = ArrayList<PresenterField<CafeDetailsFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<CafeDetailsFragment>("presenter", null, CafeDetailsPresenter::class.java) {

        override fun bind(target: CafeDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CafeDetailsPresenter
        }

        override fun providePresenter(delegated: CafeDetailsFragment): MvpPresenter<*> {
            return CafeDetailsPresenter()
        }

    }

}
