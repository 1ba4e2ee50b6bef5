package com.`as`.cargolink.newdesign.mvp.pointdetails.putcommentservice

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Moxy binder for PutCommentServiceFragment, in the form Moxy's annotation processor gives it: one
 * presenter field, tagged "presenter", built by the fragment's @ProvidePresenter method.
 */
class `PutCommentServiceFragment$$PresentersBinder` : PresenterBinder<PutCommentServiceFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PutCommentServiceFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder :
        PresenterField<PutCommentServiceFragment>("presenter", null, PutCommentServicePresenter::class.java) {
        override fun bind(target: PutCommentServiceFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PutCommentServicePresenter
        }

        override fun providePresenter(delegated: PutCommentServiceFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
