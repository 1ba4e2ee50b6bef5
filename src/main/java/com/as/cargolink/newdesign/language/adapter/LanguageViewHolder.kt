/*
 * Draws one language row: the flag image through Glide, the localized name from the enum's string
 * resource, and a row click that passes on the item and its adapter position.
 */
package com.`as`.cargolink.newdesign.language.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.language.Language
import com.`as`.cargolink.newdesign.view.adapter.SimpleViewHolder
import com.bumptech.glide.Glide

class LanguageViewHolder(
    viewGroup: ViewGroup,
    private val callBackClick: (data: Language, Int) -> Unit
) :
    SimpleViewHolder<Language>(viewGroup, VIEW) {

    companion object {
        const val VIEW = R.layout.item_language
    }

    override fun onBind(item: Language) {
        with(itemView) {
            Glide.with(context).load(item.flag)
                .into(findViewById<AppCompatImageView>(R.id.image))
            findViewById<TextView>(R.id.nameTextView).setText(item.stringRes)
            // The listener is set again on each bind, so a recycled row reports its current item.
            // bindingAdapterPosition is RecyclerView.NO_POSITION if the holder is no longer bound.
            setOnClickListener {
                callBackClick.invoke(item, bindingAdapterPosition)
            }
        }
    }
}
