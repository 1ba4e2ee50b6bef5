/*
 * Supplies the static onboarding pages to the slider pager: two or five, depending on showOnlyNew.
 */
package com.`as`.cargolink.newdesign.mvp.slider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.`as`.cargolink.cargolink.R

class SliderAdapter(
    showOnlyNew: Boolean
) : RecyclerView.Adapter<ViewHolder>() {
    private val layouts = if (showOnlyNew) {
        arrayOf(R.layout.onboarding_4, R.layout.onboarding_5)
    } else {
        arrayOf(R.layout.onboarding_1, R.layout.onboarding_2, R.layout.onboarding_3, R.layout.onboarding_4, R.layout.onboarding_5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
        return SliderViewHolder(view)
    }

    /**
     * The layout resource ID serves as the view type, so onCreateViewHolder can inflate viewType
     * directly and each page gets its own layout.
     */
    override fun getItemViewType(position: Int): Int {
        return layouts[position]
    }

    override fun getItemCount(): Int {
        return layouts.size
    }

    /**
     * Pages carry no data, so nothing is bound here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    inner class SliderViewHolder(view: View) : ViewHolder(view)
}
