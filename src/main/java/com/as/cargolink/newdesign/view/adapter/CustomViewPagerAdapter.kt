/*
 * Pages through plain views rather than fragments: each Item pairs a tab title with a function
 * that builds its page. instantiateItem calls that function, adds the view to the container and
 * returns the view itself as the page key. For that reason isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package com.`as`.cargolink.newdesign.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

class CustomViewPagerAdapter : PagerAdapter(){
    val items: MutableList<Item> = ArrayList()


    class Item(val title:String, val creator: (inflater: LayoutInflater, parent: ViewGroup) -> View)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val creator = items[position].creator

        // A new view is built every time the pager instantiates this position, and none is cached.
        val view = creator.invoke(LayoutInflater.from(container.context), container)
        container.addView(view)

        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view==`object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun setItems(list:List<Item>){
        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].title
    }
}
