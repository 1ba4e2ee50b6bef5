/*
 * Replaces the list through DiffUtil, so RecyclerView receives insert, remove, move and change
 * events instead of a full refresh.
 */
package com.`as`.cargolink.newdesign.view.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class CoolSmartAdapter : CoolAdapterRaw() {

    open fun updateItems(newList:List<Any>){
        val callback = DiffUtilCallback(data, newList)
        val result = DiffUtil.calculateDiff(callback)

        data.clear()
        data.addAll(newList)

        // Dispatched only after data holds the new list, so the adapter's counts match the diff.
        result.dispatchUpdatesTo(this)
    }
}
