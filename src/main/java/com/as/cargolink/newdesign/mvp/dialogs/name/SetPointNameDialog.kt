/*
 * The title and hint texts are set in code when the view is created. The name is read only when
 * create is tapped and is trimmed. An empty result is rejected with a toast and the dialog stays
 * open; otherwise the dialog is dismissed and the name goes to onSet.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.name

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
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

/**
 * Asks for the name of a point being added; onSet gets the trimmed, non-blank name. The no-arg
 * constructor is kept for fragment recreation; a dialog built that way only closes.
 */
class SetPointNameDialog() : MyDialog() {

    /**
     * Held in a field, not in the arguments, so it does not survive recreation; the default
     * ignores the name.
     */
    private var onSet: (String) -> Unit = {}

    constructor(onSet: (String) -> Unit) : this() {
        this.onSet = onSet
    }

    override fun getDialogTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_set_point_name, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).setText(R.string.set_point_name_title)
        view.findViewById<TextView>(R.id.mainText).setText(R.string.set_point_name_hint)
        view.findViewById<FrameLayout>(R.id.cancelLayout).onClick { dismiss() }
        view.findViewById<TextView>(R.id.cancel_button).onClick { dismiss() }
        view.findViewById<Button>(R.id.createButton).onClick {
            // Trimming first means input made only of spaces counts as empty: " A12 " becomes
            // "A12", while "   " becomes "" and is rejected.
            val name = view.findViewById<EditText>(R.id.input).text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(requireContext(), R.string.enter_text_hint, Toast.LENGTH_SHORT).show()
                // The dialog stays open so the user can type a name.
                return@onClick
            }
            // The dialog is dismissed before onSet runs, so whatever the callback opens comes
            // after this dialog has been asked to close.
            dismiss()
            onSet(name)
        }
    }

    companion object {
        const val TAG = "SetPointNameDialog"
    }
}
