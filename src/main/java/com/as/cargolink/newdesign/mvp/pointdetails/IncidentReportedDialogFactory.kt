/*
 * A singleton factory that builds a new IncidentReportedDialog on every invoke and returns it as a
 * MyDialog.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.dialogs.incident_reported.IncidentReportedDialog

internal object IncidentReportedDialogFactory : () -> MyDialog {
    override fun invoke(): MyDialog {
        return IncidentReportedDialog()
    }
}
