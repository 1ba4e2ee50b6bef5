/*
 * Shows a point's facility flags, signal levels and contact rows, and routes taps on facility
 * items to detail screens or edit dialogs. The facility items are split across three lists: signal
 * levels, the first SPAN_COUNT items, and the rest. Edits flow from a dialog into changeValue,
 * which checks permission, logs, hands the value to the parent presenter, then updates the item's
 * enum state and refreshes every list. The fragment must sit inside a PointDetailsFragment,
 * because many calls cast parentFragment to it.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.constants.Constants
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.data.prefs.Prefs
import com.`as`.cargolink.newdesign.extensions.canAddAndChangePoint
import com.`as`.cargolink.newdesign.extensions.incrementActions
import com.`as`.cargolink.newdesign.extensions.objectPropertyInfoChanged
import com.`as`.cargolink.newdesign.extensions.sendInfoAboutNetwork
import com.`as`.cargolink.newdesign.extensions.showFragmentDialog
import com.`as`.cargolink.newdesign.extensions.toBitmap
import com.`as`.cargolink.newdesign.extensions.convertToFile
import com.`as`.cargolink.newdesign.mvp.dialogs.changevalue.ChangeValueDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.road.RoadSurfaceDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info.adapter.InfoAdapter
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info.signal.SignalAdapter
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe.CafeDetailsFragment
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station.GasStationDetailsFragment
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower.ShowerDetailsFragment
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet.ToiletDetailsFragment
import kotlinx.android.synthetic.main.fragment_new_info.view.*

class InfoFragment : Fragment() {

    // Read from the arguments on every access; the non-null cast throws if the bundle or the key
    // is missing.
    val truckSpot: TruckSpots
        get() = arguments?.getSerializable("KEY_TRUCK_SPOT") as TruckSpots

    // Taken live from the parent presenter on each access, so it reflects the presenter's current
    // object, not the one passed in arguments.
    val truckSpotNew: TruckSpotNew
        get() = (parentFragment as PointDetailsFragment).presenter.truckSpotNew

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_new_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The signal adapter starts empty; setData later fills it and casts it back to
        // SignalAdapter, so the two must stay in step.
        requireView().signalRV.adapter = SignalAdapter(::onClickInfoItem)
        InfoItem.values().toList().apply {
            // Enum declaration order decides placement: the first SPAN_COUNT (4) values go to the
            // main list, and subList throws if the enum has fewer than four.
            val allFirstItems = subList(0, SPAN_COUNT)
            requireView().mainInfoRV.adapter = InfoAdapter(allFirstItems, ::onClickInfoItem)
            // WIFI is dropped only from the remaining items; if it were among the first four it
            // would still appear in the main list.
            val allOtherItem = subList(SPAN_COUNT, size).filter { it != InfoItem.WIFI }
            requireView().infoRV.adapter = InfoAdapter(allOtherItem, ::onClickInfoItem)
        }
        requireView().wrongButton.setOnClickListener {
            (parentFragment as PointDetailsFragment).wrongData()
        }
        requireView().contactDataButton.setOnClickListener {
            (parentFragment as PointDetailsFragment).showContactDataDialog()
        }

        // setData runs here only when the arguments carry a TruckSpotNew; it needs the created
        // view, so it cannot run earlier.
        arguments?.getParcelable<TruckSpotNew>("KEY_TRUCK_SPOT_NEW")?.let {
            setData(it)
        }

        prepareImageForHint()
    }

    fun onClickInfoItem(infoItem: InfoItem) {
        when (infoItem) {
            // The four detail screens receive both spot objects; openFragment may refuse to open
            // them, see below.
            InfoItem.TOILET -> openFragment(ToiletDetailsFragment().apply {
                arguments = bundleOf(
                    "KEY_TRUCK_SPOT" to truckSpot,
                    "KEY_TRUCK_SPOT_NEW" to this@InfoFragment.truckSpotNew
                )
            }, infoItem)
            InfoItem.SHOWER -> openFragment(ShowerDetailsFragment().apply {
                arguments = bundleOf(
                    "KEY_TRUCK_SPOT" to truckSpot,
                    "KEY_TRUCK_SPOT_NEW" to this@InfoFragment.truckSpotNew
                )
            }, infoItem)
            InfoItem.CAFE -> openFragment(CafeDetailsFragment().apply {
                arguments = bundleOf(
                    "KEY_TRUCK_SPOT" to truckSpot,
                    "KEY_TRUCK_SPOT_NEW" to this@InfoFragment.truckSpotNew
                )
            }, infoItem)
            InfoItem.GAS_STATION -> openFragment(GasStationDetailsFragment().apply {
                arguments = bundleOf(
                    "KEY_TRUCK_SPOT" to truckSpot,
                    "KEY_TRUCK_SPOT_NEW" to this@InfoFragment.truckSpotNew
                )
            }, infoItem)
            InfoItem.ASPHALT -> RoadSurfaceDialog()
                .apply {
                    this.infoItem = infoItem
                }
                .show(childFragmentManager, RoadSurfaceDialog.TAG)
            else -> {
                // The dialog returns a Boolean, which reaches the String overload of changeValue
                // as "true" or "false".
                showFragmentDialog(ChangeValueDialog.TAG) {
                    ChangeValueDialog(infoItem, { changeValue(infoItem, it) })
                }
            }
        }
    }

    fun changeValue(infoItem: InfoItem, value: Boolean) {
        changeValue(infoItem, value.toString())
    }

    fun changeValue(infoItem: InfoItem, value: String) {
        // For ASPHALT the value is a surface name, so it counts as enabled; otherwise only a
        // case-insensitive "true" gives true.
        val isEnabled = when (infoItem) {
            InfoItem.ASPHALT -> true
            else -> value.toBoolean()
        }
        with(truckSpot) {
            // If the check fails, the method returns before logging, saving or changing any state.
            if (!canAddAndChangePoint(
                    latitude.toDouble(),
                    longitude.toDouble()
                )
            ) return
            sendInfoAboutNetwork()
            (activity as CargolinkMaps).trackWithWhereAndWhenAndType(
                "object_add_facilities", name, categoriesIds, infoItem.fieldName
            )
        }
        (parentFragment as PointDetailsFragment).presenter
            .changeValue(requireContext(), infoItem, value)
        // Only ASPHALT keeps its string value on the enum constant.
        when (infoItem) {
            InfoItem.ASPHALT -> infoItem.stringValue = value
            else -> {
            }
        }
        notifyAdapters()

        // currentValue lives on the enum constant, so it is shared by everything that reads
        // InfoItem, not only by this screen.
        infoItem.currentValue = isEnabled
        incrementActions()
        objectPropertyInfoChanged(infoItem, truckSpot)
    }

    private fun notifyAdapters() {
        requireView().signalRV.adapter?.notifyDataSetChanged()
        requireView().mainInfoRV.adapter?.notifyDataSetChanged()
        requireView().infoRV.adapter?.notifyDataSetChanged()
    }

    // Can be called again on a live view; each optional row is hidden when its text is null or
    // blank, otherwise shown with that text.
    fun setData(truckSpotNew: TruckSpotNew) {
        requireView().signalRV.visibility = View.VISIBLE
        (requireView().signalRV.adapter as SignalAdapter).setItems(
            truckSpotNew.signalLevelList.orEmpty())
        // Failures while filling the rows are printed and ignored, so the lists are still
        // refreshed below.
        try {
            if (truckSpotNew.phoneNumber.isNullOrBlank()) {
                requireView().phoneLayout.visibility = View.GONE
            } else {
                requireView().phoneLayout.visibility = View.VISIBLE
                requireView().phoneTV.text = truckSpotNew.phoneNumber
            }
            if (truckSpotNew.description.isNullOrBlank()) {
                requireView().infoLayout.visibility = View.GONE
            } else {
                requireView().infoLayout.visibility = View.VISIBLE
                requireView().infoTV.text = truckSpotNew.description
            }
            if (truckSpotNew.site.isNullOrBlank()) {
                requireView().siteLayout.visibility = View.GONE
            } else {
                requireView().siteLayout.visibility = View.VISIBLE
                requireView().siteTV.text = truckSpotNew.site
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        notifyAdapters()
    }

    fun openFragment(fragment: Fragment) {
        (parentFragment as PointDetailsFragment).openFragment(fragment)
    }

    // An item already enabled opens without a check; otherwise the spot must pass
    // canAddAndChangePoint. For example, TOILET with currentValue false and a failed check opens
    // nothing.
    fun openFragment(fragment: Fragment, infoItem: InfoItem) {
        if (!infoItem.currentValue && !canAddAndChangePoint(truckSpot)) {
            return
        }
        (parentFragment as PointDetailsFragment).openFragment(fragment)
    }

    // Renders the hint layout into an image file for the point hint
    private fun prepareImageForHint() {
        // The hint image is built only while the preference asks for the hint.
        if (Prefs(requireContext()).getNeedToShowPointHint()) {
            // post delays rendering until the layout has been measured, so the bitmap has real
            // size; if conversion yields no file, hintFileUri is left unchanged.
            requireView().forHintLayout?.post {
                requireView().forHintLayout
                    .toBitmap()
                    .convertToFile(requireContext())
                    ?.let { Constants.hintFileUri.value = Uri.fromFile(it) }
            }
        }
    }

    companion object {
        /**
         * Number of leading InfoItem values placed in mainInfoRV.
         */
        const val SPAN_COUNT = 4
    }
}
