/*
 * Lists InfoItem rows, each showing the item's icon and label tinted blue when currentValue is set
 * and grey otherwise, plus one of two right-hand marks for the same state. The adapter only builds
 * holders and hands each item to onBind, and tapping a row passes that item to the onClick lambda.
 * Shower and asphalt rows read stringValue to choose their extra display, while other rows show
 * their name resource.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import kotlinx.android.synthetic.main.layout_info_item.view.*

class InfoAdapter(
    private val items: List<InfoItem>,
    val onClick: (InfoItem) -> Unit
): RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent, onClick)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    class ViewHolder: RecyclerView.ViewHolder {

        private val onClick: (InfoItem) -> Unit

        constructor(itemView: View, onClick: (InfoItem) -> Unit): super(itemView) {
            this.onClick = onClick
            // The holder is marked non-recyclable, so RecyclerView does not reuse its view for
            // another position. onBind leaves showerLayout or the label untouched for unmatched
            // stringValue cases, so no earlier item's state carries over.
            setIsRecyclable(false)
        }
        constructor(parent: ViewGroup, onClick: (InfoItem) -> Unit):
                this(LayoutInflater.from(parent.context).inflate(R.layout.layout_info_item, parent, false),
                        onClick)

        fun onBind(item: InfoItem) {
            itemView.apply {
                imageView.setImageResource(item.imageId)

                // The shower row always shows its name. A stringValue of "2" or "4" reveals the
                // shower layout with a grey or red background, and null or "0" hides it.
                if (item == InfoItem.SHOWER) {
                    roadSurfaceTV.text = context.getString(item.nameResId)

                    // Other values leave the shower layout as it is
                    when(item.stringValue){
                        "2" -> {
                            showerLayout.visibility = View.VISIBLE
                            hotShowerView.setBackgroundResource(R.drawable.ic_new_bg_shower_grey)
                        }
                        "4" -> {
                            showerLayout.visibility = View.VISIBLE
                            hotShowerView.setBackgroundResource(R.drawable.ic_new_bg_shower_red)
                        }
                        null, "0" -> {
                            showerLayout.visibility = View.GONE
                        }
                    }
                } else if (item == InfoItem.ASPHALT) {
                    // Known surface codes map to their own labels, null falls back to the item
                    // name, and any other code sets no text.
                    when(item.stringValue) {
                        "ground" -> roadSurfaceTV.text = context.getString(R.string.r_s_ground)
                        "asphalt" -> roadSurfaceTV.text = context.getString(R.string.r_s_asphalt)
                        "road-metal" -> roadSurfaceTV.text = context.getString(R.string.r_s_road_metal)
                        null -> {
                            roadSurfaceTV.text = context.getString(item.nameResId)
                        }
                    }
                } else {
                    roadSurfaceTV.text = context.getString(item.nameResId)
                }

                // Both helpers take currentValue as the chosen flag. For example, true gives a
                // blue icon and text, shows rightImageOk and hides rightImageNo while INVISIBLE
                // keeps its space.
                setTintToImageView(imageView, roadSurfaceTV, item.currentValue)
                setRightImage(rightImageOk, rightImageNo, item.currentValue)
                // The listener is set again on every bind, replacing the earlier one, and reports
                // the item just bound.
                setOnClickListener {
                    onClick(item)
                }
            }
        }

        private fun setTintToImageView(imageView: AppCompatImageView, textView: TextView, chosen: Boolean) {
            val color = ContextCompat.getColor(imageView.context, if (chosen) R.color.blue else R.color.text_grey_light)
            imageView.setColorFilter(color)
            textView.setTextColor(color)
        }

        private fun setRightImage(imageView1: AppCompatImageView, imageView2: AppCompatImageView, chosen: Boolean) {
          if (chosen) {
              imageView1.visibility = View.VISIBLE
              imageView2.visibility = View.INVISIBLE
          } else {
              imageView1.visibility = View.INVISIBLE
              imageView2.visibility = View.VISIBLE
          }
        }
    }

}
