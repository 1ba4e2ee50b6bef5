/*
 * Shows a gas station's fuel prices on the point-details screen and links them to an edit dialog.
 * Each displayInfo call rebuilds the content from a layout and fills three text views with colored
 * fuel-name and price lines read from the presenter. It then builds a new dialog State and gives
 * it to both the presenter and the dialog. provideEditDialog creates the dialog from
 * presenter.state, and the dialog's save callback passes the edited state back to the presenter.
 * Both displayInfo and saveChanges assume that editDialog is an EditGasStationDialog.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.FuelType
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.extensions.AndroidFormattedText
import com.`as`.cargolink.newdesign.extensions.color
import com.`as`.cargolink.newdesign.extensions.spannedString
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_gus_station.EditGasStationDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsFragment

class GasStationDetailsFragment : InfoDetailsFragment<GasStationDetailsView, GasStationDetailsPresenter>(),
                                  GasStationDetailsView {


    @InjectPresenter
    override lateinit var presenter : GasStationDetailsPresenter


    override val infoItem : InfoItem = InfoItem.GAS_STATION


    /**
     * The dialog starts from whatever state the presenter holds when it is created; later updates
     * reach it through updateState in displayInfo.
     */
    override fun provideEditDialog() : MyDialog {
        return EditGasStationDialog(
                initState = presenter.state,
                onSave = { saveChanges() },
                onAddPhoto = { addPhoto() },
                onAddReview = { addReview() },
                onCanceled = { onEditCanceled() }
        )
    }


    /**
     * A non-null value in the edited state goes to changeValue first, and then the presenter
     * receives the whole state.
     */
    override fun saveChanges() {
        (editDialog as EditGasStationDialog).state.let { state ->
            state.value?.let(::changeValue)
            presenter.updateGasStationInfo(state)
        }
    }


    override fun displayInfo(truckSpotNew : TruckSpotNew) {
        // Clearing first stops repeated calls from stacking copies of the layout, because inflate
        // with attachToRoot true adds the new view to the container.
        contentContainer.removeAllViews()
        val root = layoutInflater.inflate(R.layout.layout_gas_station_details, contentContainer, true)
        val fuelLineColor = ContextCompat.getColor(root.context, R.color.blue)

        root.findViewById<TextView>(R.id.gas_station_details_fuel_ai).text = spannedString {
            buildPrice(fuelLineColor, getString(R.string.fuel_AI92_short), presenter.getFuelPrice(FuelType.AI92))
            buildPrice(fuelLineColor, getString(R.string.fuel_AI95_short), presenter.getFuelPrice(FuelType.AI95))
            // The last entry in each group passes newLine false, so the group has no trailing
            // break: the AI92 and AI95 lines end with a line break, but AI98 does not.
            buildPrice(fuelLineColor, getString(R.string.fuel_AI98_short), presenter.getFuelPrice(FuelType.AI98),
                    newLine = false)
        }

        root.findViewById<TextView>(R.id.gas_station_details_fuel_gas).text = spannedString {
            buildPrice(fuelLineColor, getString(R.string.fuel_GAZ_L_short), presenter.getFuelPrice(FuelType.GAZ_L))
            buildPrice(fuelLineColor, getString(R.string.fuel_GAZ_С_short), presenter.getFuelPrice(FuelType.GAZ_C),
                    newLine = false)
        }

        root.findViewById<TextView>(R.id.gas_station_details_fuel_dt).text = spannedString {
            buildPrice(fuelLineColor, getString(R.string.fuel_DT_L_short), presenter.getFuelPrice(FuelType.DT_L))
            buildPrice(fuelLineColor, getString(R.string.fuel_DT_E_short), presenter.getFuelPrice(FuelType.DT_E))
            buildPrice(fuelLineColor, getString(R.string.fuel_DT_Z_short), presenter.getFuelPrice(FuelType.DT_Z))
            buildPrice(fuelLineColor, getString(R.string.fuel_DT_A_short), presenter.getFuelPrice(FuelType.DT_A),
                    newLine = false)
        }

        // The presenter and the dialog get the same state object, so a later provideEditDialog
        // call starts from these values.
        EditGasStationDialog.State(truckSpotNew.isGasStation, presenter.getFuelPrices()).let { state ->
            presenter.state = state
            (editDialog as EditGasStationDialog).updateState(state)
        }
    }


    /**
     * Appends one line made of the fuel name in the given color, a dash, and the formatted price
     * or its unknown text, then ends it with a line break unless newLine is false.
     */
    private fun AndroidFormattedText.buildPrice(color : Int, fuel : String, price : CurrencyValue, newLine : Boolean = true) {
        price.formattedOrUnknown(requireContext()).let {
            add(fuel).color(color)
            add(" - ")
            add(it)
            if(newLine) newLine()
        }

    }
}
