// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout fragment_new_info on View receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.fragment_new_info.view

import android.view.View
import com.`as`.cargolink.cargolink.R

val View.signalRV: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.signalRV)

val View.mainInfoRV: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mainInfoRV)

val View.infoRV: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.infoRV)

val View.wrongButton: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.wrongButton)

val View.contactDataButton: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.contactDataButton)

val View.phoneLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.phoneLayout)

val View.phoneTV: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.phoneTV)

val View.infoLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.infoLayout)

val View.infoTV: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.infoTV)

val View.siteLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.siteLayout)

val View.siteTV: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.siteTV)

val View.forHintLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.forHintLayout)
