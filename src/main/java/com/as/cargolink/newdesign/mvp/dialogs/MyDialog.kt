/*
 * Base for dialog fragments. It drops the window title, stretches the window to full screen on a
 * transparent background so the layout draws its own frame, and makes the dialog cancelable.
 * Subclasses supply a tag.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

abstract class MyDialog : DialogFragment() {
    abstract fun getDialogTag(): String?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before content is set, so this call happens here and
        // not later.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are set here, after the dialog window exists. The !! throws if the
        // fragment is not shown as a dialog.
        val window = dialog!!.window!!
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isCancelable = true
    }
}
