/*
 * A dialog for editing a toilet status code and a cost. The host supplies an initial State and
 * callbacks through the secondary constructor, and the dialog edits a working copy held in state.
 * The option views, the cost field and the currency spinner write into that copy. Save passes it
 * to onSave, and cancel restores the initial state before calling onCanceled. setState may run
 * before the view exists; then it only stores data, and onViewCreated later pushes that data into
 * the views.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.toilet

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
import com.`as`.cargolink.newdesign.view.add_image.AddImageView

/**
 * Built through the empty constructor, every callback is a no-op and the state is empty.
 */
class EditToiletDialog() : MyDialog() {

    companion object {
        val TAG: String = "ToiletDialog"
    }

    /**
     * This is the baseline that resetState and cancel return to; updateState replaces it.
     */
    private var initState: State = State()
    private var onSave: (State) -> Unit = {}
    private var onAddPhoto: (PhotoType) -> Unit = {}
    private var onAddReview: () -> Unit = {}
    private var onCanceled: () -> Unit = {}

    /**
     * This is the working copy that all edits go into. Outside code can read it but cannot assign
     * it.
     */
    var state: State = initState.copy()
        private set

    private var fragmentManagerProvider: (() -> FragmentManager)? = null

    /**
     * Here setState runs before any view exists, so it returns right after storing the copy.
     */
    constructor(
        initState: State,
        onSave: (State) -> Unit,
        onAddPhoto: (PhotoType) -> Unit,
        onAddReview: () -> Unit,
        onCanceled: () -> Unit,
        fragmentManagerProvider: () -> FragmentManager
    ) : this() {
        this.initState = initState
        this.onSave = onSave
        this.onAddPhoto = onAddPhoto
        this.onAddReview = onAddReview
        this.onCanceled = onCanceled
        this.fragmentManagerProvider = fragmentManagerProvider
        setState(initState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_change_toilet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the stored state now that the views exist, since earlier setState calls stopped
        // at the null view. This runs before initCost, so setting the cost text here does not
        // reach the watcher.
        setState(state)
        // The edits are discarded before onCanceled runs, so by then state holds a fresh copy of
        // initState.
        requireView().findViewById<FrameLayout>(R.id.cancelLayout).onClick {
            dismiss()
            resetState()
            onCanceled()
        }
        // onSave receives the working State object itself, not a copy.
        requireView().findViewById<TextView>(R.id.sendButton).onClick {
            onSave(state)
            dismiss()
        }

        // Each option writes its own code string; only "0" hides the additional info panel.
        requireView().findViewById<TextView>(R.id.toilet_no).onClick { changeValue("0") }
        requireView().findViewById<TextView>(R.id.toilet_yes).onClick { changeValue("1") }
        requireView().findViewById<TextView>(R.id.toilet_temporary_not_working).onClick { changeValue("8") }
        requireView().findViewById<TextView>(R.id.toilet_dirty).onClick { changeValue("4") }
        requireView().findViewById<TextView>(R.id.toilet_comfortable).onClick { changeValue("2") }

        initCost()

        requireView().findViewById<AddImageView>(R.id.btn_update_photo).onAddPhotoClick = {
            onAddPhoto(PhotoType.TOILET)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btn_add_review).onClick {
            onAddReview()
            dismiss()
        }
    }

    private fun initCost() {
        // The watcher reads the state property on every change, so after setState replaces it,
        // typing goes into the new copy.
        requireView().findViewById<EditText>(R.id.input_cost).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // An empty field clears the cost. Other non-numeric text throws here and is
                    // swallowed, so cost.value keeps the last number that parsed.
                    state.cost.value = if (s.isNullOrEmpty()) 0.0 else s.toString().toDouble()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
        // Currency changes made in the spinner go straight into the current working cost.
        requireView().findViewById<Spinner>(R.id.spinner_currency)
            .initWithCurrency(state.cost.currency) {
                state.cost.currency = it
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

    /**
     * Highlights the view whose code equals value and grays out the other four. An unknown code
     * leaves all five gray but is still stored, and it shows the panel because it is not "0".
     */
    private fun changeValue(value: String) {
        selectValue(requireView().findViewById(R.id.toilet_no), value == "0")
        selectValue(requireView().findViewById(R.id.toilet_yes), value == "1")
        selectValue(requireView().findViewById(R.id.toilet_temporary_not_working), value == "8")
        selectValue(requireView().findViewById(R.id.toilet_dirty), value == "4")
        selectValue(requireView().findViewById(R.id.toilet_comfortable), value == "2")

        state.value = value
        requireView().findViewById<LinearLayout>(R.id.toilet_additional_info).visibleOrGone(value != "0")
    }

    /**
     * Also makes the given state the new baseline, so a later cancel returns to it instead of the
     * constructor's state.
     */
    fun updateState(state: State) {
        initState = state
        setState(state)
    }

    private fun setState(state: State) {
        // cost is copied into a new CurrencyValue, so the cost watcher and currency spinner do not
        // write into the passed State.
        this.state = state.copy(cost = state.cost.copy())

        if (view == null) {
            return
        }
        // A null value is shown as "0", and changeValue also writes "0" into the working state.
        changeValue(state.value ?: "0")
        requireView().findViewById<EditText>(R.id.input_cost).setText(state.cost.priceOrEmpty())
        // Selects the spinner entry by enum ordinal, so the spinner position is read as the enum's
        // declaration order.
        requireView().findViewById<Spinner>(R.id.spinner_currency).setSelection(state.cost.currency.ordinal)
    }

    /**
     * copy() shares the cost object with initState, and setState then gives state its own
     * CurrencyValue.
     */
    fun resetState() {
        state = initState.copy()
        setState(state)
    }

    override fun getDialogTag(): String? {
        return TAG
    }

    data class State(
        var value: String? = null,
        var cost: CurrencyValue = CurrencyValue()
    )
}
