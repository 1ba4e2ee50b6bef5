/*
 * Shows and edits one point over the map: the fragment builds its layout, wires each button to a
 * presenter call or a dialog, and draws whatever PointDetailsPresenter sends back through
 * IPointDetailsView. The presenter is built from the fragment arguments, so the screen has to be
 * created through newInstance; TruckSpots is required, while TruckSpotNew and VisitModel may be
 * null and are then fetched by the presenter. binding and pointDetailsView exist only between
 * onCreateView and onDestroyView, so callbacks that can arrive later check them for null. Most
 * edit actions first pass canAddAndChangePoint, and picked photos come back through onPhotoPicked
 * to be uploaded.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.`as`.cargolink.analytics.AmplitudeEventLoggerInstance
import com.`as`.cargolink.analytics.AnalyticsEvents
import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.FragmentPointDetailsBinding
import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.PhotoResponseModelIn
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.data.model.VisitModel
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.info.InfoPaymentType
import com.`as`.cargolink.newdesign.data.model.info.InfoType
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.data.prefs.Prefs
import com.`as`.cargolink.newdesign.extensions.canAddAndChangePoint
import com.`as`.cargolink.newdesign.extensions.findFragments
import com.`as`.cargolink.newdesign.extensions.gone
import com.`as`.cargolink.newdesign.extensions.incrementActions
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.onPhotoPicked
import com.`as`.cargolink.newdesign.extensions.pickPhoto
import com.`as`.cargolink.newdesign.extensions.showFragmentDialog
import com.`as`.cargolink.newdesign.extensions.toast
import com.`as`.cargolink.newdesign.extensions.visible
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.add_services_photo.AddServicesPhotoDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.coords.CoordinatesDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.contactdata.ContactDataDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_point_details.EditPointDetailsDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.editvalues.EditValuesDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.incident_reported.IncidentReportedDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.leave_comment.LeaveCommentDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.menu.MenuDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.set_services_info.SetServicesInfoDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.wronginfo.WrongInfoDialog
import com.`as`.cargolink.newdesign.mvp.incident.create.IncidentCreateFragment
import com.`as`.cargolink.newdesign.mvp.interfaces.PhotoReceiver
import com.`as`.cargolink.newdesign.mvp.pointdetails.adapters.PhotoVM
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info.InfoFragment
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsFragment
import com.`as`.cargolink.newdesign.mvp.putcomment.PutCommentFragment
import com.`as`.cargolink.newdesign.utils.GeoUtils
import com.`as`.cargolink.newdesign.view.IAddressClickListener
import com.`as`.cargolink.newdesign.view.ICoordinatesClickListener
import com.`as`.cargolink.newdesign.view.PointDetailsView
import com.`as`.cargolink.newdesign.view.adapter.BaseViewPagerAdapter
import dialog.AddCounParktInformationDialog
import dialog.AddCountInformationDialog
import rx.Observer
import rx.observers.Observers
import java.util.Locale

/**
 * Full screen of one point: photos, the point card, the info and reviews tabs, and the actions on
 * the point (favorites, visit, route, photo, review, incident, edits). It is added to the
 * activity's fragment container, so CargolinkMaps hands picked photos to it as a PhotoReceiver.
 */
class PointDetailsFragment : MvpAppCompatFragment(), IPointDetailsView, PhotoReceiver {

    /**
     * Moxy fills this field with the presenter made by providePresenter below.
     */
    @InjectPresenter
    lateinit var presenter: PointDetailsPresenter

    /**
     * Reads the arguments written by newInstance; requireArguments throws when there are none, and
     * a missing or null parcelable arrives as null, which the presenter treats as not loaded yet.
     */
    @ProvidePresenter
    fun providePresenter(): PointDetailsPresenter = PointDetailsPresenter(
        truckSpots,
        requireArguments().getParcelable(KEY_TRUCK_SPOT_NEW),
        requireArguments().getParcelable(KEY_VISIT_MODEL)
    )

    /**
     * Read from the arguments on each access, not cached; the cast throws if the entry is missing.
     */
    val truckSpots: TruckSpots
        get() = requireArguments().getSerializable(KEY_TRUCK_SPOT) as TruckSpots

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no old view tree
     * while it has no view.
     */
    private var binding: FragmentPointDetailsBinding? = null
    /**
     * The card built by addPointsDetailsView, with the same lifetime as binding.
     */
    private var pointDetailsView: PointDetailsView? = null
    /**
     * Index of the hint on screen, 0 to 4 for the five groups of hintViews; it lives on the
     * instance, so a recreated view of the same fragment resumes at it, while a new instance
     * starts at 0.
     */
    private var hintStep = 0

    /**
     * A review added anywhere reloads the point, so the counters and rating stay current.
     */
    private val onCommentAddedObserver: Observer<Void> by lazy {
        // lazy yields one Observer instance, so onDestroyView removes exactly the object that
        // onViewCreated added.
        Observers.create<Void> { presenter.getMapSpotInfo() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val binding = FragmentPointDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was set in onCreateView just before this call, so the return is only a guard.
        val binding = binding ?: return

        // Title from the basic point; showPoint sets it again after each load.
        binding.toolbar.title = truckSpots.name
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // The card must exist before the block at the end of this method, which draws into
        // pointDetailsView.
        addPointsDetailsView(binding)
        // initTabs reads isTruckSpotNewLoaded, so the info tab starts with the point when the
        // presenter already holds one.
        initTabs(binding)

        binding.imageList.onAddPhoto = { showAddPhotoDialog() }
        binding.addPhotoLayout3.onClick { showAddPhotoDialog() }
        binding.favoritesButton.onClick { presenter.changeFavorite() }
        binding.menuButton.onClick { showFragmentDialog(MenuDialog.TAG) { MenuDialog() } }
        binding.wasHereLayout.onClick {
            // When canAddAndChangePoint refuses, nothing is sent.
            if (canAddAndChangePoint(truckSpots)) presenter.visitPlace()
        }
        binding.buildRouteLayout.onClick { buildRoute() }
        // Enabled once the point is loaded, see initIncidentButton.
        binding.incidentButton.gone()

        // Runs on each view creation; the Prefs flag keeps the tour away once it was finished or
        // skipped.
        initHints(binding)

        (activity as? CargolinkMaps)?.addOnCommentAddedObserver(onCommentAddedObserver)

        // A recreated view gets what the presenter already holds, since its commands run once.
        if (presenter.isTruckSpotNewLoaded) {
            showPoint(presenter.truckSpotNew)
            initIncidentButton(presenter.truckSpotNew)
            // visitModel comes from the arguments or from getVisitedInfo; null means none is known
            // yet.
            presenter.visitModel?.let { pointDetailsView?.showVisitModel(it) }
        }
    }

    /**
     * Mirrors onViewCreated; the view references are dropped before super, so later presenter
     * commands find null and return.
     */
    override fun onDestroyView() {
        (activity as? CargolinkMaps)?.removeOnCommentAddedObserver(onCommentAddedObserver)
        pointDetailsView = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The point card of the map, turned into its embedded form; its rows for places, price and
     * visits do nothing here because the screen has its own editors.
     */
    private fun addPointsDetailsView(binding: FragmentPointDetailsBinding) {
        // A null AttributeSet, since the card is built in code and not inflated.
        val detailsView = PointDetailsView(requireContext(), null)
        // Anything the layout placed in contentLayout is replaced by the card.
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(
            detailsView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )
        detailsView.hideViewsForDetails()
        // The card gets this fragment's child fragment manager, so what it shows through it
        // belongs to this fragment.
        detailsView.fragmentManager = childFragmentManager
        detailsView.setParkingPlacesListener(AddPointsDetailsViewParkingListener())
        detailsView.setPriceClickListener(AddPointsDetailsViewPriceClickListener())
        detailsView.setVisitClickListener(AddPointsDetailsViewVisitClickListener())
        detailsView.setEditButtonVisibility(true)
        // The editor gets the types from currentInfo, which gives the default Info until the point
        // is loaded.
        detailsView.findViewById<View>(R.id.editButton).onClick { showFragmentDialog(EditValuesDialog.TAG) { EditValuesDialog(currentInfo().types) } }
        detailsView.setCoordinatesClickListener(object : ICoordinatesClickListener {
            override fun onClick() {
                // latitude and longitude are strings joined by a space, e.g. "55.75" and "37.61"
                // give "55.75 37.61".
                copyToClipboard(truckSpots.latitude + " " + truckSpots.longitude)
                showFragmentDialog(CoordinatesDialog.TAG) { CoordinatesDialog() }
            }
        })
        detailsView.setAddressClickListener(object : IAddressClickListener {
            override fun onClick() {
                // A null address copies an empty text, and the dialog still opens.
                copyToClipboard(truckSpots.address ?: "")
                // Same dialog, switched to its address form by isAddress.
                showFragmentDialog(CoordinatesDialog.TAG) { CoordinatesDialog().apply { isAddress = true } }
            }
        })
        pointDetailsView = detailsView
    }

    private fun initTabs(binding: FragmentPointDetailsBinding) {
        // The child manager ties the tab fragments to this fragment, so they are restored with it.
        val adapter = BaseViewPagerAdapter(childFragmentManager)
        // Titles follow the order given to setFragments below: information first, reviews second.
        adapter.tabTitles = listOf(getString(R.string.information), getString(R.string.reviews))
        val infoFragment = InfoFragment().apply {
            arguments = bundleOf(
                KEY_TRUCK_SPOT to truckSpots,
                KEY_TRUCK_SPOT_NEW to presenter.takeIf { it.isTruckSpotNewLoaded }?.truckSpotNew
            )
        }
        adapter.setFragments(listOf(infoFragment, ReviewsFragment.newInstance(truckSpots)))
        binding.tabViewPager.adapter = adapter
        // setupWithViewPager takes the tab labels from the adapter's page titles.
        binding.mainTabLayout.setupWithViewPager(binding.tabViewPager)
    }

    private fun copyToClipboard(text: String) {
        // as? leaves clipboard null when the service is not a ClipboardManager, and then nothing
        // is copied.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The point name is the clip label, text is its content.
        clipboard?.setPrimaryClip(ClipData.newPlainText(truckSpots.name, text))
    }

    private fun buildRoute() {
        // The route request is logged with the object screen as source, and then by the activity's
        // own tracking, before the navigator opens.
        AmplitudeEventLoggerInstance.get(context).log(
            AnalyticsEvents.Navigator.BUILD_ROUTE,
            hashMapOf(AnalyticsEvents.Navigator.PARAM_SOURCE to AnalyticsEvents.Navigator.VALUE_OBJECT)
        )
        (activity as? CargolinkMaps)?.trackWithWhereAndWhen("object_route_1", truckSpots.name, truckSpots.categoriesIds)
        // requireActivity throws if the fragment is no longer attached.
        GeoUtils.openNavigator(requireActivity(), truckSpots)
    }

    /**
     * The first start shows a short tour of the screen: one hint after another, or none after skip.
     */
    private fun initHints(binding: FragmentPointDetailsBinding) {
        // The flag stays set until finishHints clears it, so the tour shows on each opening until
        // it is finished or skipped.
        if (!Prefs(requireContext()).getNeedToShowPointHint()) {
            binding.hintLayout.gone()
            return
        }
        binding.hintLayout.visible()
        binding.hintButtonsLayout.visible()
        // The info tab renders its layout into an image for the first hint.
        Constants.hintFileUri.observe(viewLifecycleOwner) { uri ->
            uri?.let { this.binding?.detailsHintIV?.setImageURI(it) }
        }
        // Touches on the dimmed screen must not reach the views under the hints.
        binding.hintLayout.setOnClickListener { }
        // Next on the last hint asks for step 5, which showHint turns into finishHints.
        binding.hintNext.onClick { showHint(hintStep + 1) }
        binding.hintSkip.onClick { finishHints() }
        // Starts at hintStep, which is 0 on a new instance.
        showHint(hintStep)
    }

    /**
     * Each inner list is one hint, an image and its text; the order of the outer list is the order
     * of the tour.
     */
    private fun hintViews(binding: FragmentPointDetailsBinding): List<List<View>> = listOf(
        listOf(binding.detailsHintIV, binding.detailsHintTV),
        listOf(binding.editHintIV, binding.editHintTV),
        listOf(binding.favoritesHintIV, binding.favoritesHintTV),
        listOf(binding.incidentHintIV, binding.incidentHintTV),
        listOf(binding.menuHintIV, binding.menuHintTV)
    )

    private fun showHint(step: Int) {
        val binding = binding ?: return
        val steps = hintViews(binding)
        // With five groups, step 5 and beyond end the tour.
        if (step >= steps.size) {
            finishHints()
            return
        }
        hintStep = step
        // One group stays visible: for step 2 the favorites pair shows and the other four are
        // gone.
        steps.forEachIndexed { index, views -> views.forEach { it.visibleOrGone(index == step) } }
    }

    private fun finishHints() {
        // Stored before hiding, so a skip in the middle also stops the tour on later openings.
        Prefs(requireContext()).setNeedToShowPointHint(false)
        binding?.hintLayout?.gone()
    }

    private fun showPoint(truckSpotNew: TruckSpotNew) {
        // A load can finish after the view is gone; then nothing is drawn.
        val binding = binding ?: return
        binding.toolbar.title = truckSpots.name
        pointDetailsView?.apply {
            // The card gets the basic point, the loaded point and the presenter's visit, which may
            // be null.
            setTruckSpots(this@PointDetailsFragment.truckSpots, truckSpotNew, presenter.visitModel)
            // Showing a point brings the card's close button back; the embedded card has none.
            hideViewsForDetails()
        }
        // The visit button mirrors the server's isVisited flag.
        binding.wasHereLayout.isSelected = truckSpotNew.isVisited
        // The info tab reads the point from its arguments when its view is made, and is updated
        // directly when the view is already there.
        findFragments(InfoFragment::class.java).forEach { infoFragment ->
            infoFragment.arguments?.putParcelable(KEY_TRUCK_SPOT_NEW, truckSpotNew)
            if (infoFragment.view != null) infoFragment.setData(truckSpotNew)
        }
    }

    /**
     * Does nothing when the fragment is not inside CargolinkMaps.
     */
    fun openFragment(fragment: Fragment) {
        (activity as? CargolinkMaps)?.openFragment(fragment)
    }

    /**
     * Without a type the user picks it after the photo (see onPhotoPicked).
     */
    fun checkAndPickPhoto(type: PhotoType? = null) {
        // Same permission check as the other edits; a refusal ends the call silently.
        if (!canAddAndChangePoint(truckSpots)) return
        pickPhoto(type)
    }

    fun showAddPhotoDialog() {
        // ShowAddPhotoDialogAction stands where the other calls pass a lambda, and it receives
        // this fragment.
        showFragmentDialog(AddServicesPhotoDialog.TAG, ShowAddPhotoDialogAction(this))
    }

    /**
     * Offers the services that have no answer yet.
     */
    fun showSetServicesInfoDialog() {
        // currentValue is shared enum state that fillInfoItems in the presenter sets from the
        // shown point, so items still false are the unanswered ones; Wi-Fi is left out of this
        // dialog.
        val items = InfoItem.values().filter { !it.currentValue && it != InfoItem.WIFI }
        // When every other service is answered, no dialog appears.
        if (items.isEmpty()) return
        showFragmentDialog(SetServicesInfoDialog.TAG, ShowSetServicesInfoDialogAction(items, this))
    }

    /**
     * source names where the review was started from, for the statistics.
     */
    fun addReview(source: String? = null) {
        // Checked before tracking, so a refused user leaves no review event.
        if (!canAddAndChangePoint(truckSpots)) return
        // Without CargolinkMaps there is nowhere to open the editor, so nothing happens.
        val maps = activity as? CargolinkMaps ?: return
        if (source == null) {
            maps.trackWithWhereAndWhen("object_review_1", truckSpots.name, truckSpots.categoriesIds)
        } else {
            // The typed variant also records source.
            maps.trackWithWhereAndWhenAndType("object_review_1", truckSpots.name, truckSpots.categoriesIds, source)
        }
        maps.openScreen(PutCommentFragment.newInstance(truckSpots))
    }

    /**
     * showOnlyMessage limits the editor to the how-to-reach text.
     */
    fun edit(showOnlyMessage: Boolean) {
        if (!canAddAndChangePoint(truckSpots)) return
        // Taken before the dialog opens, so the editor starts from the point as last loaded.
        val info = currentInfo()
        showFragmentDialog(EditPointDetailsDialog.TAG) {
            // The callback saves through updateInfo, which reloads the point at its end.
            EditPointDetailsDialog(showOnlyMessage, info) { newInfo ->
                presenter.updateInfo(requireContext(), newInfo, showOnlyMessage)
                // A described way to the point asks for a photo of it.
                if (showOnlyMessage) ShowHowToReachAction(this).invoke()
            }.apply { updateInitInfo(info) }
        }
    }

    private fun currentInfo(): EditPointDetailsDialog.Info {
        // Before the first load the dialog gets the default Info.
        if (!presenter.isTruckSpotNewLoaded) return EditPointDetailsDialog.Info()
        val truckSpotNew = presenter.truckSpotNew
        val price = truckSpotNew.price
        // Nulls become empty texts, and a missing price becomes 0.0 in CurrencyValue's default
        // currency, which updateInfo does not send; the lists are copied, so edits in the dialog
        // do not change the loaded point.
        return EditPointDetailsDialog.Info(
            message = truckSpotNew.tips ?: "",
            placeCount = truckSpotNew.parkingPlaceCount ?: "",
            cost = CurrencyValue(price?.value ?: 0.0, price?.currency ?: CurrencyValue().currency),
            paymentTypes = truckSpotNew.paymentTypes.toMutableList(),
            types = truckSpotNew.infoTypes.toMutableList(),
            status = truckSpotNew.status
        )
    }

    /**
     * The how-to-reach editor is the general editor limited to the message.
     */
    fun showHowToReachDialog() = edit(true)

    fun wrongData() {
        showFragmentDialog(WrongInfoDialog.TAG) {
            // WrongDataPhotoAction lets the dialog call back into this fragment; the dialog also
            // gets the basic point as an argument.
            WrongInfoDialog(WrongDataPhotoAction(this)).apply {
                arguments = bundleOf(KEY_TRUCK_SPOT to truckSpots)
            }
        }
    }

    fun showContactDataDialog() {
        showFragmentDialog(ContactDataDialog.TAG) { ContactDataDialog() }
    }

    fun sendData(phoneNumber: String, description: String, site: String) {
        // On success the presenter writes the contacts into the loaded point and redraws it.
        presenter.sendData(phoneNumber, description, site)
    }

    fun changeParkingPlacesCount() {
        if (!canAddAndChangePoint(truckSpots)) return
        // The column name is the one updateInfo in the presenter uses for the place count.
        AddCounParktInformationDialog(
            requireContext(),
            truckSpots.objectId,
            getString(R.string.point_details_change_places),
            PointDetailsPresenter.PLACE_COUNT_COLUMN,
            this,
            truckSpots
        ).show()
    }

    fun changeCost() {
        if (!canAddAndChangePoint(truckSpots)) return
        AddCountInformationDialog(
            requireContext(),
            truckSpots.objectId,
            getString(R.string.point_details_change_cost),
            PointDetailsPresenter.PRICE_COLUMN,
            this,
            truckSpots
        ).apply {
            // The dialog starts with the loaded payment types; before a load it keeps its own.
            if (presenter.isTruckSpotNewLoaded) setPaymentTypes(presenter.truckSpotNew.paymentTypes)
            // Payment types changed in the dialog are saved at once through the presenter.
            setOnPaymentTypesChangeListener { presenter.setPaymentTypes(it) }
        }.show()
    }

    override fun onPhotoPicked(path: String?, type: PhotoType?) {
        // A pick without a path is ignored.
        if (path == null) return
        // The extension settles the photo type, and the server gets its enum name in lower case;
        // Locale.ROOT keeps that lowercasing independent of the device language, as with the
        // Turkish dotted i.
        onPhotoPicked(type) { photoType ->
            presenter.uploadPhoto(path, photoType.name.lowercase(Locale.ROOT))
        }
    }

    /**
     * Results of the incident screen arrive here, matched by its request code.
     */
    @Deprecated("Target fragments report back through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or any other result is ignored.
        if (requestCode == IncidentCreateFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The reload runs initIncidentButton again, so the button picks up the new incident
            // counters.
            showFragmentDialog(IncidentReportedDialog.TAG, IncidentReportedDialogFactory)
            presenter.getMapSpotInfo()
        }
    }

    // IPointDetailsView

    override fun updateMessage(message: String) {
        // Blank text is handed to the card as null.
        pointDetailsView?.setTips(message.ifBlank { null })
    }

    override fun updatePlaceCount(placeCount: String) {
        pointDetailsView?.setPlaces(placeCount)
    }

    override fun updateCost(cost: CurrencyValue) {
        // Formatting needs a context, so without one the update is dropped.
        val context = context ?: return
        pointDetailsView?.setPriceNew(cost.formatted(context))
    }

    override fun updatePaymentTypes(paymentTypes: List<InfoPaymentType>) {
        pointDetailsView?.updatePaymentTypes(paymentTypes)
    }

    override fun updateTypes(types: List<InfoType>) {
        pointDetailsView?.updateTypes(types)
    }

    override fun addPhotos(photoResponseModelIn: PhotoResponseModelIn) {
        // origin is used when present and preview only when origin is null; a photo whose chosen
        // address is missing or blank is skipped.
        val photos = photoResponseModelIn.photos
            .mapNotNull { (it.origin ?: it.preview)?.takeIf { src -> src.isNotBlank() } }
            .map { PhotoVM(it) }
        binding?.imageList?.addImages(photos)
    }

    override fun showPhotosProgressBar(show: Boolean) {
        binding?.imageList?.setLoading(show)
    }

    override fun showTruckSpotNew(truckSpotNew: TruckSpotNew) {
        // The presenter sends this and onSuccessTruckSpotNew after each load, so the point is
        // drawn twice.
        showPoint(truckSpotNew)
    }

    override fun showVisitModel(visitModel: VisitModel) {
        pointDetailsView?.showVisitModel(visitModel)
    }

    /**
     * After a check-in the user is asked for a review, or else for the missing services.
     */
    override fun successVisitPlace() {
        // The check-in is counted in Prefs, and the button is marked before getVisitedInfo
        // answers.
        context?.let { Prefs(it).submitAction(Prefs.Action.OBJECT_CHECK_IN) }
        binding?.wasHereLayout?.isSelected = true
        // Counts as a user action, as generalInfoChanged does for edits made by the user.
        incrementActions()
        showFragmentDialog(LeaveCommentDialog.TAG, SuccessVisitLeaveCommentDialogAction(this))
    }

    override fun setFavorite(isFavorite: Boolean, needChange: Boolean) {
        val binding = binding ?: return
        // Blue for a favourite, light grey otherwise; isSelected mirrors it for state-based
        // drawables.
        val color = if (isFavorite) R.color.blue else R.color.text_grey_light
        binding.favoritesButton.setColorFilter(ContextCompat.getColor(requireContext(), color))
        binding.favoritesButton.isSelected = isFavorite
        // The presenter passes false when it only shows loaded state and true after the user's own
        // toggle, so the toast and the map update come once per change.
        if (needChange) {
            requireContext().toast(
                getString(if (isFavorite) R.string.point_details_added_to_favorites else R.string.point_details_removed_from_favorites)
            )
            // The map's favourites layer reads the presenter's list.
            CargolinkMaps.presenter?.favoriteChange(truckSpots.objectId, isFavorite)
            (activity as? CargolinkMaps)?.onTruckSpotChanged()
        }
    }

    /**
     * Each change makes the map refresh the point; only changes made by the user count as actions.
     */
    override fun generalInfoChanged(byUser: Boolean) {
        (activity as? CargolinkMaps)?.onTruckSpotChanged()
        if (byUser) incrementActions()
    }

    override fun onSuccessTruckSpotNew(tsNew: TruckSpotNew) {
        showPoint(tsNew)
    }

    override fun onPhotoSuccessfullyAdded() {
        val context = context ?: return
        // The photo is recorded in Prefs under the point id before the toast and the map refresh.
        Prefs(context).photoPicked(truckSpots.objectId)
        context.toast(getString(R.string.point_details_photo_added))
        (activity as? CargolinkMaps)?.onTruckSpotChanged()
    }

    /**
     * The button shows whether incidents were reported here, lately (fire) or ever.
     */
    override fun initIncidentButton(truckSpotNew: TruckSpotNew) {
        val button = binding?.incidentButton ?: return
        // With incidents null the button keeps its default image.
        val incidents = truckSpotNew.incidents
        when {
            // Recent incidents come first: last30days 2 and total 5 give the fire icon, while 0
            // and 5 give the active icon.
            incidents != null && incidents.last30days > 0 -> button.setImageResource(R.drawable.ic_new_incident_fire)
            incidents != null && incidents.total > 0 -> button.setImageResource(R.drawable.ic_new_incident_active)
        }
        button.visible()
        (button.parent as View).visible() // with its word
        // The incident screen opens only when canAddAndChangePoint allows it.
        button.onClick {
            if (canAddAndChangePoint(truckSpots)) IncidentButtonCreateAction(this).invoke()
        }
    }

    override fun updateStatus(status: Int?) {
        pointDetailsView?.setStatus(status)
    }

    companion object {
        /**
         * Also the key that InfoFragment and WrongInfoDialog read the basic point from.
         */
        const val KEY_TRUCK_SPOT = "KEY_TRUCK_SPOT"
        const val KEY_TRUCK_SPOT_NEW = "KEY_TRUCK_SPOT_NEW"
        const val KEY_VISIT_MODEL = "KEY_VISIT_MODEL"

        /**
         * truckSpotNew and visitModel are what the map card already loaded; null makes the screen
         * load them.
         */
        fun newInstance(truckSpots: TruckSpots, truckSpotNew: TruckSpotNew?, visitModel: VisitModel?) =
            PointDetailsFragment().apply {
                // bundleOf keeps the null values; providePresenter then reads null and the
                // presenter loads the missing data.
                arguments = bundleOf(
                    KEY_TRUCK_SPOT to truckSpots,
                    KEY_TRUCK_SPOT_NEW to truckSpotNew,
                    KEY_VISIT_MODEL to visitModel
                )
            }
    }
}
