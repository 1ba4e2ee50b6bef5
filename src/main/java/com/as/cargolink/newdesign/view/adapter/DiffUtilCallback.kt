/*
 * Tells DiffUtil how two lists differ by asking each old item whether it matches the new one, when
 * both implement ISmartModel. Any other pair counts as different, so it is reported as removed and
 * inserted.
 */
package com.`as`.cargolink.newdesign.view.adapter

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallback(
	val oldList: List<Any>,
	val newList: List<Any>
) : DiffUtil.Callback() {
	override fun getOldListSize(): Int = oldList.size
	override fun getNewListSize(): Int = newList.size

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldList[oldItemPosition]
		val newItem = newList[newItemPosition]

		return when {
			oldItem is ISmartModel && newItem is ISmartModel -> oldItem.areItemsTheSame(newItem)
			else -> false
		}
	}

	override fun areContentsTheSame(oldItemIndex: Int, newIndex: Int): Boolean {
		val oldItem = oldList[oldItemIndex]
		val newItem = newList[newIndex]

		return when {
			// DiffUtil asks this only for pairs matched by areItemsTheSame; false marks that
			// position as changed.
			oldItem is ISmartModel && newItem is ISmartModel -> oldItem.isContentsTheSame(newItem)
			else -> false
		}
	}
}
