/*
 * Saves the chosen language through AppRepository and reports the result to ProfileView, either as
 * a success callback or as a shown error; ViewStateProvider supplies the view state that buffers
 * these callbacks.
 */
package com.`as`.cargolink.newdesign.mvp.profile

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@InjectViewState
class ProfilePresenter : MvpPresenter<ProfileView>() {
    private val appRepository = AppRepository()


    fun setLanguage(lang: String) {
        launchUI {
            try {
                // The repository call runs on Dispatchers.IO, and the success callback follows it,
                // so the view is told only after the call returns without throwing.
                withContext(Dispatchers.IO) {
                    appRepository.setLanguage(lang)
                }
                viewState.onSuccessLanguageSet()
            } catch (e: Throwable) {
                viewState.showMessage(e)
            }
        }
    }

    class ViewStateProvider : com.arellomobile.mvp.ViewStateProvider() {
        override fun getViewState(): MvpViewState<out MvpView> {
            return ProfileView.State()
        }
    }

}
