/*
 * Renders incidents in a RecyclerView, with each row showing an avatar, name, comment, formatted
 * time and a strip of photo thumbnails. The list can be replaced through the property, appended to
 * or cleared, and each of these triggers a full rebind. Thumbnail taps go to the callback passed
 * at construction, carrying that photo's model.
 */
package com.`as`.cargolink.newdesign.mvp.incident.info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.incident.Incident
import com.`as`.cargolink.newdesign.utils.DateTimeUtils
import com.`as`.cargolink.newdesign.utils.PhotoUtils

import kotlinx.android.synthetic.main.layout_item_incident.view.*
import kotlinx.android.synthetic.main.layout_photo_in_incident.view.imageView

class IncidentAdapter(private val onPhotoClick: (PhotoModelIn) -> Unit) : RecyclerView.Adapter<IncidentAdapter.ReviewViewHolder>() {
    
    
    class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    /**
     * The setter keeps the given list object itself, so later appends and clears act on that same
     * list.
     */
    var incidents = ArrayList<Incident>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    
    
    /**
     * Appends after the existing items, and notifyDataSetChanged rebinds every row rather than
     * only the new ones.
     */
    fun addIncidents(newReviews: ArrayList<Incident>) {
        incidents.addAll(newReviews)
        notifyDataSetChanged()
    }
    
    fun clear() {
        incidents.clear()
        notifyDataSetChanged()
    }
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_incident, parent, false)
        return ReviewViewHolder(view)
    }
    
    override fun getItemCount(): Int = incidents.size
    
    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val itemView = holder.itemView
        val incident = incidents[position]
        
        PhotoUtils.load(itemView.incidentPhotoIV, incident.avatar, R.drawable.ic_no_avatar)
        
        itemView.userNameTV.text = incident.name
        
        itemView.spotincidentTV.text = incident.comment
        
        // A null createdAt leaves the time text empty.
        itemView.incidentTimeTV.text = ""
        incident.createdAt?.let {
            itemView.incidentTimeTV.text =
                DateTimeUtils.formatMillis(
                    DateTimeUtils.parseStringToCalendar(it).timeInMillis
                )
        }
        
        // A null photo list and an empty one both hide the photo strip entirely.
        if (incident.photos.isNullOrEmpty()) {
            itemView.photosLayout.visibility = View.GONE
        } else {
            itemView.photosLayout.visibility = View.VISIBLE
            // Recycled holders still carry thumbnails from an earlier incident, so the strip is
            // emptied before refilling; without this, photos would pile up across binds.
            itemView.photosLayout.removeAllViews()
            incident.photos?.forEach { photoModel ->
                val view = LayoutInflater.from(itemView.context).inflate(R.layout.layout_photo_in_incident, null)
                
                PhotoUtils.load(view.imageView, photoModel.preview, R.drawable.ic_no_avatar)
                
                // Each listener captures its own photoModel, so a tap reports the photo that was
                // tapped.
                view.setOnClickListener { onPhotoClick.invoke(photoModel) }
                
                itemView.photosLayout.addView(view)
            }
        }
        
    }
    
    
}
