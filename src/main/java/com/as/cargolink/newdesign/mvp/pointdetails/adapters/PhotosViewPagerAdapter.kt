/*
 * Feeds a pager of photos where each page loads its source into an image and opens a photo dialog
 * on tap. Callers replace, append or prepend PhotoVM lists. Each change skips photos that equal
 * ones already held, then redraws every page with notifyDataSetChanged.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.mvp.dialogs.photo.PhotoDialog
import com.`as`.cargolink.newdesign.utils.PhotoUtils
import kotlinx.android.synthetic.main.layout_point_photo.view.*

class PhotosViewPagerAdapter: RecyclerView.Adapter<PhotosViewPagerAdapter.PagerViewHolder>() {

    var onDeletePhoto: (() -> Unit)? = null
    private var photos = arrayListOf<PhotoVM>()

    private fun setPhotos(value: ArrayList<PhotoVM>) {
        photos = value
        notifyDataSetChanged()
    }

    // Clearing first rebuilds the list through addPhotos, so repeats inside photosList collapse
    // into one entry.
    fun updatePhotos(photosList: List<PhotoVM>) {
        photos.clear()
        addPhotos(photosList)
    }

    fun addPhotos(photosList: List<PhotoVM>) {
        photosList.forEach {  photo ->
            if (!photos.contains(photo))
                photos.add(photo)
        }
        notifyDataSetChanged()
    }

    // Only photos already held are filtered out, so a repeat inside photosList is inserted twice,
    // ahead of the existing photos in input order. For example, [a, a] added to an empty list
    // gives [a, a].
    fun addPhotosToStart(photosList: List<PhotoVM>) {
        photos.addAll(0, photosList.filter { !photos.contains(it) })
        notifyDataSetChanged()
    }

    fun addPhoto(photo: PhotoVM) {
        if (!photos.contains(photo))
            photos.add(photo)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_point_photo, parent, false)
        return PagerViewHolder(view)
    }

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.itemView.apply {
            val src = photos[position].src
            PhotoUtils.load(imageView, src)
            onClick {
                PhotoDialog(this.context, src, null).show()
            }
        }
    }

    fun count(): Int = photos.size

    class PagerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
