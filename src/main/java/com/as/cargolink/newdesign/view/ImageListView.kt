/*
 * Shows a paged photo carousel with a linked tab strip, a photo counter and two add-photo prompts.
 * It switches between an empty-state prompt and the pager depending on whether any photos exist.
 * Callers pass photos through updateImages, which replaces the adapter contents, or addImages,
 * which puts them at the start. Both paths rewrite the counter and the visibility of the tabs.
 * setLoading toggles the progress bar and uses the adapter's current item count to choose which
 * prompt appears.
 */
package com.`as`.cargolink.newdesign.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.newdesign.extensions.onClick
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.extensions.visibleOrInvisible
import com.`as`.cargolink.newdesign.mvp.pointdetails.adapters.PhotoVM
import com.`as`.cargolink.newdesign.mvp.pointdetails.adapters.PhotosViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val photosAdapter = PhotosViewPagerAdapter()

    var onAddPhoto: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_image_list, this)

        // Both prompts forward to the same callback, so taps do nothing while onAddPhoto is unset.
        findViewById<LinearLayout>(R.id.layout_add_photo).onClick { onAddPhoto?.invoke() }
        findViewById<LinearLayout>(R.id.layout_add_photo_2).onClick { onAddPhoto?.invoke() }
        findViewById<TextView>(R.id.count_photos).paintFlags =
            findViewById<TextView>(R.id.count_photos).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        initViewPager()
    }

    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.view_pager_photos).adapter = photosAdapter
        TabLayoutMediator(
            findViewById(R.id.layout_tabs),
            findViewById(R.id.view_pager_photos)
        ) { _, _ -> }.attach()
        // The pager keeps up to three pages on each side of the current one attached, rather than
        // rebuilding them on every swipe.
        findViewById<ViewPager2>(R.id.view_pager_photos).offscreenPageLimit = 3

        // A TabLayout's first child is its tab strip, and the type check skips the styling if it
        // is something else. The transparent divider spaces the tabs apart by the margin_4 width,
        // or 1 px if the context is unavailable.
        val tabStrip = findViewById<TabLayout>(R.id.layout_tabs).getChildAt(0)
        if (tabStrip is LinearLayout) {
            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(ContextCompat.getColor(context, R.color.transparent))
            val dimens = context?.resources?.getDimension(R.dimen.margin_4)?.toInt() ?: 1
            drawable.setSize(dimens, 1)
            tabStrip.dividerDrawable = drawable
        }
    }

    private fun updateImagesInner(images: List<PhotoVM>, clear: Boolean) {
        // The empty prompt shows only when both the incoming list and the adapter are empty.
        // Adding an empty list to existing photos therefore keeps the pager visible.
        val isAddPhotoVisible = images.isEmpty() && photosAdapter.itemCount == 0
        findViewById<ViewPager2>(R.id.view_pager_photos).visibleOrGone(!isAddPhotoVisible)
        findViewById<LinearLayout>(R.id.layout_add_photo).visibleOrGone(isAddPhotoVisible)
        findViewById<LinearLayout>(R.id.layout_add_photo_2).visibleOrGone(!isAddPhotoVisible)

        if (clear) {
            photosAdapter.updatePhotos(images)
        } else {
            photosAdapter.addPhotosToStart(images)
        }
        // The counter is read after the adapter update, so it includes the photos just passed in.
        findViewById<TextView>(R.id.count_photos).text = photosAdapter.count().toString()
        findViewById<TabLayout>(R.id.layout_tabs).visibleOrInvisible(images.size > 1)
        findViewById<TabLayout>(R.id.layout_tabs).scrollTo(0, 0)
    }

    fun setLoading(isLoading: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar_photos).visibleOrGone(isLoading)

        // While loading, both prompts are hidden. Once loading ends, exactly one prompt shows,
        // chosen by whether the adapter holds any item.
        findViewById<LinearLayout>(R.id.layout_add_photo).visibleOrGone(
            !isLoading && photosAdapter.itemCount == 0
        )
        findViewById<LinearLayout>(R.id.layout_add_photo_2).visibleOrGone(
            !isLoading && photosAdapter.itemCount != 0
        )
    }

    fun updateImages(images: List<PhotoVM>) = updateImagesInner(images, true)

    fun addImages(images: List<PhotoVM>) = updateImagesInner(images, false)
}
