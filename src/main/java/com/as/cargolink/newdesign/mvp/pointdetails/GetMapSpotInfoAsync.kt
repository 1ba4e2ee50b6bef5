/*
 * Loads full details of the presenter's current spot in the app's chosen language, and any thrown
 * exception is returned as a failure Result.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.language.Language
import com.`as`.cargolink.parseapp.ParseApplication
import com.github.kittinunf.result.Result

class GetMapSpotInfoAsync(private val presenter: PointDetailsPresenter) {
    fun execute(): Result<TruckSpotNew, Exception> {
        return Result.of {
            // The spot id is read from the presenter when execute runs, and when no language is
            // saved in the app preferences the Russian code is sent.
            presenter.appRepository.getMapSpotInfo(
                    presenter.truckSpots.objectId,
                    ParseApplication.appPrefs.lang?.code ?: Language.RUSSIAN.code
            )
        }
    }
}
