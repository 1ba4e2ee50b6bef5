/*
 * Shows the shower details of a truck spot and lets the user edit them through a dialog.
 * displayInfo maps the spot's shower code to a colored label, adds the presenter's cost, then
 * writes both into presenter.state and the dialog. The dialog built in provideEditDialog starts
 * from that state, and saveChanges reads it back and sends the value and the cost on separately.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.shower

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.shower.EditShowerDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsFragment

class ShowerDetailsFragment : InfoDetailsFragment<ShowerDetailsView, ShowerDetailsPresenter>(),
    ShowerDetailsView {

    @InjectPresenter
    override lateinit var presenter: ShowerDetailsPresenter

    override val infoItem = InfoItem.SHOWER

    /**
     * Dialog buttons call back into the fragment's handlers; childFragmentManager is passed as a
     * lambda, so it is read only when the dialog invokes it.
     */
    override fun provideEditDialog(): MyDialog = EditShowerDialog(
        presenter.state,
        onSave = { saveChanges() },
        onAddPhoto = { addPhoto() },
        onAddReview = { addReview() },
        onCanceled = { onEditCanceled() },
        fragmentManagerProvider = { childFragmentManager }
    )

    override fun saveChanges() {
        // The cast assumes editDialog holds the EditShowerDialog type that provideEditDialog
        // returns; a null value or a null cost leaves that field unchanged.
        val state = (editDialog as EditShowerDialog).getState()
        state.value?.let {
            changeValue(it)
        }

        state.cost?.let {
            presenter.changeCost(infoItem, it)
        }
    }

    override fun displayInfo(truckSpotNew: TruckSpotNew) {
        // Every branch assigns both values; any other code, null included, shows no_info in dark
        // gray.
        val valueResId: Int
        val valueColor: Int
        // Shower availability is encoded as a string code
        when (truckSpotNew.isShower) {
            "0" -> {
                valueResId = R.string.label_shower_no
                valueColor = R.color.red
            }

            "1" -> {
                valueResId = R.string.label_shower_yes
                valueColor = R.color.blue
            }

            "2" -> {
                valueResId = R.string.label_shower_only_cold
                valueColor = R.color.blue
            }

            "4" -> {
                valueResId = R.string.label_shower_hot_and_cold
                valueColor = R.color.red
            }

            "8" -> {
                valueResId = R.string.temporarily_not_working
                valueColor = R.color.blue
            }

            else -> {
                valueResId = R.string.no_info
                valueColor = R.color.gray_dark
            }
        }

        val cost = presenter.cost.formattedOrUnknown(requireContext())

        // Clearing first stops repeated calls from stacking layouts; with attachToRoot true,
        // inflate returns contentContainer itself, so the lookups below search the whole
        // container.
        contentContainer.removeAllViews()
        val detailsView =
            layoutInflater.inflate(R.layout.layout_shower_details, contentContainer, true)

        detailsView.findViewById<TextView>(R.id.shower_details_info).text = getString(valueResId)

        detailsView.findViewById<TextView>(R.id.shower_details_info)
            .setTextColor(ContextCompat.getColor(detailsView.context, valueColor))
        detailsView.findViewById<TextView>(R.id.shower_details_cost).text = cost

        // Refreshing the dialog here makes the next edit start from what was just shown.
        presenter.state = EditShowerDialog.State(
            value = truckSpotNew.isShower,
            cost = presenter.cost
        )
        (editDialog as EditShowerDialog).updateState(presenter.state)
    }

}
