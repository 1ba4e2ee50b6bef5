/*
 * Shows toilet availability and price for a truck spot, and edits them through a dialog.
 * displayInfo turns the spot's toilet code into a label and colour and refills the content area.
 * It then stores a fresh dialog state in the presenter and pushes it to the dialog. saveChanges
 * reads that dialog's state back and forwards the chosen value and cost to the base class and the
 * presenter.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.toilet

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.toilet.EditToiletDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsFragment

class ToiletDetailsFragment :
    InfoDetailsFragment<ToiletDetailsView, ToiletDetailsPresenter>(),
    ToiletDetailsView {

    @InjectPresenter
    override lateinit var presenter: ToiletDetailsPresenter

    override val infoItem: InfoItem =
        InfoItem.TOILET

    /**
     * The dialog starts from presenter.state. The fragment manager is passed as a lambda, so it is
     * read only when the dialog asks for it, not when the dialog is built.
     */
    override fun provideEditDialog(): MyDialog =
        EditToiletDialog(
            presenter.state,
            { saveChanges() },
            { addPhoto() },
            { addReview() },
            { onEditCanceled() },
            { childFragmentManager }
        )

    override fun saveChanges() {
        val dialog = editDialog
        // Assumes editDialog was built by provideEditDialog; a dialog of any other type, or null,
        // throws here.
        val state = (dialog as EditToiletDialog).state
        // A null field means nothing was chosen, so each is sent only when set; value and cost are
        // saved independently of each other.
        state.value?.let(::changeValue)
        state.cost
            ?.let { presenter.changeCost(infoItem, it) }
    }

    override fun displayInfo(truckSpotNew: TruckSpotNew) {
        val value: Int
        val color: Int

        // Toilet status code -> label and text colour
        when (truckSpotNew.isToilet) {
            "0" -> {
                value = R.string.toilet_no
                color = R.color.red
            }
            "1" -> {
                value = R.string.toilet_yes
                color = R.color.blue
            }
            "2" -> {
                value = R.string.toilet_comfortable
                color = R.color.blue
            }
            "4" -> {
                value = R.string.toilet_dirty
                color = R.color.red
            }
            "8" -> {
                value = R.string.temporarily_not_working
                color = R.color.blue
            }
            else -> {
                // Any code not listed above, for example "3", gets the no-info label in dark gray.
                value = R.string.no_info
                color = R.color.gray_dark
            }
        }

        val priceText = presenter.cost
            .formattedOrUnknown(requireContext())

        // Clearing first keeps repeated calls from stacking layouts. Inflating with attachToRoot
        // true returns the container itself, so the lookups below search inside it.
        contentContainer.removeAllViews()
        val view = layoutInflater.inflate(
            R.layout.layout_toilet_details,
            contentContainer,
            true
        )
        view.findViewById<TextView>(R.id.toilet_details_info).text = getString(value)
        view.findViewById<TextView>(R.id.toilet_details_info).setTextColor(
            ContextCompat.getColor(view.context, color)
        )
        view.findViewById<TextView>(R.id.toilet_details_cost).text = priceText

        // Keeping presenter.state in step means a dialog built later by provideEditDialog opens
        // with the values shown here.
        val state = EditToiletDialog.State(
            truckSpotNew.isToilet,
            presenter.cost
        )
        presenter.state = state
        (editDialog as EditToiletDialog).updateState(state)
    }
}
