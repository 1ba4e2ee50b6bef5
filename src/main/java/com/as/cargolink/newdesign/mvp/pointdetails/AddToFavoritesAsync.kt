/*
 * Adds the given id to favorites through the presenter's repository, and any thrown exception
 * becomes a failure Result.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.github.kittinunf.result.Result

class AddToFavoritesAsync(
    private val presenter: PointDetailsPresenter,
    private val id: String
) {
    fun execute(): Result<Boolean, Exception> {
        return Result.of { presenter.appRepository.addToFavorites(id) }
    }
}
