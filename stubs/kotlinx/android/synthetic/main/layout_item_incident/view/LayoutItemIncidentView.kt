// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout layout_item_incident on View receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.layout_item_incident.view

import android.view.View
import com.`as`.cargolink.cargolink.R

val View.incidentPhotoIV: com.`as`.cargolink.model.CircleImageView
    get() = findViewById<com.`as`.cargolink.model.CircleImageView>(R.id.incidentPhotoIV)

val View.userNameTV: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.userNameTV)

val View.spotincidentTV: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.spotincidentTV)

val View.incidentTimeTV: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.incidentTimeTV)

val View.photosLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.photosLayout)
