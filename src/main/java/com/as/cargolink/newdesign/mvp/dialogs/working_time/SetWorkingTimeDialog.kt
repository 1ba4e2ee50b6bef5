/*
 * Lets the user pick a working-hours range and hands the caller a formatted start and end string.
 * Tapping either time field opens a 24-hour TimePickerDialog seeded from that field's current hour
 * and minute. The picked value is stored back into the fields and shown in the tapped label.
 * Confirming, or choosing the around-the-clock option, formats the fields with one shared
 * template, calls onSet, then dismisses. That dismissal in turn fires onDismiss.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.working_time

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

class SetWorkingTimeDialog() : MyDialog() {

    companion object{
        const val TAG = "SetWorkingTimeDialog"
    }

    /**
     * Invoked from the onDismiss override on every dismissal, including the ones that follow
     * onSet, so in those paths it runs after onSet.
     */
    var onDismiss: () -> Unit = {}
    /**
     * Receives the formatted start string first, then the end string.
     */
    var onSet: (String, String) -> Unit = { _, _ -> }

    /**
     * Default range is hour 9, minute 0 to hour 21, minute 0 until a picker changes it; these
     * fields seed the pickers and are what buildStart and buildEnd format.
     */
    private var fromHour = 9
    private var toHour = 21
    private var fromMinute = 0
    private var toMinute = 0

    /**
     * The no-arg constructor leaves both callbacks as no-ops, so only a dialog built through this
     * one reports anything.
     */
    constructor(
        onDismiss: () -> Unit = {},
        onSet: (String, String) -> Unit
    ) : this() {
        this.onDismiss = onDismiss
        this.onSet = onSet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_set_working_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.cancelLayout).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.main_text).text = view.context.getString(R.string.enter_working_time)
        requireView().findViewById<TextView>(R.id.button_no).setOnClickListener { dismiss() }
        // true edits the start pair of fields, false the end pair.
        requireView().findViewById<TextView>(R.id.input_from).setOnClickListener { showDialog(true) }
        requireView().findViewById<TextView>(R.id.input_to).setOnClickListener { showDialog(false) }
        // Reports the current fields even if no picker was opened, so untouched defaults are sent
        // as they are.
        requireView().findViewById<Button>(R.id.button_yes)
            .setOnClickListener {
                onSet(buildStart(), buildEnd())
                dismiss()
            }
        // Sets hour 0 to hour 24, an end hour the picker never yields since its hours run 0 to 23;
        // the fields are overwritten before formatting so both strings describe the full day.
        requireView().findViewById<TextView>(R.id.btn_around_the_clock).setOnClickListener {
            fromHour = 0
            fromMinute = 0
            toMinute = 0
            toHour = 24
            onSet(buildStart(), buildEnd())
            dismiss()
        }
    }

    /**
     * The picker starts at the selected pair's current value, so reopening it shows the last
     * choice.
     */
    private fun showDialog(isFrom: Boolean) {
        val hour: Int
        val minute: Int
        if (isFrom) {
            hour = fromHour
            minute = fromMinute
        } else {
            hour = toHour
            minute = toMinute
        }
        // The final true selects 24-hour view; the listener writes into the same fields the
        // confirm buttons read.
        TimePickerDialog(context, { picker, hourOfDay, min ->
            if (isFrom) {
                fromHour = hourOfDay
                fromMinute = min
                requireView().findViewById<TextView>(R.id.input_from).text =
                    picker.context.getString(R.string.template_time, fromHour, fromMinute)
            } else {
                toHour = hourOfDay
                toMinute = min
                requireView().findViewById<TextView>(R.id.input_to).text =
                    picker.context.getString(R.string.template_time, toHour, toMinute)
            }
        }, hour, minute, true)
            .show()
    }

    /**
     * Start and end both pass hour then minute to the same template, so they share one format.
     */
    private fun buildStart() = requireContext().getString(R.string.template_time, fromHour, fromMinute)
    private fun buildEnd() = requireContext().getString(R.string.template_time, toHour, toMinute)

    /**
     * Runs the base dismissal handling first, then notifies the caller.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }
    override fun getDialogTag(): String {
        return TAG
    }
}
