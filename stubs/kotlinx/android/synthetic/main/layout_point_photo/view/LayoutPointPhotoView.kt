// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout layout_point_photo on View receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.layout_point_photo.view

import android.view.View
import com.`as`.cargolink.cargolink.R

val View.imageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imageView)
