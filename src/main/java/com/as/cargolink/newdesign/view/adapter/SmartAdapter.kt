/*
 * Adapter for ISmartModel items that sends only the computed per-item changes instead of a full
 * refresh.
 */
package com.`as`.cargolink.newdesign.view.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Адаптер для больших списков
 */
abstract class SmartAdapter<T: ISmartModel>: SimpleAdapter<T>() {

	override fun updateItems(list: List<T>) {
		// The diff must be computed before clearing, because the callback reads this same items
		// list; calculateDiff runs on the calling thread.
		val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(items, list))
		items.clear()
		items.addAll(list)
		diffResult.dispatchUpdatesTo(this)
	}
}
