/*
 * Builds the Filter list adapter with the kiel adapterOf DSL, whose result is a ListAdapter of
 * Filter items.
 */
package com.`as`.cargolink.core.presentation.adapters

import androidx.recyclerview.widget.ListAdapter

import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.core.domain.models.Filter
import com.`as`.cargolink.presentation.holders.FilterViewHolder

import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

/**
 * noinline keeps onClick a real function object rather than inlining it into the caller.
 */
inline fun createFilterAdapter(noinline onClick: (Filter) -> Unit): ListAdapter<Filter, RecyclerViewHolder<Filter>> = adapterOf<Filter> {
    // Registers a single view type, so every Filter row inflates item_filter into a
    // FilterViewHolder.
    register(
        layoutResource = R.layout.item_filter,
        viewHolder = { view -> FilterViewHolder(view) },
        onBindViewHolder = { viewHolder, _, character -> }
    )
}
