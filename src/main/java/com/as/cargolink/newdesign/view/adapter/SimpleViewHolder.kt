/*
 * Base holder that binds one item of type T to its view, with helpers to inflate a layout, drop
 * click handling and set margins on the item view.
 */
package com.`as`.cargolink.newdesign.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class SimpleViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

	/**
	 * Inflates against the parent so the root gets matching layout params, with attachToRoot false
	 * because RecyclerView attaches the view itself.
	 */
	constructor(parent: ViewGroup, idLayout: Int) : this(
		LayoutInflater.from(parent.context).inflate(idLayout, parent, false)
	)

	var onClick: ((T) -> Unit)? = null

	fun removeClickListener() {
		itemView.setOnClickListener(null)
		itemView.isClickable = false
	}

	fun getItemView(): View = itemView

	abstract fun onBind(item: T)

	fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
		// Throws if the item view's layout params are null or not margin params; assigning them
		// back requests a new layout.
		val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
		params.setMargins(left, top, right, bottom)
		itemView.layoutParams = params
	}

	fun setMargin(size: Int) = setMargin(size, size, size, size)
}
