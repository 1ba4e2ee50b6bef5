/*
 * Factory that creates a SimpleViewHolder for items of type T inside a given parent.
 */
package com.`as`.cargolink.newdesign.view.adapter

import android.view.ViewGroup

interface SimpleViewHolderWrapper<T> {
	fun createViewHolder(parent: ViewGroup): SimpleViewHolder<T>
}
