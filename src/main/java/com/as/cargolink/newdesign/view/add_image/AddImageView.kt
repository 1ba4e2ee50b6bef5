/*
 * Shows a horizontally scrolled row of square photo thumbnails, an add button and a counter of
 * loaded photos. Callers supply photos through addPhoto or addPhotos. Each photo gets an inflated
 * thumbnail that is kept in photoViews, so removePhoto can find and detach it. The photos list
 * drives update(), which toggles visibility, enables the add button and sets the counter text.
 * Tapping a thumbnail opens PhotoDialog, and its remove button asks for confirmation; both paths
 * end in removePhoto, which reports through onPhotoDeleted.
 */
package com.`as`.cargolink.newdesign.view.add_image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.children

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.extensions.getDp
import com.`as`.cargolink.newdesign.extensions.showConfirmDialog
import com.`as`.cargolink.newdesign.extensions.gone
import com.`as`.cargolink.newdesign.extensions.loadImage
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.photo.PhotoDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.adapters.PhotoVM

import kotlinx.android.synthetic.main.item_photo.view.*
import kotlinx.android.synthetic.main.view_add_image.view.*

class AddImageView : FrameLayout {
    var onAddPhotoClick: (() -> Unit)? = null
    var onPhotoDeleted: ((PhotoVM) -> Unit)? = null
    // A value of -1 means no limit: the add button stays enabled and the counter text leaves out
    // the maximum.
    var maxPhotoCount: Int = 3
    // Stays 0 until the first width change, so thumbnails added earlier start at zero size until
    // updatePhotoSize resizes every child.
    private var photoSize = 0
    private val photoRowCount = 3
    private val photos = arrayListOf<PhotoVM>()
    private val photoViews = hashMapOf<PhotoVM, View>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.view_add_image, this)

        btn_add.onClick { onAddPhotoClick?.invoke() }
        scroll_view_photos.gone()
        text_photos_loaded.gone()
        // Only a width change triggers resizing, because oldRight - oldLeft is the previous width;
        // height-only relayouts are ignored.
        scroll_view_photos.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.width != oldRight - oldLeft)
                updatePhotoSize(v.width)
        }

    }

    private fun updatePhotoSize(containerWidth: Int) {
        //8=margin
        // Maximum 3 photos in row
        photoSize = (containerWidth - 8.getDp() * (photoRowCount - 1)) / photoRowCount


        layout_photos.children.forEach {
            it.layoutParams = LinearLayout.LayoutParams(photoSize, photoSize)
        }



        // The scroll view height is set to one square, so it holds a single row.
        scroll_view_photos.layoutParams?.apply {
            height = photoSize
        }
        scroll_view_photos.invalidate()
    }

    private fun update() {
        btn_add.isEnabled = maxPhotoCount == -1 || photos.size < maxPhotoCount

        text_photos_loaded.visibleOrGone(photos.size != 0)
        scroll_view_photos.visibleOrGone(photos.size != 0)
        text_photos_loaded.text =
                if (maxPhotoCount == -1) {
                    context.getString(
                        R.string.point_details_loaded_photos,
                        photos.size,
                    )
                } else {
                    context.getString(
                        R.string.point_details_loaded_photos_with_max,
                        photos.size,
                        maxPhotoCount
                    )
                }


    }

    private fun createPhotoView(item: PhotoVM): View {
        return FrameLayout.inflate(context, R.layout.item_photo, null).apply {
            item_photo.loadImage(item.src)
            item_photo.onClick {

                PhotoDialog(context, item.src, null).apply {
                    onDeletePhoto = {
                        removePhoto(item)
                    }
                    show()
                }
            }

            item_photo_btn_remove.onClick {
                context.showConfirmDialog(context.getString(R.string.confirm_delete_photo)) {
                    removePhoto(item)
                }
            }
        }
    }


    fun addPhoto(photo: PhotoVM) {
        val photoView = createPhotoView(photo)
        photoViews[photo] = photoView
        layout_photos.addView(photoView, LinearLayout.LayoutParams(photoSize, photoSize))
        photos.add(photo)
        update()
    }

    // The parameter shadows the photos field; each item goes through addPhoto, so update() runs
    // once per item.
    fun addPhotos(photos: List<PhotoVM>) = photos.forEach {
        addPhoto(it)
    }

    fun removePhoto(photo: PhotoVM) {
        layout_photos.removeView(photoViews.remove(photo))
        photos.remove(photo)
        update()
        // Called on every removal, including those started from a thumbnail's remove button or
        // from the dialog.
        onPhotoDeleted?.invoke(photo)
    }

}
