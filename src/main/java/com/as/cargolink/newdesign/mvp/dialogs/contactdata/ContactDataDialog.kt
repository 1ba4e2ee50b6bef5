/*
 * Collects a phone number, an info text and a site from three edit fields and passes them to the
 * parent PointDetailsFragment's sendData. Phone and info are required: an empty one shows a short
 * toast and leaves the dialog open. The site may be empty. Both cancel controls close the dialog
 * without sending.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.contactdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment

class ContactDataDialog : MyDialog() {

    companion object {
        val TAG = "ContactDataDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_contact_data, container, false)
    }

    override fun getDialogTag() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FrameLayout>(R.id.cancelLayout)
            .setOnClickListener { dismiss() }

        requireView().findViewById<TextView>(R.id.cancelButton)
            .setOnClickListener { dismiss() }

        requireView().findViewById<Button>(R.id.sendButton)
            .setOnClickListener {

                val phone = requireView().findViewById<EditText>(R.id.phoneET).text.toString()
                // isEmpty checks only the length, so a value made of spaces passes. Phone is
                // checked before info, so when both are blank only the phone toast appears.
                if (phone.isEmpty()) {
                    Toast.makeText(context, getString(R.string.contact_data_error_phone), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                val info = requireView().findViewById<EditText>(R.id.infoET).text.toString()
                if (info.isEmpty()) {
                    Toast.makeText(context, getString(R.string.contact_data_error_data), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // The cast requires this dialog to be shown as a child of a PointDetailsFragment,
                // and the site is sent as typed, even when empty.
                val site = requireView().findViewById<EditText>(R.id.siteET).text.toString()
                (parentFragment as PointDetailsFragment).sendData(phone, info, site)
                // The dialog closes only after sendData returns.
                dismiss()
            }
    }
}
