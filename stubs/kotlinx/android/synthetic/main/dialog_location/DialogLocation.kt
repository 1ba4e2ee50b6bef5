// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout dialog_location on Fragment receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.dialog_location

import androidx.fragment.app.Fragment
import com.`as`.cargolink.cargolink.R

val Fragment.cancelButton: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.cancelButton) as android.widget.TextView

val Fragment.cancelLayout: android.widget.FrameLayout
    get() = view?.findViewById<android.widget.FrameLayout>(R.id.cancelLayout) as android.widget.FrameLayout

val Fragment.sendButton: android.widget.Button
    get() = view?.findViewById<android.widget.Button>(R.id.sendButton) as android.widget.Button

val Fragment.messageET: android.widget.EditText
    get() = view?.findViewById<android.widget.EditText>(R.id.messageET) as android.widget.EditText
