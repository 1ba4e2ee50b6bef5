/*
 * Shows a list of InfoItem rows, each with an icon, a name and a chosen or not-chosen mark. Row
 * order comes from keyList, while the chosen state of each row is looked up in the items map, so
 * both must hold the same items. A tap passes the row's item to onClick. The adapter never changes
 * the map itself, so a new state appears only after rows are bound again.
 */
package com.`as`.cargolink.newdesign.view.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoItem

class FilterAdapter(
    private val keyList: ArrayList<InfoItem>,
    private val items: HashMap<InfoItem, Boolean>,
    val onClick: ((InfoItem) -> Unit)?
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent, onClick)
    }

    /**
     * The count comes from the map but binding indexes keyList, so keyList must have at least as
     * many entries as the map has keys.
     */
    override fun getItemCount() = items.keys.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = keyList[position]
        holder.onBind(item)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {

        private val onClick: ((InfoItem) -> Unit)?

        constructor(parent: ViewGroup, onClick: ((InfoItem) -> Unit)?) : this(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_info_item, parent, false),
            onClick
        )

        constructor(itemView: View, onClick: ((InfoItem) -> Unit)?) : super(itemView) {
            this.onClick = onClick
            // The holder is marked non-recyclable, so RecyclerView does not put it back in its
            // pool for reuse.
            setIsRecyclable(false)
        }

        fun onBind(item: InfoItem) {
            with(itemView) {
                findViewById<AppCompatImageView>(R.id.imageView).setImageResource(item.imageId)
                // An item missing from the map is shown as not chosen.
                val isChosen: Boolean = items[item] ?: false
                findViewById<AppCompatTextView>(R.id.roadSurfaceTV).text =
                    this.context.getString(item.nameResId)
                setTintToImageView(
                    imageView = findViewById(R.id.imageView),
                    roadSurfaceTV = findViewById<AppCompatTextView>(R.id.roadSurfaceTV),
                    isChosen = isChosen
                )
                setRightImage(
                    imageView1 = findViewById(R.id.rightImageOk),
                    imageView2 = findViewById(R.id.rightImageNo),
                    isChosen = isChosen
                )

                // The listener is set on every bind, so a tap reports the item from the latest
                // bind.
                itemView.setOnClickListener {
                    onClick?.invoke(item)
                }
            }
        }

        private fun setTintToImageView(
            imageView: AppCompatImageView,
            roadSurfaceTV: TextView,
            isChosen: Boolean
        ) {
            // One color, blue when chosen and light grey otherwise, tints both the icon and the
            // label.
            val color = ContextCompat.getColor(
                imageView.context,
                if (isChosen) R.color.blue else R.color.text_grey_light
            )
            imageView.setColorFilter(color)
            roadSurfaceTV.setTextColor(color)

        }

        private fun setRightImage(
            imageView1: AppCompatImageView,
            imageView2: AppCompatImageView,
            isChosen: Boolean
        ) {
            // Only one of the two right-hand marks is visible at a time. INVISIBLE keeps the
            // hidden mark's space, so the row does not shift.
            imageView1.visibility = if (isChosen) View.VISIBLE else View.INVISIBLE
            imageView2.visibility = if (isChosen) View.INVISIBLE else View.VISIBLE
        }
    }
}
