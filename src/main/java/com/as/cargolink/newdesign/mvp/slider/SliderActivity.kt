/*
 * Shows the onboarding pager and then opens GeoActivity. It reads the slider flag from Prefs to
 * choose between the short and the full set of pages and clears both slider flags. It then wires
 * the next and skip buttons to either advance the pager or leave the screen.
 */
package com.`as`.cargolink.newdesign.mvp.slider

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.`as`.cargolink.activity.BaseActivityOld
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.data.prefs.Prefs
import com.`as`.cargolink.newdesign.mvp.geo.GeoActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SliderActivity : BaseActivityOld() {

    /**
     * Looked up with findViewById on every access, so it is valid only after setContentView has
     * run in onCreate.
     */
    private val viewPager: ViewPager2
        get() = findViewById(R.id.viewPager)

    private val tabLayout: TabLayout
        get() = findViewById(R.id.tabLayout)

    private val nextButton: Button
        get() = findViewById(R.id.nextButton)

    private val skipButton: ImageView
        get() = findViewById(R.id.skipButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slider)

        initViews()
    }

    private fun initViews() {

        val prefs = Prefs(this)
        // Only an explicit false selects the two-page set; pageCount must match the layouts array
        // in SliderAdapter, which also holds 2 or 5 pages.
        val showOnlyNew = prefs.getIsNeedToShowSlider() == false
        val pageCount = if (showOnlyNew) 2 else 5

        prefs.setIsNeedToShowSlider(false)
        prefs.setIsNeedToShowSliderNew(false)

        viewPager.adapter = SliderAdapter(showOnlyNew)
        viewPager.offscreenPageLimit = 4

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        }.attach()

        nextButton.setOnClickListener {
            val item = viewPager.currentItem

            // With five pages, item 3 advances to item 4, while a tap on item 4 calls skip.
            if (item < pageCount - 1) {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            } else {
                skip()
            }
        }

        skipButton.setOnClickListener {
            skip()
        }
    }

    private fun skip() {
        finish()
        startActivity(Intent(this, GeoActivity::class.java))
    }
}
