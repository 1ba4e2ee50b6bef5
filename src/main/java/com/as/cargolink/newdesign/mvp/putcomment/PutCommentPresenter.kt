/*
 * Collects a multi-step review for a truck spot, made of face marks, a ten-point mark, a stop
 * reason and attached files, and mirrors the current step to the view. putComment blocks repeat
 * taps, builds multipart photo parts from the stored paths in a background coroutine, calls the
 * repository and reports success or error to PutCommentView. listFiles and listTypes are parallel
 * lists that the add and remove methods keep index-aligned.
 */
package com.`as`.cargolink.newdesign.mvp.putcomment

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.mark.Mark
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn
import com.`as`.cargolink.newdesign.data.model.stopreason.StopReason
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.getMimeType
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.showMessage
import com.github.kittinunf.result.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

@InjectViewState
class PutCommentPresenter(val truckSpots: TruckSpots) : MvpPresenter<PutCommentView>() {
    private val appRepository = AppRepository()
    /**
     * Stays set while a send runs and after one succeeds; only a failure clears it.
     */
    private val isSendClicked = AtomicBoolean()
    var faceMark1: Int? = null
    var faceMark2: Int? = null
    var faceMark3: Int? = null
    var mark10: Int? = null
    var stopReason: StopReason? = null

    var currentStep = 1
        /**
         * Each change pushes the step to the view, with no bounds check. The initial 1 bypasses
         * this setter, so two nextStep calls from 1 send setStep(2), then setStep(3).
         */
        private set (value) {
            field = value
            viewState.setStep(value)
        }

    val listFiles = ArrayList<String>()
    val listTypes = ArrayList<String>()

    fun nextStep() {
        currentStep++
    }

    fun prevStep() {
        currentStep--
    }

    fun uploadFile(path: String, type:String) {
        listFiles.add(path)
        listTypes.add(type)
        viewState.onAddPhoto("file://" + path)
    }

    fun removeFile(path: String) {
        // Only the first match is removed, along with the same index in listTypes; the view is not
        // told.
        val i = listFiles.indexOf(path)
        if (i == -1) return
        listFiles.removeAt(i)
        listTypes.removeAt(i)
    }

    fun putComment(textAdv: String, reviewNegative: String) {
        // getAndSet checks and claims in one step, so a second tap returns before any request.
        if (isSendClicked.getAndSet(true)) return
        viewState.showProgressBar(true)
        launchUI {
            val deferredComment = putCommentAsync(textAdv, reviewNegative)
            val result = deferredComment.await()
            when (result) {
                is Result.Success -> {
                    val model = result.value
                    viewState.showProgressBar(false)
                    viewState.onSuccessPutComment(model)
                }
                is Result.Failure -> {
                    val ex = result.error
                    viewState.showProgressBar(false)
                    viewState.showMessage(ex)
                    isSendClicked.set(false)
                }
            }
        }
    }


    private fun putCommentAsync(review: String, reviewNegative: String): Deferred<com.github.kittinunf.result.Result<NewReviewModelIn, Exception>> =
            GlobalScope.async {
                // Result.of turns any exception from building parts or the repository call into
                // Failure, which putComment shows.
                com.github.kittinunf.result.Result.of {
                    val files = ArrayList<MultipartBody.Part>()
                    listFiles.forEach {
                        val file = File(it)
                        val mimeType = file.getMimeType()
                        val requestFile = RequestBody.create((mimeType
                                ?: "image").toMediaTypeOrNull(), file)
                        val body = MultipartBody.Part.createFormData("photos[]", file.name, requestFile)
                        files.add(body)
                    }
                    appRepository.putComment(
                            truckSpots.objectId,
                            faceMark1,
                            faceMark2,
                            faceMark3,
                            stopReason?.serverValue,
                            review, reviewNegative,
                            files,
                            listTypes,
                            mark10 ?: Mark.MARK_1.mark)
                }
            }

    class ViewStateProvider : com.arellomobile.mvp.ViewStateProvider() {
        override fun getViewState(): MvpViewState<out MvpView> {
            return `PutCommentView$$State`()
        }

    }
}
