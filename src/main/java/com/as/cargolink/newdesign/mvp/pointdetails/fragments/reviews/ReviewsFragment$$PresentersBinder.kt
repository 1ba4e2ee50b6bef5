package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Moxy binder for ReviewsFragment, in the form Moxy's annotation processor gives it: one presenter
 * field, tagged "presenter", built by the fragment's @ProvidePresenter method.
 */
class `ReviewsFragment$$PresentersBinder` : PresenterBinder<ReviewsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ReviewsFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<ReviewsFragment>("presenter", null, ReviewsPresenter::class.java) {
        override fun bind(target: ReviewsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ReviewsPresenter
        }

        override fun providePresenter(delegated: ReviewsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
