/*
 * Shows a list whose top row is a fixed Wi-Fi entry and whose remaining rows each show one
 * SignalInfo's network icon and operator name. getItemViewType picks the view type from the
 * position, and onCreateViewHolder uses that type to choose the holder. onBindViewHolder then
 * casts the holder using the same position test, so these three methods must stay in step.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info.signal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.model.SignalInfo
import com.`as`.cargolink.newdesign.data.model.info.InfoItem
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info.adapter.InfoAdapter

import kotlinx.android.synthetic.main.layout_signal_item.view.*

class SignalAdapter(private val onWifiClick: (InfoItem) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    // Holds only the signal rows; the Wi-Fi row is not stored, so each adapter position is one
    // ahead of its index in this list.
    private val items = mutableListOf<SignalInfo>()

    companion object {
        const val TYPE_WIFI = 0
        const val TYPE_SIGNAL = 1
    }

    // Even with an empty list, the adapter still shows the single Wi-Fi row.
    fun setItems(items: List<SignalInfo>){
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            // Only this holder is handed onWifiClick.
            TYPE_WIFI -> InfoAdapter.ViewHolder(parent, onWifiClick)
            else -> SignalViewHolder(parent)
        }
    }

    // The first row is always the Wi-Fi entry, followed by the signal items
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView){
            if(position == 0){
                (holder as InfoAdapter.ViewHolder).onBind(InfoItem.WIFI)
            }else{
                // Skips the Wi-Fi row, so position 3 reads items[2].
                val info = items[position - 1]
                (holder as SignalViewHolder).setSignalInfo(info)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0) TYPE_WIFI else TYPE_SIGNAL
    }

    class SignalViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        constructor(parent: ViewGroup): this(LayoutInflater.from(parent.context)
        .inflate(R.layout.layout_signal_item, parent, false))

        fun setSignalInfo(si: SignalInfo){
            with(itemView){
                mainImageView.apply {
                    // Values 1 to 4 pick the 2G to 5G icons, and anything else, such as 0 or 5,
                    // shows the no-connection icon.
                    setImageResource(when(si.value){
                        1 -> R.drawable.ic_new_conn_2g
                        2 -> R.drawable.ic_new_conn_3g
                        3 -> R.drawable.ic_new_conn_4g
                        4 -> R.drawable.ic_new_conn_5g
                        else -> R.drawable.ic_new_conn_no
                    })
                }

                operatorImage.apply {
                }

                operatorTV.text = si.signalOperator
            }
        }
    }
}
