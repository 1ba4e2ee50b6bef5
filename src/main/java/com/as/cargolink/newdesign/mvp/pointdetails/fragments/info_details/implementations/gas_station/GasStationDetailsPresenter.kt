/*
 * Backs the gas-station details screen, reading prices from the inherited truckSpotNew and saving
 * edits through appRepository. It reports having info only when the spot is flagged as a gas
 * station. The displayed cost comes from the last cafe price entry, and fuel prices are gathered
 * per FuelType. updateGasStationInfo posts each edited fuel cost off the main thread before
 * calling refresh.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.implementations.gas_station

import com.arellomobile.mvp.InjectViewState
import com.`as`.cargolink.newdesign.data.model.Currency
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.FuelType
import com.`as`.cargolink.newdesign.data.model.GasStationCostDtoOut
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew
import com.`as`.cargolink.newdesign.extensions.isTrue
import com.`as`.cargolink.newdesign.extensions.launchUI
import com.`as`.cargolink.newdesign.extensions.showMessage
import com.`as`.cargolink.newdesign.mvp.dialogs.edit_gus_station.EditGasStationDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.InfoDetailsPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@InjectViewState
class GasStationDetailsPresenter : InfoDetailsPresenter<GasStationDetailsView>() {

    var state = EditGasStationDialog.State()

    override fun initHasInfo() =
        truckSpotNew?.isGasStation.isTrue()

    /**
     * Falls back to an empty CurrencyValue when the spot, its prices or the cafe list is null, or
     * the list is empty; otherwise the last entry wins, so for entries [A, B] B is shown.
     */
    override val cost: CurrencyValue get() {
        val costValue = truckSpotNew?.additionalPrices?.cafe?.values?.lastOrNull()
                ?: return CurrencyValue()
        val currency = Currency.valueOfOrDefault(costValue.currency)
        return CurrencyValue(costValue.value, currency)
    }

    fun getFuelPrices(): HashMap<FuelType, CurrencyValue> {
        val hashMap = hashMapOf<FuelType, CurrencyValue>()

        FuelType.values().forEach {
            val valueToAdd = getFuelPrice(it)
            // Types whose value is exactly 0.0 are left out, so the returned map can be empty.
            if (valueToAdd.value != 0.0) {
                hashMap[it] = valueToAdd
            }
        }

        return hashMap
    }

    fun getFuelPrice(type: FuelType) = truckSpotNew?.getFuelValue(type)
            ?: CurrencyValue()

    fun updateGasStationInfo(state: EditGasStationDialog.State) {
        launchUI {
            viewState.setLoading(true)
            // All posts run on Dispatchers.IO. The first throw skips the remaining fuel types and
            // is reported through showMessage, and refresh below runs in either case.
            withContext(Dispatchers.IO) {
                try {
                    state.costs.forEach { pair ->
                        val dto = GasStationCostDtoOut(
                                field = InfoItem.GAS_STATION.name.lowercase(),
                                currency = pair.value.currency.name,
                                value = pair.value.value,
                                fuelType = pair.key.name
                        )
                        appRepository.setGasStationCost(truckSpots.objectId, dto)
                    }
                } catch (ex: Throwable) {
                    viewState.showMessage(ex)
                }
            }
            refresh()
        }
    }

}
