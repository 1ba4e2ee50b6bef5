/*
 * Shows an optional description and a list of choices, one button per InfoItem, and calls the
 * onSet callback with the tapped item before closing. The secondary constructor stores the
 * description, the items and the callback, and it seeds itemsList. onViewCreated then sets the
 * text, hides it when blank and draws the list through setItems. setItems can be called again
 * later to replace the choices, but only while the view exists, since requireView throws
 * otherwise.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.set_services_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.extensions.getDp
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

class SetServicesInfoDialog() : MyDialog() {
    companion object {
        const val TAG = "LeaveCommentDialog"
    }

    private var description: String = ""
    private var items: List<InfoItem> = ArrayList()
    private var onSet: (InfoItem) -> Unit = { }

    /**
     * Built from items while items still holds the empty default, so this list starts empty and
     * only the constructor fills it.
     */
    private val itemsList = ArrayList(items)

    constructor(description: String = "", items: List<InfoItem>, onSet: (InfoItem) -> Unit) : this() {
        this.description = description
        this.items = items
        this.onSet = onSet
        itemsList.addAll(items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_set_services_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.set_services_info_description).text = description
        requireView().findViewById<TextView>(R.id.set_services_info_description).visibleOrGone(!description.isBlank())

        requireView().findViewById<FrameLayout>(R.id.layout_cancel).onClick { dismiss() }
        requireView().findViewById<TextView>(R.id.btn_cancel).onClick { dismiss() }
        // Passes a copy because setItems clears itemsList before adding. Passing itemsList itself
        // would leave the list empty.
        setItems(ArrayList(itemsList))
    }

    fun setItems(items: List<InfoItem>) {
        this.itemsList.clear()
        this.itemsList.addAll(items)
        // Removing the old buttons first stops repeated calls from stacking duplicate buttons.
        requireView().findViewById<LinearLayout>(R.id.layout_services).removeAllViews()
        itemsList.forEach { item ->
            requireView().findViewById<LinearLayout>(R.id.layout_services).addView(TextView(
                ContextThemeWrapper(
                    context,
                    R.style.OutlinedButton_Blue)).apply {
                // Each button's label comes from the item's string resource id, looked up through
                // the themed context.
                text = context.getString(item.nameResId)
                onClick {
                    onSet(item)
                    dismiss()
                }
            }, ViewGroup.LayoutParams.MATCH_PARENT, 40.getDp())
        }
    }

    override fun getDialogTag(): String = TAG
}
