// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout view_add_image on View receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.view_add_image.view

import android.view.View
import com.`as`.cargolink.cargolink.R

val View.btn_add: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.btn_add)

val View.scroll_view_photos: android.widget.HorizontalScrollView
    get() = findViewById<android.widget.HorizontalScrollView>(R.id.scroll_view_photos)

val View.text_photos_loaded: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.text_photos_loaded)

val View.layout_photos: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.layout_photos)
