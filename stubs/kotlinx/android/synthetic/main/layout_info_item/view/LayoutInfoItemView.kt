// Stand-in for the Kotlin Android Extensions synthetic properties (kotlinx.android.synthetic,
// plugin removed from Kotlin) of layout layout_info_item on View receivers: each property looks up
// the view with that id, typed as the layout holds it.

package kotlinx.android.synthetic.main.layout_info_item.view

import android.view.View
import com.`as`.cargolink.cargolink.R

val View.imageView: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.imageView)

val View.roadSurfaceTV: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.roadSurfaceTV)

val View.showerLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.showerLayout)

val View.hotShowerView: android.view.View
    get() = findViewById<android.view.View>(R.id.hotShowerView)

val View.rightImageOk: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.rightImageOk)

val View.rightImageNo: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.rightImageNo)
