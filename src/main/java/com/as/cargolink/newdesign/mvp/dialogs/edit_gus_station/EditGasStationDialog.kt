/*
 * Edits a gas station's yes/no flag and its per-fuel-type costs in a dialog, working on a deep
 * copy of initState so edits stay apart from it until saved. The fuel-type spinner picks which map
 * entry the cost field reads and writes through currentValue, while the currency spinner stamps
 * one currency on every entry. setState copies a state in and, once the view exists, redraws the
 * yes/no buttons; updateState also makes that state the reset target. Send passes the edited state
 * to onSave, and cancel restores initState before calling onCanceled.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.edit_gus_station

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.Currency
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.FuelType
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.extensions.initWithCurrency
import com.`as`.cargolink.newdesign.extensions.initWithFuelType
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.view.add_image.AddImageView

class EditGasStationDialog(
    private var initState: State = State(),
    private var onSave: (State) -> Unit = {},
    private var onAddPhoto: (PhotoType) -> Unit = {},
    private var onAddReview: () -> Unit = {},
    private var onCanceled: () -> Unit = {}
) : MyDialog() {

    companion object {
        const val TAG = "EditGasStationDialog"
    }

    // value holds "1" or "0" from the yes/no buttons, or null; costs keeps one CurrencyValue per
    // fuel type.
    data class State(
        var value: String? = null,
        val costs: HashMap<FuelType, CurrencyValue> = HashMap()
    )

    // Holds its own costs map and CurrencyValue entries, separate from those held by initState.
    var state = initState.deepCopy()
        private set

    private var currentFuelType = FuelType.DT_L
    // Setting the currency rewrites it on every existing entry, so with DT_L at 50 RUB and AI_92
    // at 45 RUB, choosing USD leaves both in USD; entries created later start from CurrencyValue's
    // default instead.
    private var currency = Currency.RUB
        set(value) {
            field = value
            state.costs.forEach { state.costs[it.key]?.currency = value }
        }
    // Reads 0.0 when the current fuel type has no entry, and writing creates that entry on demand
    // through getOrPut.
    private var currentValue: Double
        set(value) {
            state.costs.getOrPut(currentFuelType, { CurrencyValue() }).value = value
        }
        get() = state.costs[currentFuelType]?.value ?: 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_edit_gas_station, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Before the view exists setState only copies, so this call is what first draws the
        // controls from the state.
        setState(state)

        view.findViewById<FrameLayout>(R.id.cancelLayout).onClick {
            cancel()
        }

        view.findViewById<TextView>(R.id.btn_cancel).onClick {
            cancel()
        }

        view.findViewById<TextView>(R.id.btn_yes).onClick {
            changeValue("1")
        }
        view.findViewById<TextView>(R.id.btn_no).onClick {
            changeValue("0")
        }

        // Switching fuel type shows the new type's cost, whole numbers without a fraction (52.0
        // shows as "52"), and zero shows as an empty field.
        view.findViewById<Spinner>(R.id.spinner_fuel_type).initWithFuelType(currentFuelType) {
            currentFuelType = it
            try {
                val num = currentValue.toInt()
                if (num == 0) {
                    view.findViewById<EditText>(R.id.input_cost).setText("")
                } else {
                    view.findViewById<EditText>(R.id.input_cost).setText(
                        if (currentValue == num.toDouble()) num.toString() else currentValue.toString()
                    )
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        view.findViewById<Spinner>(R.id.spinner_currency).initWithCurrency(currency) {
            currency = it
        }

        view.findViewById<EditText>(R.id.input_cost).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    try {
                        currentValue = s.toString().toDouble()
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        view.findViewById<AddImageView>(R.id.btn_update_photo).onAddPhotoClick = {
            onAddPhoto(PhotoType.GAS_STATION)
            dismiss()
        }
        view.findViewById<TextView>(R.id.btn_add_review).onClick {
            onAddReview()
            dismiss()
        }
        view.findViewById<TextView>(R.id.btn_send).onClick {
            onSave(state)
            dismiss()
        }
    }

    private fun selectValue(view: TextView, isSelected: Boolean) {
        if (isSelected) {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
            view.setBackgroundResource(R.drawable.bg_outlined_blue)
        } else {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            view.setBackgroundResource(R.drawable.bg_outlined_gray)
        }
    }

    // "0" highlights No and hides the extra info, "1" highlights Yes and shows it, and any other
    // string highlights neither while showing the info.
    private fun changeValue(value: String?) {
        selectValue(requireView().findViewById(R.id.btn_no), value == "0")
        selectValue(requireView().findViewById(R.id.btn_yes), value == "1")
        state.value = value
        requireView().findViewById<LinearLayout>(R.id.gas_station_additional_info).visibleOrGone(value != "0")
    }

    fun updateState(state: State) {
        initState = state
        setState(state)
    }

    private fun setState(state: State) {
        this.state = state.deepCopy()
        if (view == null) return

        // A null value is drawn and stored as "0", since changeValue writes it back into
        // state.value of the copy.
        changeValue(state.value ?: "0")

        // Assigning currency here rewrites every entry in the copy to this fuel type's currency.
        state.costs.entries.find { it.key == currentFuelType }?.also {
            currency = it.value.currency
            currentValue = it.value.value
        }
    }

    // The shallow copy shares initState's map only until setState swaps in a deep copy.
    fun resetState() = setState(initState.copy().also { state = it })

    // Copies each CurrencyValue into a new map, so changing a cost or currency afterwards leaves
    // the source state's entries untouched.
    private fun State.deepCopy(): State = copy(costs = HashMap(costs.mapValues { it.value.copy() }))

    private fun cancel() {
        // The state is reset after dismiss, before onCanceled runs.
        dismiss()
        resetState()
        onCanceled()
    }

    override fun getDialogTag(): String = TAG
}
