// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout item_photo on View receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.item_photo.view

import android.view.View
import com.`as`.cargolink.cargolink.R

val View.item_photo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.item_photo)

val View.item_photo_btn_remove: android.view.View
    get() = findViewById<android.view.View>(R.id.item_photo_btn_remove)
