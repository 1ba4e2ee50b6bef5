/*
 * Shows a dialog that asks for a location message and runs a caller-supplied callback when the
 * user sends it. onCreateView inflates the layout first, and onViewCreated then wires the buttons
 * through the synthetic view references, so the wiring relies on that order. The callback takes no
 * arguments, so the typed text is only checked for emptiness and never passed on.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import kotlinx.android.synthetic.main.dialog_location.*

class LocationDialog(
    private var onSend: () -> Unit = {}
) : MyDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the cancel button and the cancel area only close the dialog, without calling
        // onSend.
        cancelButton.setOnClickListener { dismiss() }
        cancelLayout.setOnClickListener { dismiss() }

        sendButton.setOnClickListener {
            // An empty field shows a short toast and leaves the dialog open; whitespace-only text
            // passes, since only isEmpty is checked.
            if (messageET.text.toString().isEmpty()) {
                Toast.makeText(context, R.string.point_details_input_location, Toast.LENGTH_SHORT).show()
            } else {
                // The callback runs first, while the dialog is still showing, and the dialog is
                // dismissed afterwards.
                onSend()
                dismiss()
            }
        }
    }

    override fun getDialogTag() = TAG

    companion object {
        val TAG = "LocationDialog"
    }
}
