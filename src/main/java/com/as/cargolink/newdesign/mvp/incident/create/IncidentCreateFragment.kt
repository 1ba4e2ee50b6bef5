/*
 * Collects a description, a call-back phone and picked photo paths, then sends them as one
 * multipart request through AppRepository.createIncident on the IO dispatcher. Picked paths live
 * in files, a fragment field, and a rebuilt view is refilled from it. isSending lets only one send
 * run at a time. A failure reopens that gate and shows the error; on success the target fragment
 * is told and the screen pops itself.
 */
package com.`as`.cargolink.newdesign.mvp.incident.create

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.FragmentIncidentCreateBinding
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.data.repository.AppRepository
import com.`as`.cargolink.newdesign.extensions.getMimeType
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.pickPhoto
import com.`as`.cargolink.newdesign.extensions.showMessage
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.interfaces.PhotoReceiver
import com.`as`.cargolink.newdesign.mvp.pointdetails.adapters.PhotoVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Report of an incident at a point: what happened, a phone to call back and photos. The fragment
 * that opened it (the target) hears of a sent report through onActivityResult with RESULT_OK.
 */
class IncidentCreateFragment : Fragment(), PhotoReceiver {

    /**
     * Read from the arguments on every access. newInstance puts the value there, and a fragment
     * created without arguments throws here.
     */
    val truckSpots: TruckSpots
        get() = requireArguments().getSerializable(KEY_TRUCK_SPOT) as TruckSpots

    private val appRepository = AppRepository()
    /**
     * Null from onDestroyView until the next onCreateView. Every later use checks it, because the
     * upload can end after the view is gone.
     */
    private var binding: FragmentIncidentCreateBinding? = null
    private val files = ArrayList<String>()
    private val isSending = AtomicBoolean()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIncidentCreateBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.title = truckSpots.name
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.progressBar.visibleOrGone(false)

        binding.btnAddPhoto.onAddPhotoClick = { pickPhoto(PhotoType.GENERAL_VIEW) }
        binding.btnAddPhoto.onPhotoDeleted = { photo -> files.remove(photo.src.removePrefix(FILE_PREFIX)) }
        // Shows again the photos picked before the view was last destroyed.
        files.forEach { binding.btnAddPhoto.addPhoto(PhotoVM(FILE_PREFIX + it)) }

        binding.sendButton.onClick { send() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPhotoPicked(path: String?, type: PhotoType?) {
        // A pick that returns no path adds nothing.
        if (path == null) return
        files += path
        binding?.btnAddPhoto?.addPhoto(PhotoVM(FILE_PREFIX + path))
    }

    private fun send() {
        val binding = binding ?: return
        val comment = binding.incidentET.text.toString()
        val phone = binding.phoneET.text.toString()
        // Only the description is required; the phone is sent as typed, even when empty.
        if (comment.isBlank()) {
            Toast.makeText(requireContext(), R.string.incident_description_needed, Toast.LENGTH_SHORT).show()
            return
        }
        // One report per tap, however fast the taps come.
        if (isSending.getAndSet(true)) return
        val pointId = truckSpots.objectId
        // A snapshot, so photos added or removed while the upload runs do not change what is sent.
        val photos = ArrayList(files)
        setLoading(true)
        // launchUI is not tied to this fragment, so the upload finishes even if the screen closes.
        // The binding, context and isAdded checks cover that case.
        launchUI {
            try {
                // Reading the files and running the request both happen off the main thread;
                // anything thrown there reaches the catch below.
                withContext(Dispatchers.IO) {
                    val parts = photos.map {
                        val file = File(it)
                        val mimeType = file.getMimeType() ?: "image"
                        val body = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                        // Each photo becomes one part under the repeated field name photos[],
                        // labelled with its file name.
                        MultipartBody.Part.createFormData("photos[]", file.name, body)
                    }
                    appRepository.createIncident(pointId, comment, phone, parts)
                }
                onSent()
            } catch (e: Throwable) {
                // Only a failure reopens the gate. After a success it stays closed, since the
                // screen is leaving.
                isSending.set(false)
                context?.showMessage(e)
            } finally {
                // Runs after onSent as well; if the screen has already popped and its view is
                // gone, setLoading does nothing.
                setLoading(false)
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        val binding = binding ?: return
        binding.progressBar.visibleOrGone(loading)
        // Disabling the button adds a visible guard on top of the isSending gate.
        binding.sendButton.isEnabled = !loading
    }

    @Suppress("DEPRECATION")
    private fun onSent() {
        // The fragment passed to newInstance receives REQUEST_CODE and RESULT_OK, with no data.
        targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, null)
        // The upload may end after this fragment is detached, when parentFragmentManager would
        // throw, so the pop is skipped then.
        if (isAdded) parentFragmentManager.popBackStack()
    }

    companion object {
        const val REQUEST_CODE = 7301
        const val KEY_TRUCK_SPOT = "KEY_TRUCK_SPOT"
        /**
         * Added to paths for display in the photo view and removed again when a photo is deleted.
         */
        private const val FILE_PREFIX = "file://"

        /**
         * fragment is told of the sent report; it must be in the same fragment manager as this
         * screen.
         */
        @Suppress("DEPRECATION")
        fun newInstance(fragment: Fragment, truckSpots: TruckSpots) = IncidentCreateFragment().apply {
            arguments = bundleOf(KEY_TRUCK_SPOT to truckSpots)
            setTargetFragment(fragment, REQUEST_CODE)
        }
    }
}
