/*
 * Narrows the measured width of a wrapped text view so it leaves no empty space after its lines.
 * After the normal measure pass, it finds the widest laid-out line and subtracts the gap between
 * that line and the layout width.
 */
package com.`as`.cargolink.newdesign.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class AccurateTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    // For multi-line text, shrink the measured width down to the widest line
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (layout != null && layout.lineCount >= 2) {
            val textWidth = ceil(getMaxLineWidth(layout)).toInt()
            // For example, with a layout width of 300 and a widest line of 241.3, ceil gives 242,
            // so 58 px are taken off the measured width.
            val layoutExtraWidth = layout.width - textWidth
            setMeasuredDimension(measuredWidth - layoutExtraWidth, measuredHeight)
        }
    }

    private fun getMaxLineWidth(layout: Layout): Float {
        val lineWidths = ArrayList<Float>()
        for (i in 0 until layout.lineCount) {
            lineWidths.add(layout.getLineWidth(i))
        }
        return lineWidths.maxOrNull() ?: 0f
    }

}
