// Stand-in for the adapterOf builder of the kiel library (not served by any registry reachable
// here). adapterOf builds a working ListAdapter from the view holders registered in its block:
// each registration is for one item class, inflates its layout, makes its holder from the view and
// binds items through its onBindViewHolder. Items are compared with equals().
package me.ibrahimyilmaz.kiel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

fun <T : Any> adapterOf(block: AdapterBuilder<T>.() -> Unit): ListAdapter<T, RecyclerViewHolder<T>> =
    AdapterBuilder<T>().apply(block).build()

class AdapterBuilder<T : Any> {

    @PublishedApi
    internal val registrations = mutableListOf<Registration<T>>()

    /** Registers the row type used for items of class I. */
    inline fun <reified I : T, VH : RecyclerViewHolder<I>> register(
        @LayoutRes layoutResource: Int,
        noinline viewHolder: (View) -> VH,
        noinline onBindViewHolder: ((VH, Int, I) -> Unit)? = null
    ) {
        @Suppress("UNCHECKED_CAST")
        registrations += Registration(
            I::class.java,
            layoutResource,
            viewHolder as (View) -> RecyclerViewHolder<T>,
            onBindViewHolder as ((RecyclerViewHolder<T>, Int, T) -> Unit)?
        )
    }

    @PublishedApi
    internal fun build(): ListAdapter<T, RecyclerViewHolder<T>> = RegisteredAdapter(registrations.toList())
}

@PublishedApi
internal class Registration<T : Any>(
    val itemClass: Class<*>,
    val layoutResource: Int,
    val createViewHolder: (View) -> RecyclerViewHolder<T>,
    val bind: ((RecyclerViewHolder<T>, Int, T) -> Unit)?
)

private class EqualsDiff<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

private class RegisteredAdapter<T : Any>(
    private val registrations: List<Registration<T>>
) : ListAdapter<T, RecyclerViewHolder<T>>(EqualsDiff<T>()) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val index = registrations.indexOfFirst { it.itemClass.isInstance(item) }
        check(index >= 0) { "No view holder registered for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<T> {
        val registration = registrations[viewType]
        val view = LayoutInflater.from(parent.context).inflate(registration.layoutResource, parent, false)
        return registration.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<T>, position: Int) {
        registrations[holder.itemViewType].bind?.invoke(holder, position, getItem(position))
    }
}
