/*
 * Keeps an in-memory list of favorite map spots loaded from the repository, answers membership
 * checks against it, and sends network signal reports for a stop. init starts the paged favorites
 * load. appRepository must be set before init or any report, because both async helpers
 * dereference it with !!. Each helper runs its repository call in GlobalScope wrapped in
 * Result.of, and launchUI awaits it and branches on success or failure. Local favorite toggles
 * only edit the list and do not call the repository.
 */
package com.`as`.cargolink.newdesign.mvp.main

import com.`as`.cargolink.TruckSpotHolder
import com.`as`.cargolink.newdesign.data.model.favorites.FavoriteModel
import com.`as`.cargolink.newdesign.data.model.favorites.FavoritesResponseModelIn
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.github.kittinunf.result.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class CargolinkMapsPresenter {
    var appRepository: AppRepository? = null
    val truckSpotHolder = TruckSpotHolder()
    /**
     * Zero-based page index; the repository receives page * 100, so page 2 passes 200.
     */
    var page = 0
    private val favoritesList = arrayListOf<FavoriteModel>()

    fun init() {
        getFavorites()
    }

    // Loads favorites page by page; a full page of 100 triggers loading the next one.
    private fun getFavorites() {
        launchUI {
            when (val result = getFavoritesAsync().await()) {
                is Result.Success -> {
                    result.value.apply {
                        favoritesList.addAll(favorites)
                        // A smaller page, including an empty one, ends the chain of fetches.
                        if (favorites.size == 100) {
                            page += 1
                            getFavorites()
                        }
                    }
                }
                is Result.Failure -> {
                }
            }
        }
    }

    fun isFavourite(id: String): Boolean {
        return favoritesList.any {
            it.mapspotsId == id
        }
    }

    fun favoriteChange(id: String, isFavorite: Boolean) {
        if (!isFavorite) {
            // If no favorite matches, the elvis return exits with no change; otherwise only the
            // first match is removed.
            favoritesList.remove(favoritesList.firstOrNull { it.mapspotsId == id } ?: return)
        } else {
            // Does not check whether id is already in the list.
            favoritesList.add(FavoriteModel(id))
        }
    }

    fun setNetworkInfoAboutStop(id: String, signalCountry: String?, signalOperator: String?, value: Int) {
        launchUI {
            // Null country or operator is replaced with "" before sending.
            when (val result = sendInfoAboutNetworkAsync(id, signalCountry ?: "", signalOperator ?: "", value).await()) {
                is Result.Success -> {
                }
                is Result.Failure -> {
                    result.error.printStackTrace()
                }
            }
        }
    }

    private fun getFavoritesAsync(): Deferred<Result<FavoritesResponseModelIn, Exception>> =
        GlobalScope.async {
            Result.of {
                appRepository!!.getFavorites(page * 100)
            }
        }

    private fun sendInfoAboutNetworkAsync(
        id: String,
        signalCountry: String,
        signalOperator: String,
        value: Int
    ): Deferred<Result<Boolean, Exception>> =
        GlobalScope.async {
            Result.of {
                appRepository!!.sendInfoAboutNetwork(
                    id,
                    signalCountry,
                    signalOperator,
                    System.currentTimeMillis() / 1000,
                    value
                )
            }
        }

}
