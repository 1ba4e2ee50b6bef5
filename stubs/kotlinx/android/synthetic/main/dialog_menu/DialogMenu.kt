// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout dialog_menu on Fragment receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.dialog_menu

import androidx.fragment.app.Fragment
import com.`as`.cargolink.cargolink.R

val Fragment.cancelLayout: android.widget.FrameLayout
    get() = view?.findViewById<android.widget.FrameLayout>(R.id.cancelLayout) as android.widget.FrameLayout

val Fragment.addReviewButton: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.addReviewButton) as android.widget.TextView

val Fragment.howToButton: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.howToButton) as android.widget.TextView

val Fragment.wrongInfoButton: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.wrongInfoButton) as android.widget.TextView
