/*
 * Shows one photo full-screen in a plain Dialog, with a back button, an optional type badge and an
 * optional delete button. The constructor picks a full-screen theme by API level. The init block
 * sets up the window and layout and loads the image after layout. Assigning onDeletePhoto
 * afterwards shows or hides the delete button. A null context throws at construction because of
 * the non-null assertion.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.photo

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.extensions.gone
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.visible
import com.`as`.cargolink.newdesign.utils.PhotoUtils
import kotlinx.android.synthetic.main.dialog_photo.*

class PhotoDialog constructor(
    context: Context?,
    url: String?,
    type: PhotoType?
) : Dialog(
    context!!,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        android.R.style.Theme_Material_NoActionBar_Fullscreen
    else
        android.R.style.Theme_NoTitleBar_Fullscreen
) {

    // Setting null hides the delete button; setting a callback shows it, and a tap then runs the
    // callback and closes the dialog. The initial null is stored without running the setter, so
    // the button's first visibility comes from the layout.
    var onDeletePhoto: (() -> Unit)? = null
        set(value) {
            field = value

            if (value == null) {
                btn_delete.gone()
            } else {
                btn_delete.visible()
                btn_delete.onClick {
                    value()
                    dismiss()
                }
            }
        }

    init {
        // The title feature has to be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(R.layout.dialog_photo)

        backButton.setOnClickListener { dismiss() }

        // Null and GENERAL_VIEW both hide the badge. Other types show it and set the icon only
        // when imageResId is not null.
        if (type != null && type != PhotoType.GENERAL_VIEW) {
            typeLayout.visibility = View.VISIBLE
            type.imageResId?.let { typeIV.setImageResource(it) }
        } else {
            typeLayout.visibility = View.GONE
        }

        // Loading from a global layout callback means mainIV has been laid out when load runs; the
        // listener stays registered, so it also fires on later layout passes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            PhotoUtils.load(mainIV, url)
        }
    }
}
