/*
 * Wraps a typed bind callback to fit the generic four-argument shape; invoke narrows the holder
 * and item, while position and payloads pass through unchanged.
 */
package com.`as`.cargolink.core.presentation.adapters

import com.`as`.cargolink.core.domain.models.Filter
import com.`as`.cargolink.presentation.holders.FilterViewHolder

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

/** Adapts a typed payload bind callback to the generic RecyclerViewHolder signature. */
class FilterPayloadWrapper(private val delegate: ((FilterViewHolder, Int, Filter, List<Any>) -> Unit))
    : Function4<RecyclerViewHolder<*>, Int, Any, List<Any>, Unit> {
    override fun invoke(viewHolder: RecyclerViewHolder<*>, position: Int, item: Any, payloads: List<Any>) {
        // Both casts are unchecked at runtime, so a different holder or item type throws
        // ClassCastException.
        delegate(viewHolder as FilterViewHolder, position, item as Filter, payloads)
    }

}
