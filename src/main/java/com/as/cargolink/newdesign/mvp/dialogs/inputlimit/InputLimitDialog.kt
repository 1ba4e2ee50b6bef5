/*
 * Reads a three-digit masked entry, turns it into a decimal with one digit after the point, passes
 * it as text to the listener and closes the dialog. The prompt text is taken from sign's
 * limitMessageId only when both sign and that id are set. Any other entry length keeps the dialog
 * open and shows a toast.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.inputlimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.signs.Sign

class InputLimitDialog: MyDialog(){

    companion object {
        const val TAG = "InputLimitDialog"
        /**
         * Required count of raw digits: two before the decimal point and one after.
         */
        const val VALUE_SIZE = 3
    }

    override fun getDialogTag() = TAG

    var listener: InputLimitSetValueListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_input_limit, container, false)
    }

    @JvmField
    var sign: Sign? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sign?.limitMessageId?.let {
            requireView().findViewById<TextView>(R.id.inputTV).text = getString(it)
        }
        requireView().findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.saveButton).setOnClickListener {
            val rawText: String = requireView().findViewById<MaskedEditText>(R.id.valueET).rawText.toString()
            if(rawText.length == VALUE_SIZE){
                // Puts the point after the second digit, so "125" becomes "12.5". The toFloat
                // round trip normalizes the value, so "050" becomes "05.0" and is sent as "5.0".
                val valueStr = "${rawText[0]}${rawText[1]}.${rawText[2]}"
                listener?.onSetValue(valueStr.toFloat().toString())
                dismiss()
            }else{
                Toast.makeText(requireContext(), getString(R.string.input_limit_value_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
