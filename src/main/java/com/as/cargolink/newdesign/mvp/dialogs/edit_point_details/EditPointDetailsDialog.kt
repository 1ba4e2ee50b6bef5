/*
 * A dialog that edits one point's details: a free-text message, a place count, a cost with
 * currency, payment types, types and an on/off status. It edits a private copy named info that has
 * its own cost object and lists, so the caller's Info is not changed while the user edits; Save
 * passes info to onSave. The listeners set up in onViewCreated write each widget change into info,
 * and setInfo pushes info back into the widgets. updateInitInfo can swap in new data later. When
 * showOnlyMessage is set, the place, cost and type sections are hidden, but their values are still
 * part of the saved Info.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.edit_point_details

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.info.InfoPaymentType
import com.`as`.cargolink.newdesign.data.model.info.InfoType
import com.`as`.cargolink.newdesign.extensions.initWithCurrency
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.onItemSelected
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

class EditPointDetailsDialog() : MyDialog() {

    companion object {
        const val TAG = "EditPointDetailsDialog"
    }

    /**
     * A mutable holder for the edited values. copy() is shallow, so cost and both lists stay
     * shared unless they are copied explicitly, which the constructor and updateInitInfo do. A
     * null status and a status of 0 are both treated as off.
     */
    data class Info(
            var message: String = "",
            var placeCount: String = "",
            var cost: CurrencyValue = CurrencyValue(),
            var paymentTypes: MutableList<InfoPaymentType> = mutableListOf(),
            var types: MutableList<InfoType> = mutableListOf(),
            var status: Int? = null
    )

    /**
     * Holds the caller's object by reference. initInfo below is a shallow copy that shares its
     * cost and lists, while info gets its own cost and list instances.
     */
    private var initInfoInit = Info()
    private var initInfo = initInfoInit.copy()
    private var info = initInfoInit.copy(
            cost = initInfoInit.cost.copy(),
            paymentTypes = initInfo.paymentTypes.toMutableList(),
            types = initInfo.types.toMutableList()
    )

    /**
     * With the no-argument constructor this stays a no-op, so Save only dismisses the dialog.
     */
    private var onSave: (Info) -> Unit = {}

    /**
     * This is lazy because resources can only be read once the fragment is attached. The spinner
     * adapter and both position lookups use this same array, so spinner positions and array
     * indices line up.
     */
    private val placeCountOptions by lazy { resources.getStringArray(R.array.parking_place_count) }
    private var showOnlyMessage = false

    /**
     * Sets every field before the fragment is shown, so onViewCreated can already read
     * showOnlyMessage and info.
     */
    constructor(showOnlyMessage: Boolean, initInfo: Info, onSave: (Info) -> Unit) : this() {
        this.showOnlyMessage = showOnlyMessage
        this.initInfoInit = initInfo
        this.initInfo = initInfo.copy()
        this.info = initInfo.copy(
                cost = initInfo.cost.copy(),
                paymentTypes = initInfo.paymentTypes.toMutableList(),
                types = initInfo.types.toMutableList()
        )
        this.onSave = onSave
    }

    override fun getDialogTag() = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_edit_point_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the message field stays visible in message-only mode.
        view.findViewById<LinearLayout>(R.id.dialog_edit_point_details_place_layout).visibleOrGone(!showOnlyMessage)
        view.findViewById<LinearLayout>(R.id.dialog_edit_point_details_cost_layout).visibleOrGone(!showOnlyMessage)
        view.findViewById<LinearLayout>(R.id.dialog_edit_point_details_types_layout).visibleOrGone(!showOnlyMessage)
        view.findViewById<EditText>(R.id.dialog_edit_point_details_message).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                info.message = s?.toString() ?: ""
            }
        })
        view.findViewById<Spinner>(R.id.dialog_edit_point_details_places_count).apply {
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
                    placeCountOptions).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }.let {
                adapter = it
            }
        }
        // The position indexes the array the adapter was built from. If setInfo fell back to
        // position 0 and the spinner reports that selection, placeCount becomes the first option.
        view.findViewById<Spinner>(R.id.dialog_edit_point_details_places_count).onItemSelected { position ->
            info.placeCount = placeCountOptions[position]
        }
        // An unparsable entry leaves the value at 0.0, not at its previous number.
        view.findViewById<EditText>(R.id.dialog_edit_point_details_places_cost_input).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    // Input that does not parse as a number, including an empty field, maps to 0.0.
                    info.cost.value = s?.toString()?.toDoubleOrNull() ?: 0.0
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
        // The chosen currency is written straight into the working copy's own cost object.
        view.findViewById<Spinner>(R.id.dialog_edit_point_details_places_cost_currency).initWithCurrency { currency ->
            info.cost.currency = currency
        }
        view.findViewById<AppCompatImageView>(R.id.payment_type_cash_without_check).onClick {
            info.paymentTypes.toggle(InfoPaymentType.CASH_WITHOUT_CHECK)
            updateViewPaymentTypes()
        }
        view.findViewById<AppCompatImageView>(R.id.payment_type_cash_with_check).onClick {
            info.paymentTypes.toggle(InfoPaymentType.CASH_WITH_CHECK)
            updateViewPaymentTypes()
        }
        view.findViewById<AppCompatImageView>(R.id.payment_type_non_cash).onClick {
            info.paymentTypes.toggle(InfoPaymentType.NON_CASH)
            updateViewPaymentTypes()
        }
        view.findViewById<AppCompatImageView>(R.id.type_road_network).onClick {
            info.types.toggle(InfoType.ROAD_NETWORK)
            updateViewTypes()
        }
        view.findViewById<AppCompatImageView>(R.id.type_business_line).onClick {
            info.types.toggle(InfoType.BUSINESS_LINE)
            updateViewTypes()
        }
        view.findViewById<AppCompatImageView>(R.id.statusIV).onClick {
            toggleStatus()
            updateStatus()
        }
        view.findViewById<FrameLayout>(R.id.layout_cancel).onClick {
            dismiss()
        }
        view.findViewById<TextView>(R.id.btn_cancel).onClick {
            dismiss()
        }
        // The callback receives the dialog's working Info object itself, not a further copy.
        view.findViewById<TextView>(R.id.btn_send).onClick {
            dismiss()
            onSave.invoke(info)
        }
        // The listeners are attached first, so the setText calls in setInfo also run the text
        // watchers, which write the same values back into info after parsing.
        setInfo()
    }

    /**
     * Adds the item when it is absent, otherwise removes its first occurrence. For example,
     * toggling NON_CASH on [NON_CASH] gives [], and toggling it again gives [NON_CASH].
     */
    private fun <T> MutableList<T>.toggle(item: T) {
        if (this.contains(item)) {
            this.remove(item)
        } else {
            this.add(item)
        }
    }

    /**
     * Recolours all three payment icons from the list, so each icon matches whatever the list
     * holds at that moment.
     */
    private fun updateViewPaymentTypes() {
        requireView().findViewById<AppCompatImageView>(R.id.payment_type_cash_without_check)
                .setInfoTint(info.paymentTypes.contains(InfoPaymentType.CASH_WITHOUT_CHECK))
        requireView().findViewById<AppCompatImageView>(R.id.payment_type_cash_with_check)
                .setInfoTint(info.paymentTypes.contains(InfoPaymentType.CASH_WITH_CHECK))
        requireView().findViewById<AppCompatImageView>(R.id.payment_type_non_cash)
                .setInfoTint(info.paymentTypes.contains(InfoPaymentType.NON_CASH))
    }

    private fun updateViewTypes() {
        requireView().findViewById<AppCompatImageView>(R.id.type_road_network)
                .setInfoTint(info.types.contains(InfoType.ROAD_NETWORK))
        requireView().findViewById<AppCompatImageView>(R.id.type_business_line)
                .setInfoTint(info.types.contains(InfoType.BUSINESS_LINE))
    }

    /**
     * Chosen icons are tinted blue and unchosen ones light grey.
     */
    private fun AppCompatImageView.setInfoTint(chosen: Boolean) {
        setColorFilter(ContextCompat.getColor(context, if (chosen) R.color.blue else R.color.text_grey_light))
    }

    private fun setInfo() {
        // Returns early when updateInitInfo runs before the view exists; onViewCreated calls this
        // again once the widgets are ready.
        if (view == null) {
            return
        }
        requireView().findViewById<EditText>(R.id.dialog_edit_point_details_message).setText(info.message)
        try {
            (requireView().findViewById<Spinner>(R.id.dialog_edit_point_details_places_count)).let {
                (
                        placeCountOptions
                                .indexOf(info.placeCount)
                                .run {
                                    // indexOf gives -1 for a value not in the array, for example
                                    // an empty placeCount, and that maps to the first option.
                                    if (this == -1) 0 else this
                                }
                )
                    .let(it::setSelection)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        requireView().findViewById<EditText>(R.id.dialog_edit_point_details_places_cost_input).setText(info.cost.priceOrEmpty())
        try {
            // The position is the currency's enum ordinal, so the currency spinner must list its
            // items in the enum's declaration order.
            requireView().findViewById<Spinner>(R.id.dialog_edit_point_details_places_cost_currency).setSelection(info.cost.currency.ordinal)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        updateViewPaymentTypes()
        updateViewTypes()
        updateStatus()
    }

    /**
     * Replaces the working copy with new data and refreshes the widgets if the view exists.
     * showOnlyMessage and onSave stay as they were.
     */
    fun updateInitInfo(newInitInfo: Info) {
        // info gets its own cost and lists, so edits do not write into newInitInfo.
        initInfo = newInitInfo.copy()
        info = newInitInfo.copy(
                cost = newInitInfo.cost.copy(),
                paymentTypes = newInitInfo.paymentTypes.toMutableList(),
                types = newInitInfo.types.toMutableList()
        )
        setInfo()
    }

    /**
     * Both null and 0 become 1, and any other value, such as 1 or 2, becomes 0.
     */
    private fun toggleStatus() {
        if (info.status == null || info.status == 0) {
            info.status = 1
        } else {
            info.status = 0
        }
    }

    /**
     * Uses the same null-or-0 test as toggleStatus to choose the false drawable, so a null status
     * is shown as off.
     */
    private fun updateStatus() {
        val imgId =
                if (info.status == null || info.status == 0) {
                    R.drawable.ic_info_no_parking_false
                } else {
                    R.drawable.ic_info_no_parking_true
                }

        requireView().findViewById<AppCompatImageView>(R.id.statusIV).setImageResource(imgId)
    }
}
