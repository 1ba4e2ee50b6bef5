/*
 * Shows a yes/no question drawn from an InfoItem's string resource and reports the answer through
 * callbacks given to the secondary constructor. "No" reports false. "Yes" reports true and then
 * hands the item to the optional onYesClick. Cancel and "don't know" only close the dialog. Every
 * button ends in dismiss().
 */
package com.`as`.cargolink.newdesign.mvp.dialogs.changevalue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.mvp.dialogs.MyDialog

class ChangeValueDialog : MyDialog {

    companion object {
        val TAG = "ChangeValueDialog"
    }

    private var infoItem: InfoItem? = null

    private lateinit var onChangeValue: ((Boolean) -> Unit)

    private var onYesClick: ((InfoItem) -> Unit)? = null

    constructor()

    /**
     * The callbacks are kept in fields, not in arguments, so only an instance built with this
     * constructor has them. The no-argument constructor leaves infoItem null and onChangeValue
     * unset.
     */
    constructor(
        infoItem: InfoItem,
        onChangeValue: (Boolean) -> Unit,
        onYesClick: ((InfoItem) -> Unit)? = null,
        ) : this() {
        this.infoItem = infoItem
        this.onChangeValue = onChangeValue
        this.onYesClick = onYesClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_change_value, container, false)
    }

    override fun getDialogTag() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FrameLayout>(R.id.cancelLayout)
            .setOnClickListener { dismiss() }

        val questionView = (requireView().findViewById(R.id.questionTV) as TextView)
        // With no item the question is left blank instead of looking up a string resource.
        questionView.text = infoItem?.let { getString(it.questionResId) } ?: kotlin.run { "" }

        // This closes without calling onChangeValue, so the caller gets no answer at all, unlike
        // with the No button.
        requireView().findViewById<TextView>(R.id.dontKnowButton)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<TextView>(R.id.noButton)
            .setOnClickListener {
                onChangeValue(false)
                dismiss()
            }

        requireView().findViewById<TextView>(R.id.yesButton)
            .setOnClickListener {
                onChangeValue(true)
                // onYesClick runs after onChangeValue(true), and only when both the item and the
                // callback are present.
                infoItem?.let { item ->
                    onYesClick?.invoke(item)
                }
                dismiss()
            }
    }

    override fun onResume() {
        super.onResume()
        // Recreated without arguments (e.g. after process restart): nothing to ask
        if (infoItem == null) {
            dismiss()
        }
    }
}
