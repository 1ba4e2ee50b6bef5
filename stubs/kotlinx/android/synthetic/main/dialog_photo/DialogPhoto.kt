// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout dialog_photo on Dialog receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.dialog_photo

import android.app.Dialog
import com.`as`.cargolink.cargolink.R

val Dialog.btn_delete: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.btn_delete)

val Dialog.backButton: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.backButton)

val Dialog.typeLayout: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.typeLayout)

val Dialog.typeIV: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.typeIV)

val Dialog.rootView: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.rootView)

val Dialog.mainIV: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.mainIV)
