/*
 * Fetches a truck spot's reviews page by page and passes them to the view. The first attach loads
 * page zero. getReviews converts the page number to an offset, awaits the repository call started
 * in GlobalScope.async, then hands either the response or the error to the view state and hides
 * the progress bar in both cases.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.review.ReviewsResponseModelIn
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.showMessage
import com.`as`.cargolink.newdesign.language.Language
import com.`as`.cargolink.parseapp.ParseApplication
import com.github.kittinunf.result.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@InjectViewState
class ReviewsPresenter(val truckSpots: TruckSpots) : MvpPresenter<ReviewsView>() {

    var initPage = 0

    var appRepository = AppRepository()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getReviews()
    }

    fun getReviews(page: Int = initPage) {
        // Only a request for initPage shows the spinner, so later pages load without it; both
        // result branches hide it again.
        if (page == initPage) viewState.showProgressBar(true)
        launchUI {
            // Pages hold ten items: page 2 becomes offset 20.
            when (val result = getReviewsAsync(page * 10).await()) {
                is Result.Success -> {
                    viewState.addReviews(result.value)
                    viewState.showProgressBar(false)
                }
                is Result.Failure -> {
                    viewState.showMessage(result.error)
                    viewState.showProgressBar(false)
                }
            }
        }
    }

    private fun getReviewsAsync(offset: Int): Deferred<Result<ReviewsResponseModelIn, Exception>> = GlobalScope.async {
        // Result.of turns an exception from the repository into a Failure, and the language code
        // falls back to Russian when no language is saved.
        Result.of {
            appRepository.getReviews(
                truckSpots.objectId,
                offset,
                ParseApplication.appPrefs.lang?.code ?: Language.RUSSIAN.code
            )
        }
    }

    fun reload() {
        initPage = 0
        getReviews()
    }

}
