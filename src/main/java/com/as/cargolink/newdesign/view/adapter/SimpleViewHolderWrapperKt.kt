/*
 * Builds a BaseViewHolderWrapper either from a view-creating function or from a layout resource,
 * plus a callback that binds an item to its view. JvmName keeps the Java class name from doubling
 * the Kt suffix.
 */
@file:JvmName("SimpleViewHolderWrapperKt")

package com.`as`.cargolink.newdesign.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun <T> viewHolderWrapper(viewCreator: (parent: ViewGroup) -> View, onBind: (View, T) -> Unit): BaseViewHolderWrapper<T> {
	return BaseViewHolderWrapper<T>(viewCreator, onBind)
}

fun <T> viewHolderWrapper(@LayoutRes layoutId: Int, onBind: (View, T) -> Unit): BaseViewHolderWrapper<T> {
	return BaseViewHolderWrapper<T>(layoutId, onBind)
}
