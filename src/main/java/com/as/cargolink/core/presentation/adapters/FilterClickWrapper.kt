package com.`as`.cargolink.core.presentation.adapters

import com.`as`.cargolink.presentation.holders.FilterViewHolder

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

/** Adapts a FilterViewHolder callback to the generic RecyclerViewHolder signature. */
class FilterClickWrapper(private val delegate: ((FilterViewHolder) -> Unit)) : Function1<RecyclerViewHolder<*>, Unit> {
    /**
     * The unchecked cast throws ClassCastException for any holder that is not a FilterViewHolder,
     * so register this only for filter rows.
     */
    override fun invoke(viewHolder: RecyclerViewHolder<*>) {
        delegate(viewHolder as FilterViewHolder)
    }
}
