/*
 * Shows mixed item types in a ListView or Spinner through the same SimpleViewHolder classes.
 * registerItem gives each exact item class a view type, counting from 0. getView builds a holder
 * for a new row and stores it in the view's tag, or reuses the holder from a recycled view's tag,
 * then binds the item that getItem returns. updateItems fills both the data list and
 * ArrayAdapter's internal list, which getItem reads.
 */
package com.`as`.cargolink.newdesign.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import java.util.ArrayList
import java.util.HashMap

/**
 * Resource id 0 is never inflated, because getView builds every row itself.
 */
open class CoolArrayAdapter(context: Context):ArrayAdapter<Any>(context, 0) {
    protected val inflater: LayoutInflater = LayoutInflater.from(context)
    protected val data = ArrayList<Any>()
    private val itemInfoMap = HashMap<Class<*>, ItemInfo>()
    private var autoincrement = 0

    class ItemInfo(val viewType:Int, val viewHolderCreator: (ViewGroup) -> SimpleViewHolder<*>)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder:SimpleViewHolder<*>
        val itemView: View

        if(convertView==null) {
            holder = createViewHolder(parent, getItemViewType(position))
            itemView = holder.itemView
            itemView.tag = holder
        } else {
            val temp = convertView.tag
            // A tag that is not a SimpleViewHolder makes the else branch throw, so the view's tag
            // is kept for the holder.
            holder = if(temp is SimpleViewHolder<*>) temp else null ?: throw IllegalStateException("Do not reassign tag in view, when using it in base array adapter")
            itemView = convertView
        }
        onBindViewHolder(holder, position)
        return itemView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as Any
        // Looks up the exact runtime class, so unlike CoolAdapterRaw a subclass of a registered
        // class is not matched and gets -1.
        val info = itemInfoMap[item.javaClass]
        return info?.viewType ?: -1
    }

    override fun getViewTypeCount(): Int {
        // Example: three classes registered once each get types 0, 1 and 2 and a count of 3.
        return itemInfoMap.keys.size
    }

    open fun registerItem(itemClass: Class<*>, builder: (ViewGroup) -> SimpleViewHolder<*>){
        // Each call takes the next number, even when a class is registered again and its entry is
        // replaced.
        val i = autoincrement++
        val info = ItemInfo(i, builder)
        itemInfoMap[itemClass] = info
    }

    protected inline fun <reified T> registerItem(noinline builder: (ViewGroup) -> SimpleViewHolder<T>){
        registerItem(T::class.java, builder)
    }

    open fun onBindViewHolder(holder: SimpleViewHolder<*>, position: Int) {
        val holder = holder as SimpleViewHolder<Any>
        holder.onBind(getItem(position) as Any)
    }

    open fun createViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<Any>{
        var info:ItemInfo? = null

        for(e in itemInfoMap.entries){
            if(e.value.viewType == viewType){
                info = e.value
                break
            }
        }

        if(info!=null) {
            val creator = info.viewHolderCreator
            return creator.invoke(parent) as SimpleViewHolder<Any>
        } else {
            val view = TextView(parent.context)

            return object : SimpleViewHolder<Any>(view){
                override fun onBind(item: Any) {
                    (itemView as TextView).text = "VIEW NOT EXIST"
                }
            }
        }
    }

    open fun updateItems(items:List<Any>){
        this.data.clear()
        // clear and addAll work on ArrayAdapter's own list, the one getItem reads, while data is
        // kept beside it.
        this.clear()

        this.data.addAll(items)
        this.addAll(items)

        notifyDataSetChanged()
    }
}
