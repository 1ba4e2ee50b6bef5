package com.`as`.cargolink.newdesign.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Cell of the point-info grids (info items, signal operators): a vertical LinearLayout as high as
 * its content (not as its column is wide), so the grid's rows follow each other.
 */
class GridViewItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
