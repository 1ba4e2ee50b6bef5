// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout layout_photo_in_incident on View receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.layout_photo_in_incident.view

import android.view.View
import com.`as`.cargolink.cargolink.R

val View.imageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView)
