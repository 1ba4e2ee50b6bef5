/*
 * Supplies a RecyclerView with five fixed onboarding pages, each a static layout. The layout
 * resource id of each page also serves as its view type. This lets onCreateViewHolder inflate the
 * viewType directly, and leaves binding nothing to fill in.
 */
package com.`as`.cargolink.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.`as`.cargolink.cargolink.R

class OnboardingAdapter : RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder>() {

    private val items = arrayOf(
        R.layout.onboarding_1,
        R.layout.onboarding_2,
        R.layout.onboarding_3,
        R.layout.onboarding_4,
        R.layout.onboarding_5,
    )

    /**
     * Returning the layout id puts each page in its own view type. A position outside 0..4 throws.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        return OnboardingViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {

    }


    inner class OnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
