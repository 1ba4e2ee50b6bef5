/*
 * Lets the user edit an amount and a currency, then returns the edited value through onSet when
 * the yes button is pressed. The cancel and no buttons only dismiss. All edits go to costCopy, so
 * cost must be set, through the secondary constructor or the property, before the view is created.
 * Dismissal from any path calls onDismiss, so after a confirm onSet runs first and onDismiss
 * follows.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.price

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.CurrencyValue
import com.`as`.cargolink.newdesign.extensions.initWithCurrency
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

class SetCostDialog() : MyDialog() {

    companion object {
        const val TAG = "SetPriceDialog"
    }

    var cost: CurrencyValue = CurrencyValue()
    private var label : String = ""
    var onDismiss : () -> Unit = {}
    var onSet: (CurrencyValue) -> Unit = {}

    // Copied on first use so that the cost passed to the constructor is taken over
    private val costCopy by lazy { cost.copy() }

    /**
     * Fills the properties that the no-argument constructor leaves at their defaults; omitting
     * cost edits a new CurrencyValue().
     */
    constructor(
        cost: CurrencyValue = CurrencyValue(),
        label : String,
        onDismiss : () -> Unit = {},
        onSet: (CurrencyValue) -> Unit
    ) : this() {
        this.cost = cost
        this.label = label
        this.onDismiss = onDismiss
        this.onSet = onSet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_set_cost, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount is cut to a whole number for the field: 12.7 shows "12", and 0 or a negative
        // amount leaves the field empty.
        costCopy.value.toInt().run {
            if (this > 0)
                requireView().findViewById<EditText>(R.id.input).setText("${this}")
        }

        val priceInput = requireView().findViewById<EditText>(R.id.input)
        // The watcher is added after the prefill, so setting the initial text does not change
        // costCopy.
        priceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    // Text that cannot be parsed, such as an empty field, leaves the last parsed
                    // amount in place. For example, typing "5" and then deleting it keeps 5.0.
                    costCopy.value = p0.toString().toDouble()
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        val currencySpinner = requireView().findViewById<Spinner>(R.id.currencySpinner)
        // Changes made in the spinner are written back into costCopy.currency through the
        // callback.
        currencySpinner.initWithCurrency(costCopy.currency) { costCopy.currency = it }

        requireView().findViewById<FrameLayout>(R.id.cancelLayout).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.main_text).text = label
        requireView().findViewById<TextView>(R.id.button_no).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.button_yes).setOnClickListener {
            // onSet receives costCopy itself, with the amount and currency as last edited.
            onSet.invoke(costCopy)
            dismiss()
        }
    }

    /**
     * This runs on every dismissal, including after the yes button, so onDismiss follows onSet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismiss.invoke()
    }

    override fun getDialogTag(): String = TAG
}
