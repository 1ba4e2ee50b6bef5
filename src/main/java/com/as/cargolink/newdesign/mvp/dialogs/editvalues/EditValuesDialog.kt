/*
 * Shows a dialog of edit actions for point details. Three text rows each close the dialog and then
 * call a matching method on the parent PointDetailsFragment. Two icons toggle ROAD_NETWORK and
 * BUSINESS_LINE in a local list of InfoType. After each toggle the icon tints are redrawn from
 * that list, and the list is passed to the parent's presenter through setTypes. The dialog has to
 * be shown as a child of a PointDetailsFragment, because every action casts parentFragment to that
 * type.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.editvalues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoType
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment

class EditValuesDialog(types: List<InfoType>) : MyDialog(){

    companion object{
        const val TAG = "EditValuesDialog"
    }

    override fun getDialogTag() = TAG

    /**
     * Copy of the constructor list, so toggles change only this dialog's list and not the
     * caller's. It is the state that updateViewTypes reads and that setTypes receives.
     */
    private val types = ArrayList<InfoType>(types)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_edit_values, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FrameLayout>(R.id.cancelLayout).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.howET).setOnClickListener {
            dismiss()
            (parentFragment as PointDetailsFragment).showHowToReachDialog()
        }
        requireView().findViewById<TextView>(R.id.countET).setOnClickListener {
            dismiss()
            (parentFragment as PointDetailsFragment).changeParkingPlacesCount()
        }
        requireView().findViewById<TextView>(R.id.priceET).setOnClickListener {
            dismiss()
            (parentFragment as PointDetailsFragment).changeCost()
        }

        requireView().findViewById<AppCompatImageView>(R.id.type_road_network).setOnClickListener {
            // Toggle first, then repaint, so the tints always match the list. The presenter gets
            // this same list object on every click, not a new copy.
            types.toggle(InfoType.ROAD_NETWORK)
            updateViewTypes()
            (parentFragment as PointDetailsFragment).presenter.apply {
                setTypes(types)
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.type_business_line).setOnClickListener {
            types.toggle(InfoType.BUSINESS_LINE)
            updateViewTypes()
            (parentFragment as PointDetailsFragment).presenter.apply {
                setTypes(types)
            }
        }
        // First tint pass, so the icons show the types passed in before any click.
        updateViewTypes()
    }

    /**
     * Removes the first equal item if present, otherwise appends it. For example, toggling
     * ROAD_NETWORK on [ROAD_NETWORK] gives [], and toggling it again gives [ROAD_NETWORK].
     */
    private fun <T> MutableList<T>.toggle(item: T) {
        if (contains(item)) this.remove(item) else this.add(item)
    }

    private fun updateViewTypes() {
        setInfoTint(requireView().findViewById<AppCompatImageView>(R.id.type_road_network), types.contains(InfoType.ROAD_NETWORK))
        setInfoTint(requireView().findViewById<AppCompatImageView>(R.id.type_business_line), types.contains(InfoType.BUSINESS_LINE))
    }

    /**
     * Blue marks a chosen type and light grey an unchosen one. Each call replaces the icon's
     * colour filter.
     */
    fun setInfoTint(imageView: AppCompatImageView, chosen: Boolean) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, if (chosen) R.color.blue else R.color.text_grey_light))
    }

}
