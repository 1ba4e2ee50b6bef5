// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout dialog_change_shower on Fragment receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.dialog_change_shower

import androidx.fragment.app.Fragment
import com.`as`.cargolink.cargolink.R

/**
 * Each property here casts the lookup to a non-null type, so it throws when the fragment has no
 * view or the id is missing. The plugin's synthetic instead gave null there, and cached each
 * lookup.
 */
val Fragment.cancelLayout: android.widget.FrameLayout
    get() = view?.findViewById<android.widget.FrameLayout>(R.id.cancelLayout) as android.widget.FrameLayout

val Fragment.btn_cancel: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.btn_cancel) as android.widget.TextView

val Fragment.btn_cold: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.btn_cold) as android.widget.TextView

val Fragment.btn_yes: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.btn_yes) as android.widget.TextView

val Fragment.btn_hot_cold: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.btn_hot_cold) as android.widget.TextView

val Fragment.btn_no: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.btn_no) as android.widget.TextView

val Fragment.btn_temporary_not_working: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.btn_temporary_not_working) as android.widget.TextView

val Fragment.btn_update_photo: com.`as`.cargolink.newdesign.view.add_image.AddImageView
    get() = view?.findViewById<com.`as`.cargolink.newdesign.view.add_image.AddImageView>(R.id.btn_update_photo) as com.`as`.cargolink.newdesign.view.add_image.AddImageView

val Fragment.btn_add_review: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.btn_add_review) as android.widget.TextView

val Fragment.btn_send: android.widget.TextView
    get() = view?.findViewById<android.widget.TextView>(R.id.btn_send) as android.widget.TextView

val Fragment.shower_additional_info: android.widget.LinearLayout
    get() = view?.findViewById<android.widget.LinearLayout>(R.id.shower_additional_info) as android.widget.LinearLayout
