/*
 * Shows a submenu with three actions for a point details screen. Each action dismisses the dialog
 * and then calls a method on the parent fragment. That parent must be a PointDetailsFragment, or
 * the cast throws when a button is tapped. The review and how-to actions first log an analytics
 * event whose source is the object submenu. The wrong-info action logs nothing.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.`as`.cargolink.analytics.AmplitudeEventLoggerInstance
import com.`as`.cargolink.analytics.AnalyticsEvents
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.PointDetailsFragment
import kotlinx.android.synthetic.main.dialog_menu.*

class MenuDialog : MyDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the cancel area only closes the menu and logs no event.
        cancelLayout.setOnClickListener { dismiss() }

        // Logs REVIEW_ADDED with the submenu as source, then passes that same source value on to
        // addReview, so both record the same origin.
        addReviewButton.setOnClickListener {
            AmplitudeEventLoggerInstance.get(context).log(
                AnalyticsEvents.AddingOfContent.REVIEW_ADDED,
                hashMapOf(AnalyticsEvents.AddingOfContent.PARAM_SOURCE to AnalyticsEvents.AddingOfContent.VALUE_OBJECT_SUB_MENU))
            dismiss()
            (parentFragment as PointDetailsFragment).addReview(AnalyticsEvents.AddingOfContent.VALUE_OBJECT_SUB_MENU)
        }
        // Logs BUILD_ROUTE with the submenu as source, then asks the parent to edit with the flag
        // set to true.
        howToButton.setOnClickListener {
            AmplitudeEventLoggerInstance.get(context).log(
                AnalyticsEvents.Navigator.BUILD_ROUTE,
                hashMapOf(AnalyticsEvents.Navigator.PARAM_SOURCE to AnalyticsEvents.Navigator.VALUE_OBJECT_SUB_MENU))
            dismiss()
            (parentFragment as PointDetailsFragment).edit(true)
        }
        // Unlike the other two actions, this one sends no analytics event before handing off to
        // the parent.
        wrongInfoButton.setOnClickListener {
                dismiss()
            (parentFragment as PointDetailsFragment).wrongData()
        }
    }

    override fun getDialogTag() = TAG

    companion object {
        const val TAG = "MenuDialog"
    }
}
