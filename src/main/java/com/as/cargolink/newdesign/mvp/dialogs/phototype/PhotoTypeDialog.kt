/*
 * Shows a list of all PhotoType values, labelled from their string resources, and passes the
 * tapped one to onTypeChosen before closing. Each list position matches an index in
 * PhotoType.values(), because the labels are built from that same array in the same order. The
 * caller must set onTypeChosen before the user taps an item; if it is still null, the choice is
 * dropped and the dialog still closes.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.phototype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

class PhotoTypeDialog : MyDialog() {

    companion object {
        const val TAG = "PhotoTypeDialog"
    }

    var onTypeChosen : ((PhotoType) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_photo_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches do not close the dialog, so here it closes after a list
        // item is tapped.
        isCancelable = false

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            PhotoType.values().map { requireContext().getString(it.nameResId) })
            requireView().findViewById<ListView>(R.id.listView).apply {
                this.adapter = adapter

                setOnItemClickListener { _, _, position, _ ->
                    onTypeChosen?.invoke(PhotoType.values()[position])
                    dismiss()
                }
            }
    }

    override fun getDialogTag(): String = TAG
}
