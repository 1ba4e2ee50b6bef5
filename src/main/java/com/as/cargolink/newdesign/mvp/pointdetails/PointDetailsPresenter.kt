package com.`as`.cargolink.newdesign.mvp.pointdetails

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.PaymentTypeDto
import com.`as`.cargolink.newdesign.data.model.PointTypesDtoOut
import com.`as`.cargolink.newdesign.data.model.VisitModel
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.info.InfoPaymentType
import com.`as`.cargolink.newdesign.data.model.info.InfoType
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.data.repository.IAppRepository
import com.`as`.cargolink.newdesign.extensions.getMimeType
import com.`as`.cargolink.newdesign.extensions.isTrue
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.showMessage
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_point_details.EditPointDetailsDialog
import com.`as`.cargolink.rest.putInfoUpdate
import com.github.kittinunf.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Presenter of the point details screen. The repository calls are blocking, so every task runs on
 * the IO dispatcher and its Result is handled back on the main thread.
 *
 * truckSpotNew and visitModel may come with the screen (opened from the map card); the point is
 * reloaded from the server in any case.
 */
@InjectViewState
class PointDetailsPresenter(
    val truckSpots: TruckSpots,
    initialTruckSpotNew: TruckSpotNew?,
    initialVisitModel: VisitModel?
) : MvpPresenter<IPointDetailsView>() {

    val appRepository: IAppRepository = AppRepository()

    /**
     * Set once the point is known; read it only after isTruckSpotNewLoaded.
     */
    lateinit var truckSpotNew: TruckSpotNew
        private set

    val isTruckSpotNewLoaded: Boolean
        get() = this::truckSpotNew.isInitialized

    var visitModel: VisitModel? = initialVisitModel
        private set

    /**
     * Number of photos loaded so far, the offset of the next page.
     */
    private var photosLoaded = 0
    private var photosTotal = Int.MAX_VALUE
    private var isPhotosLoading = false

    /**
     * The favourite as the user set it since the last load started; that load's answer, older than the change,
     * keeps it.
     */
    private var favoriteSet: Boolean? = null

    init {
        initialTruckSpotNew?.let { truckSpotNew = it }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (isTruckSpotNewLoaded) {
            showTruckSpotNew(truckSpotNew)
        }
        visitModel?.let { viewState.showVisitModel(it) }
        getMapSpotInfo()
        getVisitedInfo()
        getPhotos()
    }

    private fun showTruckSpotNew(truckSpotNew: TruckSpotNew) {
        fillInfoItems(truckSpotNew)
        viewState.showTruckSpotNew(truckSpotNew)
        viewState.setFavorite(truckSpotNew.isFavorite == true, false)
        viewState.initIncidentButton(truckSpotNew)
        viewState.updateStatus(truckSpotNew.status)
    }

    fun getMapSpotInfo() {
        favoriteSet = null
        launchUI {
            when (val result = withContext(Dispatchers.IO) { GetMapSpotInfoAsync(this@PointDetailsPresenter).execute() }) {
                is Result.Success -> {
                    favoriteSet?.let { result.value.isFavorite = it }
                    truckSpotNew = result.value
                    showTruckSpotNew(result.value)
                    viewState.onSuccessTruckSpotNew(result.value)
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    fun getVisitedInfo() {
        launchUI {
            when (val result = withContext(Dispatchers.IO) { GetVisitedInfoAsync(this@PointDetailsPresenter).execute() }) {
                is Result.Success -> {
                    visitModel = result.value
                    viewState.showVisitModel(result.value)
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    /**
     * Loads the next page of photos; a call while a page is loading, or after the last one, does
     * nothing.
     */
    fun getPhotos() {
        if (isPhotosLoading || photosLoaded >= photosTotal) return
        loadPhotos(photosLoaded)
    }

    /**
     * Reloads the first page, e.g. after an upload; new photos come first.
     */
    fun reloadPhotos() {
        photosLoaded = 0
        photosTotal = Int.MAX_VALUE
        loadPhotos(0)
    }

    private fun loadPhotos(offset: Int) {
        isPhotosLoading = true
        viewState.showPhotosProgressBar(true)
        launchUI {
            val result = withContext(Dispatchers.IO) { GetPhotosAsync(this@PointDetailsPresenter, offset).execute() }
            isPhotosLoading = false
            viewState.showPhotosProgressBar(false)
            when (result) {
                is Result.Success -> {
                    photosLoaded = offset + result.value.photos.size
                    photosTotal = result.value.total
                    viewState.addPhotos(result.value)
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    /**
     * Adds the point to the favorites or removes it, whichever it is not yet.
     */
    fun changeFavorite() {
        if (!isTruckSpotNewLoaded) return
        val id = truckSpots.objectId
        val isFavorite = truckSpotNew.isFavorite == true
        launchUI {
            val result = withContext(Dispatchers.IO) {
                if (isFavorite) RemoveFromFavoritesAsync(this@PointDetailsPresenter, id).execute()
                else AddToFavoritesAsync(this@PointDetailsPresenter, id).execute()
            }
            when (result) {
                is Result.Success -> {
                    truckSpotNew.isFavorite = !isFavorite
                    favoriteSet = !isFavorite
                    viewState.setFavorite(!isFavorite, true)
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    /**
     * Marks the visit, or takes it back when the user has already been here.
     */
    fun visitPlace() {
        val wasVisited = isTruckSpotNewLoaded && truckSpotNew.isVisited
        launchUI {
            val result = withContext(Dispatchers.IO) {
                if (wasVisited) DeleteVisitAsync(this@PointDetailsPresenter).execute()
                else VisitPlaceAsyncBlock(this@PointDetailsPresenter).run()
            }
            when (result) {
                is Result.Success -> {
                    if (isTruckSpotNewLoaded) truckSpotNew.isVisited = !wasVisited
                    if (!wasVisited) viewState.successVisitPlace() else viewState.showTruckSpotNew(truckSpotNew)
                    getVisitedInfo()
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    /**
     * One service or facility answered in the info tab; value is what goes to the server.
     */
    fun changeValue(context: Context, infoItem: InfoItem, value: String) {
        val appContext = context.applicationContext
        launchUI {
            try {
                ChangeValue(appContext, this@PointDetailsPresenter, infoItem, value).execute()
                viewState.generalInfoChanged(true)
            } catch (e: Throwable) {
                viewState.showMessage(e)
            }
        }
    }

    fun setTypes(types: List<InfoType>) {
        val newTypes = ArrayList(types)
        launchUI {
            val dto = PointTypesDtoOut.buildFromTypeList(newTypes)
            when (val result = withContext(Dispatchers.IO) { SetTypesAsync(this@PointDetailsPresenter, dto).run() }) {
                is Result.Success -> {
                    viewState.updateTypes(newTypes)
                    viewState.generalInfoChanged(true)
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    fun setPaymentTypes(paymentTypes: List<InfoPaymentType>) {
        val newTypes = ArrayList(paymentTypes)
        launchUI {
            val dto = PaymentTypeDto.buildFromTypeList(newTypes)
            when (val result = withContext(Dispatchers.IO) { SetPaymentTypesAsync(this@PointDetailsPresenter, dto).run() }) {
                is Result.Success -> {
                    viewState.updatePaymentTypes(newTypes)
                    viewState.generalInfoChanged(true)
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    /**
     * Contact details proposed by the owner of the point.
     */
    fun sendData(phoneNumber: String, description: String, site: String) {
        launchUI {
            when (val result = withContext(Dispatchers.IO) {
                SendDataAsync(this@PointDetailsPresenter, phoneNumber, description, site).run()
            }) {
                is Result.Success -> {
                    if (isTruckSpotNewLoaded) {
                        truckSpotNew.phoneNumber = phoneNumber
                        truckSpotNew.description = description
                        truckSpotNew.site = site
                        viewState.onSuccessTruckSpotNew(truckSpotNew)
                    }
                    viewState.generalInfoChanged(true)
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    /**
     * Saves what the edit dialog returned: how-to-reach text, types, payment types and status go
     * through their own requests, the place count and the parking price as column updates; a
     * message-only edit sends the text alone. Each part that succeeds is shown at once; the point
     * is reloaded at the end.
     */
    fun updateInfo(context: Context, newInfo: EditPointDetailsDialog.Info, onlyMessage: Boolean) {
        val appContext = context.applicationContext
        val truckId = truckSpots.objectId
        launchUI {
            try {
                withContext(Dispatchers.IO) { UpdateTipsTask(this@PointDetailsPresenter, truckId, newInfo).run() }
                viewState.updateMessage(newInfo.message)
                if (!onlyMessage) {
                    withContext(Dispatchers.IO) { UpdatePointTypesTask(this@PointDetailsPresenter, truckId, newInfo).run() }
                    viewState.updateTypes(ArrayList(newInfo.types))

                    withContext(Dispatchers.IO) { UpdatePaymentTypeTask(this@PointDetailsPresenter, truckId, newInfo).run() }
                    viewState.updatePaymentTypes(ArrayList(newInfo.paymentTypes))

                    withContext(Dispatchers.IO) { UpdateStatusTask(this@PointDetailsPresenter, truckId, newInfo).run() }
                    viewState.updateStatus(newInfo.status)

                    if (newInfo.placeCount.isNotBlank()) {
                        putInfoUpdate(appContext, truckId, PLACE_COUNT_COLUMN, newInfo.placeCount)
                        viewState.updatePlaceCount(newInfo.placeCount)
                    }
                    if (newInfo.cost.value > 0.0) {
                        putInfoUpdate(appContext, truckId, PRICE_COLUMN, newInfo.cost)
                        viewState.updateCost(newInfo.cost)
                    }
                }
                viewState.generalInfoChanged(true)
            } catch (e: Throwable) {
                viewState.showMessage(e)
            }
            getMapSpotInfo()
        }
    }

    /**
     * type is the server name of the photo type, e.g. "general_view".
     */
    fun uploadPhoto(path: String, type: String) {
        viewState.showPhotosProgressBar(true)
        launchUI {
            val result = withContext(Dispatchers.IO) {
                val file = File(path)
                val mimeType = file.getMimeType() ?: "image"
                val body = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                val part = MultipartBody.Part.createFormData("photo", file.name, body)
                UploadPhotosAsyncBlock(this@PointDetailsPresenter, part, type).run()
            }
            viewState.showPhotosProgressBar(false)
            when (result) {
                is Result.Success -> {
                    viewState.onPhotoSuccessfullyAdded()
                    reloadPhotos()
                }
                is Result.Failure -> viewState.showMessage(result.error)
            }
        }
    }

    /**
     * The info tab shows each item from InfoItem's shared currentValue / stringValue, so they are
     * taken over from the point that is shown.
     */
    private fun fillInfoItems(truckSpotNew: TruckSpotNew) {
        InfoItem.values().forEach { item ->
            val value: String? = when (item) {
                InfoItem.TOILET -> truckSpotNew.isToilet
                InfoItem.SHOWER -> truckSpotNew.isShower
                InfoItem.CAFE -> truckSpotNew.isCafe
                InfoItem.GAS_STATION -> truckSpotNew.isGasStation
                InfoItem.CAMERA -> truckSpotNew.parkingVideoCamera
                InfoItem.SECURITY -> truckSpotNew.parkingSecurityGuard
                InfoItem.FENCE -> truckSpotNew.parkingFence
                InfoItem.LIGHT -> truckSpotNew.parkingLight
                InfoItem.ASPHALT -> truckSpotNew.roadSurface
                InfoItem.HOTEL -> truckSpotNew.isHotel
                InfoItem.PRACHECHNAYA -> truckSpotNew.isLaundry
                InfoItem.BATHHOUSE -> truckSpotNew.isBathhouse
                InfoItem.REPAIR -> truckSpotNew.isTruckService
                InfoItem.MOYKA -> truckSpotNew.isTruckWash
                InfoItem.SHINOMONTAJ -> truckSpotNew.isTireService
                InfoItem.ESTACADA -> truckSpotNew.isPitForRepair
                InfoItem.SHOP -> truckSpotNew.isShop
                InfoItem.BANKOMAT -> truckSpotNew.isAtm
                InfoItem.CURRENCYEXCHANGE -> truckSpotNew.isCurrencyExchange
                InfoItem.WIFI -> truckSpotNew.isWiFi
            }
            // The road surface is a name ("asphalt", "ground", ...), the others are codes where
            // "0" means no.
            item.currentValue = if (item == InfoItem.ASPHALT) !value.isNullOrBlank() else value.isTrue()
            item.stringValue = value?.takeIf { it.isNotBlank() }
        }
    }

    companion object {
        const val PLACE_COUNT_COLUMN = "parking_place_count"
        const val PRICE_COLUMN = "price_value"
    }
}
