/*
 * Wraps one row view of a RecyclerView list of Filter items, and creates its ItemFilterBinding
 * once when the holder is built.
 */
package com.`as`.cargolink.presentation.holders

import android.view.View

import com.`as`.cargolink.cargolink.databinding.ItemFilterBinding
import com.`as`.cargolink.core.domain.models.Filter

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class FilterViewHolder(view: View) : RecyclerViewHolder<Filter>(view) {
    val binding = ItemFilterBinding.bind(view)
    fun bind(filter: Filter) {
    }
}
