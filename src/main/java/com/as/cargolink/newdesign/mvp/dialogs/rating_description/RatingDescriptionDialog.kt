/*
 * Shows a modal dialog with a block of HTML-formatted text and one OK button that closes it. The
 * text is set through the secondary constructor before the dialog is shown. Once the layout
 * exists, onViewCreated passes the text to HtmlUtils.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.rating_description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.utils.HtmlUtils

class RatingDescriptionDialog() : MyDialog() {
    companion object {
        val TAG = "RatingDescriptionDialog"
    }

    /**
     * Stays empty when the no-argument constructor is used, so the description view then receives
     * an empty string.
     */
    var text: String = ""

    constructor(text: String) : this() {
        this.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.dialog_rating_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.btn_ok).onClick { dismiss() }
        val descriptionTv = requireView().findViewById<TextView>(R.id.rating_description)
        HtmlUtils.addHtmlTextToTextView(descriptionTv, text, true)
    }

    override fun getDialogTag(): String= TAG
}
