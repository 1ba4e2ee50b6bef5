/*
 * Maps item classes to RecyclerView view types and view-holder builders. Subclasses call
 * registerItem once per model class, and each call hands out a new numeric view type.
 * getItemViewType finds the registration whose class the item is an instance of,
 * onCreateViewHolder looks up that registration again by its number, and onBindViewHolder passes
 * the item to the holder. Items of unregistered classes get view type -1 and a plain TextView
 * placeholder.
 */
package com.`as`.cargolink.newdesign.view.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Hashtable

abstract class CoolAdapterRaw : RecyclerView.Adapter<SimpleViewHolder<*>> {
    interface BindInterface {
        fun createViewHolder(parent: ViewGroup): SimpleViewHolder<*>
    }

    private var viewIdStartValue: Int = 0
    protected val data = ArrayList<Any>()

    class CellInfo(val bindInterface: BindInterface, val layoutId: Int)
    /**
     * Keyed by model class, so registering the same class again replaces its earlier view type and
     * builder.
     */
    private val mCellInfoMap = Hashtable<Class<*>, CellInfo>()
    private val viewIdGenerator: ViewIdGenerator

    constructor(viewIdStartValue: Int) : super() {
        this.viewIdGenerator = ViewIdGenerator(viewIdStartValue)
    }

    constructor() : super() {
        this.viewIdGenerator = ViewIdGenerator(0)
    }

    protected fun registerItem(
        objectClass: Class<*>,
        builder: (parent: ViewGroup) -> SimpleViewHolder<*>
    ): Int {
        // Types count up from the start value: with the default 0, the first registration gets 1
        // and the second gets 2.
        val generate: Int = viewIdGenerator.generate()
        val bindInterface: BindInterface = object : BindInterface {
            override fun createViewHolder(parent: ViewGroup): SimpleViewHolder<*> {
                return builder.invoke(parent)
            }
        }
        val info = CellInfo(bindInterface, generate)
        mCellInfoMap[objectClass] = info

        return generate
    }

    protected inline fun <reified T> registerItem(noinline builder: (parent: ViewGroup) -> SimpleViewHolder<T>): Int{
        return this.registerItem(T::class.java, builder)
    }

    protected inline fun <reified T> registerItem(wrapper: SimpleViewHolderWrapper<T>):Int{
        return this.registerItem(T::class.java) { parent -> wrapper.createViewHolder(parent) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<*> {
        var entry: Map.Entry<Class<*>, CellInfo>? = null

        // The map is keyed by class rather than by view type, so finding a type takes a linear
        // scan.
        for(e in mCellInfoMap.entries){
            if(e.value.layoutId == viewType){
                entry = e
                break
            }
        }

        if(entry != null){
            return entry.value.bindInterface.createViewHolder(parent)
        }

        // Reached for view type -1, which no registration is given when counting starts at 0 or
        // above.
        val view = TextView(parent.context)

        return object : SimpleViewHolder<Any>(view){
            override fun onBind(item: Any) {
                (itemView as TextView).text = "VIEW NOT EXIST"
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<*>, position: Int) {
        val holder = holder as SimpleViewHolder<Any>

        val item = getItemAt(position)

        holder.onBind(item)
    }

    fun getItemAt(position: Int): Any{
        return data[position]
    }

    protected fun getCellInfo(someModel: Any):CellInfo?{
        for(entry in mCellInfoMap.entries){
            // isInstance also matches subclasses and implemented interfaces, so when several
            // registered classes fit, the Hashtable iteration decides which one wins.
            if(entry.key.isInstance(someModel)){
                return entry.value
            }
        }
        return null
    }

    override fun getItemViewType(position: Int): Int {
        val model = data[position]

        val info = getCellInfo(model)

        if(info == null) return -1

        return info.layoutId
    }

    fun update(){
        // Rebinds every current row without reporting any insert or removal.
        this.notifyItemRangeChanged(0, data.size)
    }

    fun updateItem(position: Int, item: Any){
        if(position < 0) return

        data[position] = item

        this.notifyItemChanged(position)
    }

    fun removeItem(position: Int){
        // removeItem(Any) passes -1 when indexOf does not find the item, and this guard returns
        // without changing anything.
        if(position < 0) return

        data.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, data.size)
    }

    fun removeItem(any:Any){
        val position = data.indexOf(any)
        removeItem(position)
    }

    private class ViewIdGenerator(startValue: Int) {
        private var viewIdCount = startValue

        fun generate(): Int {
            return ++viewIdCount
        }
    }
}
