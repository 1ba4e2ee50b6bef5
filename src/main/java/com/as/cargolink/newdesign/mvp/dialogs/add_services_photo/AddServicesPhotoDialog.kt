/*
 * Shows photo types as buttons and passes the tapped one to a callback before closing. newInstance
 * stores the description, the options and the callback in fields. onViewCreated then fills in the
 * description and cancel controls and builds one button per type through setItems. If items is
 * null, for example after the system recreates the fragment and the fields are back at their
 * defaults, the dialog closes at once.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.add_services_photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.extensions.dp
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

class AddServicesPhotoDialog : MyDialog() {

    /**
     * When this is true, setItems puts PhotoType.GENERAL_VIEW in front of the given types.
     */
    private var forceShowGeneralView: Boolean = false
    /**
     * This is null unless set by newInstance. In that case the dialog dismisses itself in onViewCreated.
     */
    var items: ArrayList<PhotoType>? = null
    /**
     * Called with the chosen type just before dismiss. If it is null, a tap only closes the
     * dialog.
     */
    private var onSet: ((PhotoType) -> Unit)? = null

    override fun getDialogTag(): String = "AddServicesPhotoDialog"

    /**
     * A blank description hides the description text view.
     */
    private var description: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_set_services_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<TextView>(R.id.set_services_info_description)
            .text = description
        requireView().findViewById<TextView>(R.id.set_services_info_description)
            .visibleOrGone(description.isNotBlank())
        requireView().findViewById<FrameLayout>(R.id.layout_cancel).onClick {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btn_cancel).onClick {
            dismiss()
        }
        val currentItems = items
        if (currentItems == null) {
            dismiss()
            return
        }
        // A copy is passed because setItems clears this.items before adding its argument, so
        // passing the same list would empty it first.
        setItems(ArrayList(currentItems))

    }

    /**
     * Replaces all earlier buttons with one per type. If this.items is null, nothing is stored and
     * the layout ends up empty. The view must already exist, since requireView throws otherwise.
     */
    fun setItems(items: List<PhotoType>) {
        this.items?.clear()

        if (forceShowGeneralView)  this.items?.add(PhotoType.GENERAL_VIEW)


        this.items?.addAll(items)
        requireView().findViewById<LinearLayout>(R.id.layout_services).removeAllViews()
        // With a single option, the button reads point_details_photo instead of the type's name.
        // For example, one type with forceShowGeneralView false gives one such button, while the
        // same type with forceShowGeneralView true gives two buttons that keep their own names.
        val needShowPointDetails = this.items?.size == 1
        this.items?.forEach { type ->
            requireView().findViewById<LinearLayout>(R.id.layout_services).addView(
                TextView(
                    ContextThemeWrapper(
                        requireContext(),
                        R.style.OutlinedButton_Blue
                    )
                ).apply {
                    text = context?.getString(if (needShowPointDetails) R.string.point_details_photo else type.nameResId)
                    onClick {
                        onSet?.invoke(type)
                        dismiss()
                    }
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                40.dp,
            )
        }
    }

    companion object {
        const val TAG = "AddServicesPhotoDialog"
        fun newInstance(
            description: String,
            forceShowGeneralView: Boolean,
            items: List<PhotoType>,
            onSet: ((PhotoType) -> Unit),
        ): AddServicesPhotoDialog {
            val dialog = AddServicesPhotoDialog()
            dialog.description = description
            dialog.forceShowGeneralView = forceShowGeneralView
            // The list is copied, so later changes to the caller's list do not change the dialog's
            // options.
            dialog.items = ArrayList(items)
            dialog.onSet = onSet
            return dialog
        }
    }
}
