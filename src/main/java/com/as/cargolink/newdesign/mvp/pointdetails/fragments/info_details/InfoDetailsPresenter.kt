package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details

import android.content.Context
import com.arellomobile.mvp.MvpPresenter
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.CostDtoOut
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.WorkingTimeDtoOut
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.getMimeType
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.showMessage
import com.`as`.cargolink.newdesign.language.Language
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter.ReviewVM
import com.`as`.cargolink.parseapp.ParseApplication
import com.`as`.cargolink.rest.putInfoUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Locale

/**
 * Base presenter of the screens that show one service of a point (toilet, shower, cafe, gas
 * station): it loads the point, the service's photos and reviews, and sends the user's changes.
 * The fragment hands over the point, the loaded TruckSpotNew (if any) and the item before the view
 * attaches.
 */
abstract class InfoDetailsPresenter<V : InfoDetailsView> : MvpPresenter<V>() {

    val appRepository = AppRepository()

    lateinit var truckSpots: TruckSpots
        private set

    var truckSpotNew: TruckSpotNew? = null
        private set

    lateinit var infoItem: InfoItem
        private set

    /**
     * Whether the service is present, decided from truckSpotNew by each screen.
     */
    abstract fun initHasInfo(): Boolean

    /**
     * The service's current price, decided from truckSpotNew by each screen.
     */
    abstract val cost: CurrencyValue

    private var isFirstTime = true

    /**
     * Changes are sent one after another, in the order they were made.
     */
    private val updateLock = Mutex()

    fun setTruckSpots(truckSpots: TruckSpots) {
        this.truckSpots = truckSpots
    }

    fun setTruckSpotNew(truckSpotNew: TruckSpotNew?) {
        // A point already loaded here is newer than the one in the fragment's arguments.
        if (this.truckSpotNew == null) this.truckSpotNew = truckSpotNew
    }

    fun setInfoItem(infoItem: InfoItem) {
        this.infoItem = infoItem
    }

    private val field: String
        get() = infoItem.name.lowercase(Locale.ROOT)

    private val language: String
        get() = ParseApplication.appPrefs.lang?.code ?: Language.RUSSIAN.code

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The point passed in is shown at once; the server copy replaces it when it arrives.
        truckSpotNew?.let { showInfo(it) }
        refresh()
    }

    private fun showInfo(truckSpotNew: TruckSpotNew) {
        viewState.displayInfo(truckSpotNew)
        val hasInfo = initHasInfo()
        viewState.setInfoVisibility(hasInfo, isFirstTime)
        isFirstTime = false
    }

    /**
     * Reloads the point, then the service's photos and reviews.
     */
    fun refresh() {
        launchUI {
            viewState.setLoading(true)
            try {
                val loaded = withContext(Dispatchers.IO) {
                    appRepository.getMapSpotInfo(truckSpots.objectId, language)
                }
                truckSpotNew = loaded
                showInfo(loaded)
            } catch (e: Throwable) {
                viewState.showMessage(e)
            } finally {
                viewState.setLoading(false)
            }
            loadPhotos()
            loadReviews()
        }
    }

    private suspend fun loadPhotos() {
        viewState.setPhotosLoading(true)
        try {
            val photos = withContext(Dispatchers.IO) { appRepository.getPhotos(truckSpots.objectId, field) }
            viewState.updatePhotos(photos.photos)
        } catch (e: Throwable) {
            viewState.showMessage(e)
        } finally {
            viewState.setPhotosLoading(false)
        }
    }

    private suspend fun loadReviews() {
        try {
            val reviews = withContext(Dispatchers.IO) {
                appRepository.getReviews(truckSpots.objectId, field, language)
            }
            viewState.updateReviews(reviews.comments.map { ReviewVM.from(it) })
        } catch (e: Throwable) {
            viewState.showMessage(e)
        }
    }

    /**
     * Sends one change under the lock, tells the view the point changed, then reloads. A failure
     * is shown and the reload still runs.
     */
    private fun update(request: suspend () -> Unit) {
        launchUI {
            updateLock.withLock {
                try {
                    request()
                    viewState.onUpdated()
                } catch (e: Throwable) {
                    viewState.showMessage(e)
                }
            }
            refresh()
        }
    }

    /**
     * value is the raw string sent for the item's field; hasValue is what it means for the screen
     * (the service is there or not).
     */
    fun changeValue(context: Context, infoItem: InfoItem, value: String, hasValue: Boolean) {
        val appContext = context.applicationContext
        viewState.setInfoVisibility(hasValue, false)
        update {
            putInfoUpdate(appContext, truckSpots.objectId, infoItem.fieldName, value)
        }
    }

    /**
     * A cost of 0 means none was entered, so nothing is sent.
     */
    fun changeCost(infoItem: InfoItem, cost: CurrencyValue) {
        if (cost.value <= 0.0) return
        val dto = CostDtoOut(
            field = infoItem.name.lowercase(Locale.ROOT),
            currency = cost.currency.name,
            value = cost.value.toInt()
        )
        update {
            withContext(Dispatchers.IO) { appRepository.setCost(truckSpots.objectId, dto) }
        }
    }

    fun changeWorkingTime(infoItem: InfoItem, start: String, end: String) {
        val dto = WorkingTimeDtoOut(infoItem.name.lowercase(Locale.ROOT), start, end)
        update {
            withContext(Dispatchers.IO) { appRepository.setWorkingTime(truckSpots.objectId, dto) }
        }
    }

    /**
     * type is the server name of the photo type, e.g. "toilet".
     */
    fun uploadPhoto(path: String, type: String) {
        launchUI {
            viewState.setPhotosLoading(true)
            try {
                withContext(Dispatchers.IO) {
                    val file = File(path)
                    val mimeType = file.getMimeType() ?: "image"
                    val body = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                    val part = MultipartBody.Part.createFormData("photo", file.name, body)
                    appRepository.uploadPhotos(truckSpots.objectId, part, type)
                }
                viewState.onUpdated()
            } catch (e: Throwable) {
                viewState.showMessage(e)
            } finally {
                viewState.setPhotosLoading(false)
            }
            loadPhotos()
        }
    }
}
