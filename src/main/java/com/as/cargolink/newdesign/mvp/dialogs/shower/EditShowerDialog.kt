/*
 * Shows a dialog for editing one shower setting: a chosen value code plus a cost with currency,
 * reporting results through callbacks passed to the secondary constructor. It keeps a baseline,
 * initState, and a working copy, state, which the value buttons, the cost field and the currency
 * spinner edit in place. setState copies its input but only pushes it into the widgets once a view
 * exists, so onViewCreated runs it again. Send hands the working state to onSave, while cancel
 * restores the baseline before calling onCanceled.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.shower

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.`as`.cargolink.newdesign.mvp.dialogs.price.SetCostDialog
import kotlinx.android.synthetic.main.dialog_change_shower.*

class EditShowerDialog() : MyDialog() {

  // A null value means no code was picked; setState then shows it as "0".
  data class State(
      var value: String? = null,
      var cost: CurrencyValue = CurrencyValue()
  )

  companion object {
    val TAG = "ShowerDialog"
  }

  private var initState = State()
  private lateinit var fragmentManagerProvider: () -> FragmentManager
  private var onSave: (State) -> Unit = {}
  private var onAddPhoto: (PhotoType) -> Unit = {}
  private var onAddReview: () -> Unit = {}
  private var onCanceled: () -> Unit = {}
  private var state = initState.copy()

  constructor(
      initState: State,
      onSave: (State) -> Unit,
      onAddPhoto: (PhotoType) -> Unit,
      onAddReview: () -> Unit,
      onCanceled: () -> Unit,
      fragmentManagerProvider: () -> FragmentManager
  ) : this() {
    this.initState = initState
    // Working copy, so edits leave the caller's initState object untouched; the cost gets its own
    // copy once setState runs.
    this.state = initState.copy()
    this.onSave = onSave
    this.onAddPhoto = onAddPhoto
    this.onAddReview = onAddReview
    this.onCanceled = onCanceled
    this.fragmentManagerProvider = fragmentManagerProvider
  }

  override fun getDialogTag() = TAG

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.dialog_change_shower, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The views exist only from here, so this is where the stored state reaches the buttons, the
    // cost field and the spinner.
    setState(state)

    cancelLayout.onClick { cancel() }
    btn_cancel.onClick { cancel() }

    btn_cold.onClick {
      changeValue("2")
    }

    btn_yes.onClick {
      changeValue("1")
    }

    btn_hot_cold.onClick {
      changeValue("4")
    }

    btn_no.onClick {
      changeValue("0")
    }

    btn_temporary_not_working.onClick {
      changeValue("8")
    }

    initCost()

    btn_update_photo.onAddPhotoClick = {
      onAddPhoto(PhotoType.SHOWER)
      dismiss()
    }

    btn_add_review.onClick {
      onAddReview()
      dismiss()
    }

    btn_send.onClick {
      // onSave receives the dialog's own working object, not a copy.
      onSave(state)
      dismiss()
    }
  }

  private fun initCost() {
    val text = view!!.findViewById<EditText>(R.id.input_cost)
    text.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {}
      override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        try {
          // An empty field clears the cost. Other text that does not parse throws and is caught,
          // so the last parsed cost stays in state.
          state.cost.value = if (sequence.isNullOrEmpty()) 0.0 else sequence.toString().toDouble()
        } catch (e: Throwable) {
          e.printStackTrace()
        }
      }
    })
    val spinner = view!!.findViewById<Spinner>(R.id.spinner_currency)
    // The spinner callback writes the chosen currency straight into the working cost.
    spinner.initWithCurrency(state.cost.currency) {
      state.cost.currency = it
    }
  }

  private fun showSetCostDialog() {
    dismiss()
    val cost = state.cost ?: CurrencyValue()
    SetCostDialog(cost, getString(R.string.enter_cost), {
      show(fragmentManagerProvider(), null)
    }, {
      state.cost = it
      setState(state)
    }).show(fragmentManagerProvider(), null)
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

  // Value codes: "0" no, "1" yes, "2" cold, "4" hot and cold, "8" temporarily not working
  private fun changeValue(value: String) {
    // Exactly one button is highlighted for the five known codes; any other code leaves all of
    // them gray.
    selectValue(btn_no, value == "0")
    selectValue(btn_yes, value == "1")
    selectValue(btn_cold, value == "2")
    selectValue(btn_hot_cold, value == "4")
    selectValue(btn_temporary_not_working, value == "8")
    state.value = value
    // Extra details are hidden only for "0".
    shower_additional_info.visibleOrGone(value != "0")
  }

  fun getState() = state

  fun updateState(state: State) {
    // Replacing the baseline as well means a later cancel reverts to this state, not to the
    // constructor's.
    initState = state
    setState(state)
  }

  private fun setState(state: State) {
    // Cost is copied separately because data class copy is shallow; without it, typing a cost
    // would also change the caller's CurrencyValue.
    this.state = state.copy(cost = state.cost.copy())
    // Before onCreateView the state is only stored, not displayed.
    if (view == null) return
    changeValue(state.value ?: "0")
    // setText fires the cost watcher, which parses the same text back into state.
    view!!.findViewById<EditText>(R.id.input_cost).setText(state.cost.priceOrEmpty())
    // The spinner position is taken as the currency's ordinal, so the spinner items must follow
    // the enum's order.
    view!!.findViewById<Spinner>(R.id.spinner_currency).setSelection(state.cost.currency.ordinal)
  }

  fun resetState() {
    // setState copies the cost again, so the baseline's cost object is never edited.
    state = initState.copy()
    setState(state)
  }

  private fun cancel() {
    dismiss()
    // Resetting before onCanceled means the callback and any later reopening see the baseline
    // values.
    resetState()
    onCanceled()
  }

}
