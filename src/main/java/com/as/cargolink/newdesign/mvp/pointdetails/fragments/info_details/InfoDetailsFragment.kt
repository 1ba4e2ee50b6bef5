/*
 * Base screen for viewing and editing one facility entry of a truck spot. Subclasses supply the
 * presenter, the InfoItem, a save routine and an edit dialog, and this class wires the shared
 * layout. onViewCreated hands the spot data from the arguments and the item to the presenter, then
 * binds the toolbar, edit button, photo list and comment entry; the presenter then drives the view
 * methods for loading, photos, reviews and closing. Edits and photo picks are gated by
 * canAddAndChangePoint, and cancelled photo picks return to the edit dialog. Several calls cast
 * the host activity to CargolinkMaps, which receives analytics events and, through an observer
 * held from onViewCreated to onDestroy, triggers saveChanges when a comment is added.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.data.prefs.Prefs
import com.`as`.cargolink.newdesign.extensions.canAddAndChangePoint
import com.`as`.cargolink.newdesign.extensions.invisible
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.onPhotoPicked
import com.`as`.cargolink.newdesign.extensions.pickPhoto
import com.`as`.cargolink.newdesign.extensions.showFragmentDialog
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.extensions.visibleOrInvisible
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.interfaces.PhotoReceiver
import com.`as`.cargolink.newdesign.mvp.pointdetails.adapters.PhotoVM
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter.InfoReviewsAdapter
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter.ReviewVM
import com.`as`.cargolink.newdesign.mvp.pointdetails.putcommentservice.PutCommentServiceFragment
import com.`as`.cargolink.newdesign.view.ImageListView
import rx.Observer
import rx.observers.Observers
import java.util.Locale

abstract class InfoDetailsFragment<V : InfoDetailsView, P : InfoDetailsPresenter<V>> :
    MvpAppCompatFragment(),
    InfoDetailsView,
    PhotoReceiver {

    abstract val presenter: P
    abstract val infoItem: InfoItem

    abstract fun saveChanges()
    abstract fun provideEditDialog(): MyDialog

    private var selectedPhotoType: PhotoType? = null

    /**
     * Built once on first access, so onEdit looks up the tag of and shows the same dialog instance
     * each time.
     */
    protected val editDialog by lazy { provideEditDialog() }

    private val reviewsAdapter by lazy { InfoReviewsAdapter() }

    /**
     * Resolved on first access, so it must not be read before the view exists; after that the
     * cached reference is kept even if the view is recreated.
     */
    protected val contentContainer by lazy {
        requireView().findViewById<FrameLayout>(R.id.info_content_container)
    }

    /**
     * Read from the arguments on every access; newInstance stores the spot under this key, and the
     * cast throws if it is absent.
     */
    val truckSpots: TruckSpots
        get() = requireArguments().getSerializable("KEY_TRUCK_SPOT") as TruckSpots

    val truckSpotNew: TruckSpotNew?
        get() = requireArguments().getParcelable("KEY_TRUCK_SPOT_NEW")

    val photoType
        get() = infoItem.photoType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_info_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter gets the spot data and item before any listener is wired, so clicks that
        // read presenter.truckSpots see this spot.
        presenter.setTruckSpots(truckSpots)
        presenter.setTruckSpotNew(truckSpotNew)
        presenter.setInfoItem(infoItem)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
        requireView().findViewById<AppCompatImageView>(R.id.btn_edit).onClick { onEditClick() }
        val txt = getString(infoItem.nameResId)
        requireView().findViewById<Toolbar>(R.id.toolbar).title = txt
        requireView().findViewById<TextView>(R.id.info_details_name).text = txt

        // The analytics event is logged before the pick flow starts, even if the permission check
        // in addPhoto then stops it.
        requireView().findViewById<ImageListView>(R.id.image_list).onAddPhoto = {
            trackPhoto()
            addPhoto()
        }

        // Passing false means cancelling the comment screen opened from here does not reopen the
        // edit dialog.
        requireView().findViewById<LinearLayout>(R.id.layout_put_comment).onClick { addReview(false) }

        initReviewsRecyclerView()

        // With as?, a host other than CargolinkMaps simply skips registration, and onDestroy skips
        // removal the same way.
        val callback = activity as? CargolinkMaps
        callback?.addOnCommentAddedObserver(onCommentAddedObserver)
    }

    private fun initReviewsRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_reviews).adapter = reviewsAdapter
    }

    private fun onEditClick() {
        if (!canAddAndChangePoint(presenter.truckSpots))
            return
        onEdit()
    }

    open fun onEdit() {
        showFragmentDialog(editDialog.getDialogTag()) { editDialog }
    }

    /**
     * On the first load with nothing to show, the edit dialog opens straight away, subject to the
     * permission check, so an empty item goes directly to editing.
     */
    override fun setInfoVisibility(show: Boolean, isFirstTime: Boolean) {
        requireView().findViewById<CoordinatorLayout>(R.id.info_content).visibleOrInvisible(show)
        if (show)
            requireView().findViewById<ProgressBar>(R.id.info_loading).invisible()
        if (isFirstTime && !show)
            onEditClick()
    }

    override fun setLoading(visibility: Boolean) =
        requireView().findViewById<ProgressBar>(R.id.info_loading).visibleOrInvisible(visibility)

    override fun updateReviews(reviews: List<ReviewVM>) {
        reviewsAdapter.updateReviews(reviews)
        requireView().findViewById<TextView>(R.id.text_no_comments).visibleOrGone(reviews.isEmpty())
    }

    /**
     * If the item's current value is false, a cancelled edit leaves nothing to show, so the screen
     * is closed.
     */
    protected fun onEditCanceled() {
        if (!infoItem.currentValue)
            closeScreen()
    }

    protected fun addPhoto() {
        if (!canAddAndChangePoint(presenter.truckSpots))
            return
        pickPhoto(photoType) { onEditClick() }
    }

    fun changeValue(value: Boolean) = changeValue(value.toString())

    /**
     * Derives the boolean for the item: ASPHALT is always true; TOILET, SHOWER, CAFE and
     * GAS_STATION treat any value other than "0" as true, e.g. "2" gives true; other items parse
     * the string, so only "true" in any letter case gives true. Both the raw string and this
     * boolean go to the presenter.
     */
    fun changeValue(value: String) {
        val inverse = if (infoItem == InfoItem.ASPHALT) true
        else when (infoItem) {
            InfoItem.TOILET -> value != "0"
            InfoItem.SHOWER -> value != "0"
            InfoItem.CAFE -> value != "0"
            InfoItem.GAS_STATION -> value != "0"
            else -> value.toBoolean()
        }

        val truckSpot = presenter.truckSpots

        (activity as CargolinkMaps).trackWithWhereAndWhenAndType(
            "object_add_facilities",
            truckSpot.name,
            truckSpot.categoriesIds,
            infoItem.fieldName
        )

        presenter.changeValue(requireContext(), infoItem, value, inverse)

        // Only ASPHALT, TOILET and SHOWER keep the raw string on the item; other items keep only
        // currentValue.
        when (infoItem) {
            InfoItem.ASPHALT -> {
                infoItem.stringValue = value
            }
            InfoItem.TOILET -> {
                infoItem.stringValue = value
            }
            InfoItem.SHOWER -> {
                infoItem.stringValue = value
            }
            else -> {}
        }

        // Set after the presenter call, so a later onEditCanceled sees the new state.
        infoItem.currentValue = inverse
    }

    override fun updatePhotos(photos: List<PhotoModelIn>) {
        // A photo without an origin becomes an empty path rather than being dropped, so the list
        // keeps one entry per input photo.
        requireView().findViewById<ImageListView>(R.id.image_list).updateImages(photos.map { PhotoVM(it.origin ?: "") })
    }

    override fun setPhotosLoading(show: Boolean) =
        requireView().findViewById<ImageListView>(R.id.image_list).setLoading(show)

    /**
     * Defaults to true: only then does cancelling the comment screen reopen the edit dialog.
     */
    protected fun addReview(fromEditDialog: Boolean = true) {
        val screen = PutCommentServiceFragment.newInstance(presenter.truckSpots, infoItem.ordinal)
        if (fromEditDialog)
            screen.setOnCanceled { onEditClick() }
        (activity as CargolinkMaps).openScreen(screen)
    }

    override fun onPhotoPicked(path: String?, type: PhotoType?) {
        // No photo was picked: reopen the edit dialog shortly afterwards
        if (path == null) {
            Handler().postDelayed({ onEditClick() }, 100)
            return
        }
        onPhotoPicked(
            type
        ) {
            // Pending changes are saved before the upload starts. The type name is lowercased with
            // the root locale.
            saveChanges()
            presenter.uploadPhoto(path, it.name.lowercase(Locale.ROOT))
        }
    }

    override fun onUpdated() {
        (activity as? CargolinkMaps)?.onTruckSpotChanged()
    }

    override fun onDestroy() {
        val callback = activity as? CargolinkMaps
        callback?.removeOnCommentAddedObserver(onCommentAddedObserver)
        super.onDestroy()
    }

    private fun trackPhoto() {
        (activity as CargolinkMaps).trackWithWhereAndWhen(
            "object_add_pic_1",
            truckSpots.name,
            truckSpots.categoriesIds
        )
    }

    override fun closeScreen() {
        // A null name with flags 0 pops only the topmost back stack entry.
        fragmentManager?.popBackStack(null, 0)
    }

    /**
     * Each comment-added notification saves pending changes; being lazy, the same instance is
     * added in onViewCreated and removed in onDestroy.
     */
    private val onCommentAddedObserver: Observer<Void> by lazy {
        Observers.create<Void> {
            saveChanges()
        }
    }

    private val prefs by lazy { Prefs(requireContext()) }

    companion object {
        /**
         * Creates the subclass through its no-argument constructor by reflection, so every
         * concrete subclass needs one; the spot and optional new spot go into the arguments read
         * back by truckSpots and truckSpotNew.
         */
        inline fun <reified T : InfoDetailsFragment<*, *>> newInstance(truckSpots: TruckSpots, truckSpotNew: TruckSpotNew?) = T::class.java.newInstance().apply {
            arguments = bundleOf(
                "KEY_TRUCK_SPOT" to truckSpots,
                "KEY_TRUCK_SPOT_NEW" to truckSpotNew
            )
        }
    }
}
