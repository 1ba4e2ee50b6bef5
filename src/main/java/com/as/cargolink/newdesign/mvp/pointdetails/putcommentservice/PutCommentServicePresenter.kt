/*
 * Collects a service review for a truck spot and sends it through AppRepository. bind connects the
 * face rating and two text fields to presenter state, and uploadFile and removeFile keep parallel
 * lists of file paths and types. send checks the input, builds multipart photo parts, calls the
 * repository in a GlobalScope coroutine and reports loading, success or error through viewState.
 * isSendClicked blocks a second submission until a failure clears it.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.putcommentservice

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.bind
import com.`as`.cargolink.newdesign.extensions.getMimeType
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.showMessage
import com.`as`.cargolink.newdesign.extensions.showMessageToast
import com.`as`.cargolink.newdesign.extensions.unreachableCode
import com.`as`.cargolink.newdesign.view.FaceRating
import com.github.kittinunf.result.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@InjectViewState
class PutCommentServicePresenter(
    val infoItem: InfoItem
) : MvpPresenter<PutCommentServiceView>() {

    private val appRepository = AppRepository()

    /**
     * Stays null until the user picks a face in the rating, which send treats as a missing mark.
     */
    private var serviceScore: Int? = null

    private val advantages = MutableLiveData<String?>()
    private val disadvantages = MutableLiveData<String?>()
    /**
     * Parallel to listTypes: index i of both lists describes the same file, so they are always
     * added to and removed from together.
     */
    private val listFiles = arrayListOf<String>()
    private val listTypes = arrayListOf<String>()
    /**
     * Set once send passes validation and cleared only on failure, so after a successful send
     * later calls return early.
     */
    val isSendClicked = AtomicBoolean()

    fun bind(
        lifecycleOwner: LifecycleOwner,
        root: View
    ) {
        root.findViewById<FaceRating>(R.id.face_rating).onCheckedChangeListener = {
            serviceScore = it
        }

        root.findViewById<EditText>(R.id.text_advantages).bind(lifecycleOwner, advantages)
        root.findViewById<EditText>(R.id.text_disadvantages).bind(lifecycleOwner, disadvantages)
    }

    fun uploadFile(path: String, type: String) {
        listFiles += path
        listTypes += type
        viewState.onAddPhoto("file://$path")
    }

    fun removeFile(path: String) {
        val index = listFiles.indexOf(path)
        // An unknown path is ignored; if the same path was added twice, only its first entry and
        // matching type are removed.
        if (index == -1) return

        listFiles.removeAt(index)
        listTypes.removeAt(index)
    }

    fun send(truckSpots: TruckSpots) {
        // A review needs at least one text field filled in and a service mark
        if (advantages.value.isNullOrBlank() && disadvantages.value.isNullOrBlank()) {
            viewState.showMessageToast(R.string.point_details_review_toast)
            return
        }
        if (serviceScore == null) {
            viewState.showMessageToast(R.string.enter_service_mark)
            return
        }

        // getAndSet returns the old value, so a repeat tap while a request runs, or after success,
        // stops here; the validation returns above never set the flag.
        if (isSendClicked.getAndSet(true)) return

        launchUI {
            try {
                viewState.setLoading(true)

                val photos = listFiles.map {
                    val file = File(it)
                    // Falls back to "image" when the MIME type is unknown; toMediaTypeOrNull
                    // yields null for a string it cannot parse.
                    val mimeType = file.getMimeType() ?: "image"
                    val requestFile = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                    MultipartBody.Part.createFormData("photos[]", file.name, requestFile)
                }

                // The repository call runs off the UI coroutine, and Result.of turns any Exception
                // it throws into Result.Failure instead of an exception.
                val result = GlobalScope.async {
                    Result.of<_, Exception> {
                        val pointId = truckSpots.objectId
                        // Already checked non-null above before the coroutine started.
                        val mark = serviceScore ?: unreachableCode()
                        appRepository.putCommentService(
                            pointId,
                            mark,
                            advantages.value ?: "",
                            disadvantages.value ?: "",
                            photos,
                            listTypes,
                            infoItem.name.lowercase()
                        )
                    }
                }.await()

                // On success isSendClicked stays true, so the same review cannot be sent twice.
                when (result) {
                    is Result.Success -> viewState.onSuccessSend(result.value)
                    is Result.Failure -> {
                        viewState.showMessage(result.error)
                        isSendClicked.set(false)
                    }
                }
            } catch (e: Throwable) {
                viewState.showMessage(e)
                isSendClicked.set(false)
            } finally {
                // Runs on every path, so the loading indicator is always cleared once the request
                // ends or fails.
                viewState.setLoading(false)
            }
        }
    }

    fun hasUploadedFiles(): Boolean {
        return listFiles.isNotEmpty()
    }
}
