/*
 * Fragment pager adapter over a replaceable list of fragments, where the position picks both the
 * fragment and its optional tab title; only the fragment on screen is moved to the resumed state.
 */
package com.`as`.cargolink.newdesign.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragments = ArrayList<Fragment>()
    var tabTitles: List<String>? = null

    fun setFragments(list: List<Fragment>){
        fragments.clear()
        fragments.addAll(list)

        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With no titles set, every tab title is null.
        return tabTitles?.get(position)
    }
}
