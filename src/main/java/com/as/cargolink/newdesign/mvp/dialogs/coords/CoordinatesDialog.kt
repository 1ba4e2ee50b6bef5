/*
 * Shows a one-line notice whose text depends on isAddress. The flag is read from the fragment
 * arguments when the view is created, so a recreated dialog shows the same text. The OK button and
 * the outer layout both dismiss it.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.coords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

/**
 * Tells that the point's coordinates, or its address when isAddress is set, were copied to the
 * clipboard.
 */
class CoordinatesDialog : MyDialog() {

    /**
     * Set before showing; kept in the arguments so it survives recreation.
     */
    var isAddress: Boolean
        get() = arguments?.getBoolean(KEY_IS_ADDRESS) ?: false
        set(value) {
            (arguments ?: Bundle().also { arguments = it }).putBoolean(KEY_IS_ADDRESS, value)
        }

    override fun getDialogTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_coords, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isAddress is read here rather than earlier, so any value put into the arguments before
        // the view exists is the one shown. False, which is also the result when there are no
        // arguments, gives the coordinates text.
        view.findViewById<TextView>(R.id.textTV).text =
            getString(if (isAddress) R.string.address_copied else R.string.coordinates_copied)
        view.findViewById<TextView>(R.id.okButton).onClick { dismiss() }
        // cancelLayout is a separate view from the OK button, and a tap on it also closes the
        // dialog.
        view.findViewById<FrameLayout>(R.id.cancelLayout).onClick { dismiss() }
    }

    companion object {
        const val TAG = "CoordinatesDialog"
        /**
         * Key for isAddress in the arguments Bundle; the getter and the setter both use it.
         */
        private const val KEY_IS_ADDRESS = "KEY_IS_ADDRESS"
    }
}
