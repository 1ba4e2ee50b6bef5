/*
 * Shows a truck spot's cafe details and lets the user edit them through an EditCafeDialog.
 * displayInfo reads working time and cost from the presenter and renders them into
 * contentContainer. It then builds an EditCafeDialog.State, stores it in the presenter and pushes
 * it into the dialog, so the dialog starts from the values just shown. saveChanges reads the
 * dialog's state back and passes each field that is set to the presenter.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.cafe

import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_cafe.EditCafeDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsFragment

class CafeDetailsFragment : InfoDetailsFragment<CafeDetailsView, CafeDetailsPresenter>(), CafeDetailsView {

    @InjectPresenter
    override lateinit var presenter: CafeDetailsPresenter

    override val infoItem: InfoItem = InfoItem.CAFE

    override fun provideEditDialog(): MyDialog {
        // The dialog starts from presenter.state, and its save, photo, review and cancel callbacks
        // call back into this fragment. The fragment manager is passed as a lambda, so it is read
        // only when the dialog asks for it.
        return EditCafeDialog(presenter.state, { saveChanges() }, { addPhoto() }, { addReview() }, ::onEditCanceled) { childFragmentManager }
    }

    override fun saveChanges() {
        // The cast assumes editDialog came from provideEditDialog. Any other dialog type would
        // throw ClassCastException here.
        val state = (editDialog as EditCafeDialog).state
        state?.value?.let { changeValue(it) }
        state?.avgCheck?.let { presenter.changeCost(infoItem, it) }
        // Working time is saved only when both start and end are set
        val time = state?.workingTimeStart?.run { state.workingTimeEnd?.let { this to it } }
        time?.let { presenter.changeWorkingTime(infoItem, time.first, time.second) }
    }

    override fun displayInfo(truckSpotNew: TruckSpotNew) {
        // A missing working time is shown as "-", and formattedOrUnknown handles a missing cost.
        val time = presenter.workingTime ?: "-"
        val cost = presenter.cost.formattedOrUnknown(requireContext())
        // Old views are cleared first, so repeated displayInfo calls replace the layout instead of
        // stacking copies of it.
        contentContainer.removeAllViews()
        val infoView = layoutInflater.inflate(R.layout.layout_cafe_details, contentContainer, true)
        infoView.findViewById<TextView>(R.id.cafe_details_working_time).text = getString(R.string.template_working_time, time)
        infoView.findViewById<TextView>(R.id.cafe_details_average_check).text = getString(R.string.template_average_check, cost)
        // The state is rebuilt on every display, so the presenter and an already open dialog both
        // match what was just rendered.
        val state = EditCafeDialog.State(
            truckSpotNew.isCafe,
            presenter.cost,
            presenter.workingTime
        )
        presenter.state = state
        (editDialog as EditCafeDialog).updateState(state)
    }

}
