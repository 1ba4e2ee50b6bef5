package com.`as`.cargolink.newdesign.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Cell of the point-info grids (info items, signal operators): a vertical LinearLayout whose
 * height always equals the width its column gives it.
 */
class GridViewItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
