/*
 * Lets the user pick a road surface for one info item and reports the choice to the parent
 * fragment. Each of the three surface rows passes a fixed string key to changeValue. The cancel
 * area and the don't-know button close the dialog without reporting anything. infoItem must be
 * assigned before the user picks a surface, or nothing is sent.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.road

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info.InfoFragment

class RoadSurfaceDialog : MyDialog() {
    companion object {
        val TAG = "RoadSurfaceDialog"
    }

    var infoItem: InfoItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.dialog_change_road_surface, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.cancelLayout).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.asphaltTV).setOnClickListener {
            changeValue("asphalt")
        }
        requireView().findViewById<TextView>(R.id.groundTV).setOnClickListener {
            changeValue("ground")
        }
        requireView().findViewById<TextView>(R.id.roadMetalTV).setOnClickListener {
            changeValue("road-metal")
        }
        requireView().findViewById<TextView>(R.id.dontKnowButton).setOnClickListener {
            dismiss()
        }

    }


    /**
     * Forwards the choice only when infoItem is set. The cast needs the dialog to be shown as a
     * child of InfoFragment; otherwise it fails with an exception. When infoItem is null, the
     * dialog just closes.
     */
    private fun changeValue(value: String) {
        val item = infoItem
        if (item != null)
            (parentFragment as InfoFragment).changeValue(item, value)
        dismiss()

    }

    override fun getDialogTag(): String {
        return TAG

    }
}
