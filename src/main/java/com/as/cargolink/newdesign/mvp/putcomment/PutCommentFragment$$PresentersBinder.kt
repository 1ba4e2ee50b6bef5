package com.`as`.cargolink.newdesign.mvp.putcomment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Moxy binder for PutCommentFragment, in the form Moxy's annotation processor gives it: one
 * presenter field, tagged "presenter", built by the fragment's @ProvidePresenter method.
 */
class `PutCommentFragment$$PresentersBinder` : PresenterBinder<PutCommentFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PutCommentFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<PutCommentFragment>("presenter", null, PutCommentPresenter::class.java) {
        override fun bind(target: PutCommentFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PutCommentPresenter
        }

        override fun providePresenter(delegated: PutCommentFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
