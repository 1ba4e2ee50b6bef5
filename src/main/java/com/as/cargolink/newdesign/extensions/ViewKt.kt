/*
 * Small View helpers for visibility, enabled state, clicks and bold text, plus a path from a
 * laid-out View to a Bitmap and from a Bitmap to a PNG in the app cache.
 */
package com.`as`.cargolink.newdesign.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.utils.PhotoUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

fun View.onClick(onClick: View.OnClickListener) {
    setOnClickListener(onClick)
}

fun View.visible(){
    visibility = View.VISIBLE
}

fun View.invisible(){
    visibility = View.INVISIBLE
}

fun View.gone(){
    visibility = View.GONE
}


fun View.enable(){
    isEnabled = true
}

fun View.disable(){
    isEnabled = false
}

fun TextView.setBold(value: Boolean){
    // The style argument lets TextView fake bold when the derived typeface has no real bold
    // variant.
    setTypeface(Typeface.create(typeface, if (value) Typeface.BOLD else Typeface.NORMAL), if (value) Typeface.BOLD else Typeface.NORMAL)
    invalidate()
}

fun TextView.isBold(): Boolean{
    return typeface.isBold
}

fun View.visibleOrInvisible(visibility: Boolean){
    if (visibility) visible()
    else invisible()
}

fun View.visibleOrGone(visibility: Boolean){
    if (visibility) visible()
    else gone()
}

fun <T : ImageView> T.loadImage(src: String?, @DrawableRes error: Int = R.drawable.ic_no_avatar){
    PhotoUtils.load(this, src.takeIf { !it.isNullOrBlank() }, error);
}

fun View.toBitmap(): Bitmap{
    // Uses the current laid-out size, so call after layout; createBitmap throws when width or
    // height is zero.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    this.draw(Canvas(bitmap))
    return bitmap
}

fun Bitmap.convertToFile(context: Context, fileName: String? = null): File? {
    return try {
        // For example, fileName "load sheet" at millis 12345 gives load_sheet_12345.png; with no
        // name only the timestamp is used.
        val name = when {
            fileName == null -> "${System.currentTimeMillis()}"
            else -> "${fileName.replace(' ', '_')}_${System.currentTimeMillis()}"
        }

        val file = File(context.cacheDir, "$name.png")
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so quality 0 is ignored.
        compress(Bitmap.CompressFormat.PNG, 0 , bos)
        val bitmapData = bos.toByteArray()

        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()

        file
    } catch (tr: Exception){
        tr.printStackTrace()
        null
    }
}
