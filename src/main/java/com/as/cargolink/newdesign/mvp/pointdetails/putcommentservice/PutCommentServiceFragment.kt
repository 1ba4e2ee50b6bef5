/*
 * A screen for reviewing one service of a point, built on the shared review layout with most of
 * that layout hidden. The point and the InfoItem come from the arguments, and the InfoItem is
 * stored as its ordinal and looked up on each read. The presenter is bound to the view and handles
 * uploads, file removal and sending. The fragment only routes clicks, picked photos and results to
 * it. On success it tells CargolinkMaps that a comment was added, which makes ReviewsFragment
 * reload, and then leaves. Cancelling leaves and runs the onCanceled callback.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.putcommentservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.FragmentPutCommentBinding
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn
import com.`as`.cargolink.newdesign.extensions.gone
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.onPhotoPicked
import com.`as`.cargolink.newdesign.extensions.pickPhoto
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.interfaces.PhotoReceiver
import com.`as`.cargolink.newdesign.mvp.pointdetails.adapters.PhotoVM
import java.util.Locale

/**
 * Review of one service of a point (toilet, shower, cafe, ...): a face mark for the service, pros
 * and cons, and photos. It shares the review layout; the steps of the point review stay hidden.
 */
class PutCommentServiceFragment : MvpAppCompatFragment(), PutCommentServiceView, PhotoReceiver {

    @InjectPresenter
    lateinit var presenter: PutCommentServicePresenter

    @ProvidePresenter
    fun providePresenter(): PutCommentServicePresenter = PutCommentServicePresenter(infoItem)

    val truckSpots: TruckSpots
        get() = requireArguments().getSerializable(KEY_TRUCK_SPOT) as TruckSpots

    /**
     * The item is looked up by position in InfoItem.values(), so the stored int must be an ordinal
     * of the same enum order; an out-of-range value throws.
     */
    val infoItem: InfoItem
        get() = InfoItem.values()[requireArguments().getInt(KEY_INFO_ITEM)]

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that may come later read it
     * null-safely and then do nothing.
     */
    private var binding: FragmentPutCommentBinding? = null
    /**
     * Kept only in this instance's memory, so a recreated fragment has no callback until it is set
     * again.
     */
    private var onCanceled: (() -> Unit)? = null

    /**
     * Runs when the user leaves without sending.
     */
    fun setOnCanceled(onCanceled: () -> Unit) {
        this.onCanceled = onCanceled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPutCommentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.toolbar.title = getString(infoItem.nameResId)
        binding.toolbar.setNavigationOnClickListener { cancel() }
        binding.nameTV.text = truckSpots.name

        // Only the service part of the review layout is used here.
        listOf(
            binding.step1, binding.step2, binding.step3, binding.step4, binding.step5, binding.step6, binding.step7,
            binding.faceRating1, binding.faceRating2, binding.faceRating3, binding.spinnerMark, binding.spinnerReason,
            binding.stopYesButton, binding.stopNoButton, binding.advantagesET, binding.disadvantagesET
        ).forEach { it.gone() }
        listOf(R.id.face_rating, R.id.text_advantages, R.id.text_disadvantages).forEach { view.findViewById<View>(it).visibleOrGone(true) }

        // Called once the layout above is set up, with the view's lifecycle rather than the
        // fragment's.
        presenter.bind(viewLifecycleOwner, view)

        binding.btnAddPhoto.onAddPhotoClick = { pickPhoto(infoItem.photoType) }
        binding.btnAddPhoto.onPhotoDeleted = { photo -> presenter.removeFile(photo.src.removePrefix(FILE_PREFIX)) }
        binding.btnNext.text = getString(R.string.send)
        binding.btnNext.onClick { presenter.send(truckSpots) }
        binding.btnCancel.onClick { cancel() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun cancel() {
        // The pop is requested first and the callback runs after it, both on every cancel path:
        // the toolbar's back arrow and the cancel button.
        parentFragmentManager.popBackStack()
        onCanceled?.invoke()
    }

    override fun onPhotoPicked(path: String?, type: PhotoType?) {
        // A null path means no photo was picked.
        if (path == null) return
        // A type that came with the photo wins over the item's own photo type. The chosen type is
        // sent as its enum name in lowercase.
        onPhotoPicked(type ?: infoItem.photoType) { photoType ->
            presenter.uploadFile(path, photoType.name.lowercase(Locale.ROOT))
        }
    }

    override fun onAddPhoto(src: String) {
        binding?.btnAddPhoto?.addPhoto(PhotoVM(src))
    }

    /**
     * Tells the activity that a review was added, which the reviews tab observes to start its list
     * over, and then leaves.
     */
    override fun onSuccessSend(dto: NewReviewModelIn) {
        context?.let { Toast.makeText(it, R.string.review_added, Toast.LENGTH_SHORT).show() }
        (activity as? CargolinkMaps)?.onCommentAdded()
        parentFragmentManager.popBackStack()
    }

    override fun setLoading(visibility: Boolean) {
        val binding = binding ?: return
        binding.progressBar.visibleOrGone(visibility)
        // Send is disabled while loading, so a second tap cannot start another send while one is
        // running.
        binding.btnNext.isEnabled = !visibility
    }

    companion object {
        const val KEY_TRUCK_SPOT = "KEY_TRUCK_SPOT"
        const val KEY_INFO_ITEM = "KEY_INFO_ITEM"
        private const val FILE_PREFIX = "file://"

        /**
         * infoItemOrdinal is the InfoItem's ordinal.
         */
        fun newInstance(truckSpots: TruckSpots, infoItemOrdinal: Int) = PutCommentServiceFragment().apply {
            // The item goes in as an int ordinal, which infoItem turns back into the enum value.
            arguments = bundleOf(KEY_TRUCK_SPOT to truckSpots, KEY_INFO_ITEM to infoItemOrdinal)
        }
    }
}
