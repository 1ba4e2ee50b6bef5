/*
 * Asks the user to leave a comment and shows an optional description above two actions. Leave runs
 * onLeave and Later runs onLater if one was given, and both then close the dialog. The cancel area
 * only closes it. Values come from the secondary constructor. With the no-argument constructor the
 * description stays empty, onLeave does nothing and there is no onLater.
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.leave_comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

class LeaveCommentDialog(): MyDialog(){

    private var description: String = ""
    /**
     * onLeave defaults to an empty lambda so btn_leave can call it directly. onLater is nullable
     * and runs only when supplied.
     */
    private var onLeave:() -> Unit = {}
    private var onLater:(() -> Unit)? = null

    constructor(
        description: String = "",
        onLeave:() -> Unit,
        onLater:(() -> Unit)? = null
    ) : this() {
        this.description = description
        this.onLeave = onLeave
        this.onLater = onLater
    }

    override fun getDialogTag() = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_leave_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.leave_comment_description).text = description
        // A blank description, including the empty default, hides the text view rather than
        // leaving an empty line.
        requireView().findViewById<TextView>(R.id.leave_comment_description).visibleOrGone(!description.isBlank())

        requireView().findViewById<FrameLayout>(R.id.layout_cancel).onClick {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.btn_later).onClick {
            onLater?.invoke()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.btn_leave).onClick {
            onLeave()
            dismiss()
        }
    }


    companion object {
        const val TAG = "LeaveCommentDialog"
    }

}
