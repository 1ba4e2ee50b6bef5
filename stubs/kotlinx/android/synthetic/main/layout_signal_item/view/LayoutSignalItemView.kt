// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout layout_signal_item on View receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.layout_signal_item.view

import android.view.View
import com.`as`.cargolink.cargolink.R

val View.mainImageView: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.mainImageView)

val View.operatorImage: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.operatorImage)

val View.operatorTV: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.operatorTV)
