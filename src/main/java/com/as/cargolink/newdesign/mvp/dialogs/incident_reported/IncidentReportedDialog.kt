/*
 * Confirmation dialog with no state and no callbacks. It inflates a fixed layout and dismisses
 * itself when either the outer cancelLayout or the card root is tapped.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.incident_reported

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

/**
 * Thanks the driver once an incident report was sent; any tap closes it.
 */
class IncidentReportedDialog : MyDialog() {

    override fun getDialogTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_incident_reported, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FrameLayout>(R.id.cancelLayout).onClick { dismiss() }
        // The card root also dismisses, so a tap inside the card closes the dialog just as a tap
        // outside it does.
        view.findViewById<LinearLayout>(R.id.cardViewRoot).onClick { dismiss() }
    }

    companion object {
        const val TAG = "IncidentReportedDialog"
    }
}
