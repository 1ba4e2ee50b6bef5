/*
 * Inflates a radio group and reports each selection as a one-based position among the group's
 * children, so the first button gives 1.
 */
package com.`as`.cargolink.newdesign.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.core.view.children
import com.`as`.cargolink.cargolink.R

class FaceRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onCheckedChangeListener: ((Int) -> Unit)? = null

    init {
        inflate(context, R.layout.view_face_rating, this)

        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { group, checkedId ->
            val index = group.children.indexOfFirst { it.id == checkedId }
            onCheckedChangeListener?.invoke(index + 1)
        }

    }

}
