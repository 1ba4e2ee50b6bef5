/*
 * Holds items in one mutable list that the RecyclerView reads through getItemCount and
 * onBindViewHolder. Each update method edits that list first and then sends the matching notify
 * call. Subclasses supply holders through buildViewHolder, and every view type gets the same kind
 * of holder.
 */
package com.`as`.cargolink.newdesign.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер для простейших списков
 */
abstract class SimpleAdapter<T>: RecyclerView.Adapter<SimpleViewHolder<T>>() {
	protected val items = arrayListOf<T>()
	var onItemClicked: ((T) -> Unit)? = null

	abstract fun buildViewHolder(parent: ViewGroup): SimpleViewHolder<T>

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<T> = buildViewHolder(parent)

	override fun getItemCount(): Int = items.size

	override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int) {
		holder.onBind(items[position])
	}

	/**
	 * Replaces the whole list and redraws every row; SmartAdapter overrides this with a diff.
	 */
	open fun updateItems(list: List<T>) {
		items.clear()
		items.addAll(list)
		notifyDataSetChanged()
	}

	fun updateItem(position: Int, item: T) {
		items[position] = item
		notifyItemChanged(position)
	}

	fun removeItem(position: Int) {
		items.removeAt(position)
		notifyItemRemoved(position)
		// Rebinds the rows after the removed position, since their positions shifted down by one.
		notifyItemRangeChanged(position, items.size)
	}

	fun removeItem(item: T) {
		removeItem(items.indexOf(item))
	}
}
