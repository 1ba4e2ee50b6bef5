package com.`as`.cargolink.newdesign.mvp.dialogs.edit_cafe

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
import androidx.fragment.app.FragmentManager
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.extensions.initWithCurrency
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.working_time.SetWorkingTimeDialog
import com.`as`.cargolink.newdesign.view.add_image.AddImageView

/**
 * Editor of a cafe: whether there is one ("1") or not ("0"), the average bill and the working
 * hours. The no-arg constructor is kept for fragment recreation; an instance built that way keeps
 * the no-op callbacks.
 */
class EditCafeDialog() : MyDialog() {

    companion object {
        const val TAG = "CafeDialog"
    }

    /**
     * workingTime is the text shown for the hours as the server sends it; workingTimeStart and
     * workingTimeEnd are set only when the user picks new hours, and only then are they sent.
     */
    data class State(
        var value: String? = null,
        var avgCheck: CurrencyValue? = null,
        var workingTime: String? = null,
        var workingTimeStart: String? = null,
        var workingTimeEnd: String? = null
    )

    private var initState = State()
    private var onSave: (State) -> Unit = {}
    private var onAddPhoto: (PhotoType) -> Unit = {}
    private var onAddReview: () -> Unit = {}
    private var onCanceled: () -> Unit = {}
    private var fragmentManagerProvider: (() -> FragmentManager)? = null

    var state: State = initState.copy()
        private set

    constructor(
        initState: State,
        onSave: (State) -> Unit,
        onAddPhoto: (PhotoType) -> Unit,
        onAddReview: () -> Unit,
        onCanceled: () -> Unit,
        fragmentManagerProvider: () -> FragmentManager
    ) : this() {
        this.initState = initState
        this.state = copyOf(initState)
        this.onSave = onSave
        this.onAddPhoto = onAddPhoto
        this.onAddReview = onAddReview
        this.onCanceled = onCanceled
        this.fragmentManagerProvider = fragmentManagerProvider
    }

    override fun getDialogTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_change_cafe, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCost()
        setState(state)

        view.findViewById<FrameLayout>(R.id.cancelLayout).onClick { cancel() }
        view.findViewById<TextView>(R.id.btnCancel).onClick { cancel() }
        view.findViewById<TextView>(R.id.btnYes).onClick { changeValue("1") }
        view.findViewById<TextView>(R.id.btnNo).onClick { changeValue("0") }
        view.findViewById<TextView>(R.id.btnWorkingTime).onClick { showSetWorkingTimeDialog() }

        view.findViewById<AddImageView>(R.id.btnUpdatePhoto).onAddPhotoClick = {
            onAddPhoto(PhotoType.CAFE)
            dismiss()
        }
        view.findViewById<TextView>(R.id.btnAddReview).onClick {
            onAddReview()
            dismiss()
        }
        view.findViewById<TextView>(R.id.btnSend).onClick {
            // The live state goes out, not a copy.
            onSave(state)
            dismiss()
        }
    }

    private fun initCost() {
        requireView().findViewById<EditText>(R.id.inputCost).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that does not parse (an empty field too) leaves the last parsed bill.
                val value = s?.toString()?.toDoubleOrNull() ?: return
                avgCheck().value = value
            }
        })
        requireView().findViewById<Spinner>(R.id.spinnerCurrency).initWithCurrency(avgCheck().currency) {
            avgCheck().currency = it
        }
    }

    private fun avgCheck(): CurrencyValue = state.avgCheck ?: CurrencyValue().also { state.avgCheck = it }

    private fun showSetWorkingTimeDialog() {
        val manager = fragmentManagerProvider?.invoke() ?: return
        // This dialog steps aside while the hours are picked and comes back with them.
        dismiss()
        SetWorkingTimeDialog(
            onDismiss = { if (!isAdded) show(manager, TAG) },
            onSet = { start, end ->
                state.workingTimeStart = start
                state.workingTimeEnd = end
                state.workingTime = "$start - $end"
            }
        ).show(manager, SetWorkingTimeDialog.TAG)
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

    private fun changeValue(value: String) {
        selectValue(requireView().findViewById(R.id.btnNo), value == "0")
        selectValue(requireView().findViewById(R.id.btnYes), value == "1")
        state.value = value
        // Bill and hours only matter when there is a cafe.
        requireView().findViewById<LinearLayout>(R.id.cafe_additional_info).visibleOrGone(value != "0")
    }

    private fun showWorkingTime() {
        val time = state.workingTime
        requireView().findViewById<TextView>(R.id.btnWorkingTime).text =
            if (time.isNullOrBlank()) getString(R.string.enter_working_time)
            else getString(R.string.template_working_time, time)
    }

    /**
     * Replaces the state that cancel returns to.
     */
    fun updateState(state: State) {
        initState = state
        setState(state)
    }

    private fun setState(state: State) {
        this.state = copyOf(state)
        // Before the view exists only the state is kept; onViewCreated shows it.
        if (view == null) return
        // A missing value is shown and kept as "0".
        changeValue(this.state.value ?: "0")
        val cost = this.state.avgCheck ?: CurrencyValue()
        requireView().findViewById<EditText>(R.id.inputCost).setText(cost.priceOrEmpty())
        requireView().findViewById<Spinner>(R.id.spinnerCurrency).setSelection(cost.currency.ordinal)
        showWorkingTime()
    }

    private fun copyOf(state: State) = state.copy(avgCheck = state.avgCheck?.copy())

    private fun cancel() {
        // The state is reset before onCanceled, so the callback sees the initial values.
        dismiss()
        setState(initState)
        onCanceled()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the hours picker.
        if (view != null) showWorkingTime()
    }
}
