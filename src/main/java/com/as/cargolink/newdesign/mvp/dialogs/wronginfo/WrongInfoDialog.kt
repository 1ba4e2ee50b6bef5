/*
 * Collects a free-text report that a truck spot's data is incorrect, logs an analytics event and
 * posts the report, or hands off to the caller for adding a photo. The spot comes from the
 * fragment arguments under KEY_TRUCK_SPOT, and the host activity is cast to CargolinkMaps. Both
 * are read only when send is tapped. Every button path ends by dismissing.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.wronginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.view.add_image.AddImageView
import com.`as`.cargolink.rest.PostIncorestInfo

class WrongInfoDialog() : MyDialog() {

    companion object{
        val TAG = "WrongInfoDialog"
    }

    /**
     * Stays a no-op when the no-arg constructor is used, so the photo button then only dismisses.
     */
    private var onAddPhoto: () -> Unit = {}

    constructor(onAddPhoto: () -> Unit) : this() {
        this.onAddPhoto = onAddPhoto
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_wrong_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.cancelLayout).setOnClickListener{ dismiss() }
        requireView().findViewById<TextView>(R.id.cancelButton).setOnClickListener { dismiss() }
        // Any exception here, such as a missing argument failing the cast or a host of another
        // type, is printed and dropped; the dialog dismisses either way.
        requireView().findViewById<Button>(R.id.sendButton).setOnClickListener {
            try {
                val careSpot = arguments?.getSerializable("KEY_TRUCK_SPOT") as TruckSpots
                val objectId = careSpot.objectId
                (activity as CargolinkMaps).trackWithWhereAndWhen(
                    "object_incorrect_data",
                    careSpot.name,
                    careSpot.categoriesIds
                )
                // Reached only after tracking succeeds; the message text is sent as typed, even
                // when empty, against the spot's objectId.
                PostIncorestInfo(context).update(
                    objectId,
                    requireView().findViewById<EditText>(R.id.messageET).text.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }

        // The caller's callback runs before the dialog dismisses.
        requireView().findViewById<AddImageView>(R.id.btn_add_photo)
            .onAddPhotoClick = {
                onAddPhoto()
                dismiss()
            }
    }

    override fun getDialogTag(): String {
        return TAG
    }

}
