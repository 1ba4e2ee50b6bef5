/*
 * Loads a truck spot or a visit record by id off the UI thread and hands the outcome to a
 * caller-supplied listener. Each public method starts a UI coroutine through launchUI and awaits a
 * GlobalScope.async job that wraps the repository call in Result.of. It then folds the result into
 * the listener's loaded or error callback. The single AppRepository created with the presenter is
 * shared by both requests.
 */
package com.`as`.cargolink.newdesign.view

import android.content.Context

import com.`as`.cargolink.newdesign.data.model.VisitModel
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.showMessage
import com.`as`.cargolink.newdesign.language.Language
import com.`as`.cargolink.parseapp.ParseApplication
import com.github.kittinunf.result.Result

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class PointPresenter {

    private val appRepository: AppRepository = AppRepository()

    fun getTruckSpots(context: Context, id: String, truckSpotLoadedListener: ITruckSpotLoadedListener) {
        launchUI {
            // Results arrive on the UI coroutine; any failure, including one from the repository,
            // goes to showMessage and to the listener.
            getMapSpotInfoAsync(appRepository, id).await()
                .fold(
                    { truckSpotNew ->
                        truckSpotLoadedListener.onTruckSpotLoaded(truckSpotNew)
                    },
                    { error -> context.showMessage(error); truckSpotLoadedListener.onTruckSpotError() }
                )
        }
    }

    /**
     * Works the same way as getTruckSpots, but for visit information and with no language
     * argument.
     */
    fun getVisitedInfo(context: Context, id: String, visModelLoadListener: IVisitModelLoadListener) {
        launchUI {
            getVisitedInfoAsync(appRepository, id).await()
                .fold(
                    { visitModel ->
                        visModelLoadListener.onVisitModelLoaded(visitModel)
                    },
                    { error -> context.showMessage(error); visModelLoadListener.onVisitModelError() }
                )
        }
    }

    /**
     * For each request, exactly one of these two callbacks is invoked, after the await.
     */
    interface IVisitModelLoadListener {
        fun onVisitModelLoaded(visitModel: VisitModel)
        fun onVisitModelError()
    }

    interface ITruckSpotLoadedListener {
        fun onTruckSpotLoaded(truckSpotNew: TruckSpotNew)
        fun onTruckSpotError()
    }


    private fun getVisitedInfoAsync(appRepository: AppRepository, id: String): Deferred<Result<VisitModel, Exception>> =
        GlobalScope.async {
            // Result.of turns an exception thrown by the repository into a failure value, so the
            // fold sees it instead of the coroutine crashing.
            Result.of {
                appRepository.getVisitedInfo(id)
            }
        }

    private fun getMapSpotInfoAsync(appRepository: AppRepository, id: String): Deferred<Result<TruckSpotNew, Exception>> =
        GlobalScope.async {
            Result.of {
                val prefsLang = ParseApplication.appPrefs.lang
                // When the preferences hold no language, the lookup falls back to the Russian
                // code.
                val langCode = prefsLang?.code ?: Language.RUSSIAN.code
                appRepository.getMapSpotInfo(id, langCode)
            }
        }
}
