/*
 * Shows its drawable at one uniform scale, anchored at the top-left of the padded area, so that
 * any overflow is cut off on the right or at the bottom. The matrix scale type set in init makes
 * the view apply the imageMatrix that is recomputed on every frame change.
 */
package com.`as`.cargolink.newdesign.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    // Scales the image to fill the view, keeping it anchored at the top-left corner.
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        super.setFrame(l, t, r, b)
        val matrix = Matrix()
        val fittingWidth = width - paddingLeft - paddingRight
        val fittingHeight = height - paddingTop - paddingBottom
        val intrinsicWidth = drawable?.intrinsicWidth ?: 0
        val intrinsicHeight = drawable?.intrinsicHeight ?: 0
        // Cross-multiplying compares aspect ratios without division. For a 200x100 image in a
        // 100x100 area, 20000 > 10000, so the scale is 100/100 = 1 and the width overflows.
        val scale = if (intrinsicWidth * fittingHeight > intrinsicHeight * fittingWidth) {
            fittingHeight.toFloat() / intrinsicHeight
        } else {
            fittingWidth.toFloat() / intrinsicWidth
        }
        matrix.setScale(scale, scale)
        imageMatrix = matrix
        return true
    }
}
