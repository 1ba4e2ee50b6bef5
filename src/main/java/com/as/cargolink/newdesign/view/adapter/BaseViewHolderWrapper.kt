/*
 * Describes one RecyclerView cell type: a layout resource to inflate or a function that builds the
 * view, plus a callback that fills that view with an item. createViewHolder, or calling the
 * wrapper like a function, makes a ViewHolder whose onBind passes the holder's itemView and the
 * item to that callback.
 */
package com.`as`.cargolink.newdesign.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class BaseViewHolderWrapper<T> : SimpleViewHolderWrapper<T> {
    val layoutId: Int
    private var viewCreator: ((ViewGroup) -> View)? = null
    val onBind:(View, T) -> Unit

    constructor(layoutId:Int, onBind: (View, T) -> Unit){
        this.layoutId = layoutId
        this.onBind = onBind
    }

    constructor(viewCreator: (ViewGroup) -> View, onBind: (View, T) -> Unit){
        // -1 marks that no layout is used, since createViewHolder takes the viewCreator branch
        // whenever one is set.
        this.layoutId = -1
        this.viewCreator = viewCreator
        this.onBind = onBind
    }

    class ViewHolder<T>(view: View, private val onBind: (View, T) -> Unit) : SimpleViewHolder<T>(view){
        override fun onBind(item: T) {
            onBind.invoke(itemView, item)
        }
    }

    override fun createViewHolder(parent: ViewGroup): SimpleViewHolder<T> {
        val view = if(viewCreator == null) LayoutInflater.from(parent.context).inflate(layoutId, parent, false) else viewCreator!!.invoke(parent)
        return BaseViewHolderWrapper.ViewHolder(view, onBind)
    }

    operator fun invoke(parent: ViewGroup): SimpleViewHolder<T> {
        return createViewHolder(parent)
    }
}
