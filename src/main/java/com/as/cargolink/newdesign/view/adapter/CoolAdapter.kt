/*
 * Adds whole-list replacement and appending to CoolAdapterRaw's typed item list.
 */
package com.`as`.cargolink.newdesign.view.adapter

abstract class CoolAdapter : CoolAdapterRaw() {
    open fun updateItems(data:List<Any>){
        this.data.clear()
        this.data.addAll(data)

        notifyDataSetChanged()
    }

    open fun addData(list: List<Any>){
        val prevPosition = data.size

        data.addAll(list)
        val newPosition = data.size

        // Example: with 3 items, appending 2 notifies an insert of 2 rows starting at position 3.
        notifyItemRangeInserted(prevPosition, list.size)
    }

}
