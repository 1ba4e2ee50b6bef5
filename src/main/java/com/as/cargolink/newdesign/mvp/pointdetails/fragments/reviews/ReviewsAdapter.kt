/*
 * Shows the point's reviews page by page, straight from the server model. The fragment appends
 * each page with addReviews and empties the list with clear. Every bind fills a whole row,
 * choosing between the ten-point mark and the old star bar. Binding the last row calls
 * onLastShown, the only paging trigger, so the owner has to ignore repeat calls while a page is
 * loading. The companion's thumbnail builder is also used by the service review list.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.LayoutItemReviewBinding
import com.`as`.cargolink.cargolink.databinding.LayoutPhotoInReviewBinding
import com.`as`.cargolink.newdesign.data.model.PhotoModelIn
import com.`as`.cargolink.newdesign.data.model.PhotoType
import com.`as`.cargolink.newdesign.data.model.review.ReviewModelIn
import com.`as`.cargolink.newdesign.utils.DateTimeUtils
import com.`as`.cargolink.newdesign.utils.PhotoUtils

/**
 * Reviews of a point, page after page. onLastShown runs whenever the last row is bound, so the
 * next page can be asked for.
 */
class ReviewsAdapter(
    private val onPhotoClick: (PhotoModelIn) -> Unit,
    private val onLastShown: () -> Unit
) : RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder>() {

    /**
     * Every page received so far, in arrival order; its size is what the fragment compares with
     * the server total.
     */
    private val reviews = ArrayList<ReviewModelIn>()

    fun addReviews(newReviews: List<ReviewModelIn>) {
        // A full refresh rebinds the new last row, which calls onLastShown again straight away.
        reviews.addAll(newReviews)
        notifyDataSetChanged()
    }

    fun clear() {
        reviews.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
        ReviewViewHolder(LayoutItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val review = reviews[position]
        val binding = holder.binding

        PhotoUtils.load(binding.reviewPhotoIV, review.avatar, R.drawable.ic_no_avatar)
        binding.userNameTV.text = review.name.orEmpty()

        val createdAt: String? = review.createdAt
        binding.reviewTimeTV.text = if (createdAt.isNullOrBlank()) ""
        else DateTimeUtils.formatMillis(DateTimeUtils.parseStringToCalendar(createdAt).timeInMillis)

        // Pros come first and cons second, joined with a newline; blank parts are dropped, so a
        // review with neither gets an empty text.
        binding.spotReviewTV.text = listOfNotNull(
            review.review?.takeIf { it.isNotBlank() },
            review.reviewNegative?.takeIf { it.isNotBlank() }
        ).joinToString("\n")

        // The ten-point mark replaced the stars; older reviews only have stars.
        val ratingNew = review.ratingNew?.takeIf { it.isNotBlank() && it != "0" }
        // A ratingNew that is null, blank or "0" counts as absent. For example, "0" together with
        // rating "4" shows four stars.
        if (ratingNew != null) {
            binding.rating10TV.visibility = View.VISIBLE
            binding.rating10TV.text = ratingNew
            binding.deprecatedRatingBar.visibility = View.GONE
        } else {
            binding.rating10TV.visibility = View.GONE
            // A rating that is not a number hides the bar. The bar is still reset to 0 so a
            // recycled row keeps no old stars.
            val stars = review.rating?.toFloatOrNull()
            binding.deprecatedRatingBar.visibility = if (stars == null) View.GONE else View.VISIBLE
            binding.deprecatedRatingBar.rating = stars ?: 0f
        }

        val photos = review.photos.orEmpty()
        // Rows are recycled, so the previous row's thumbnails are removed before this review's
        // photos are added.
        binding.photosLayout.removeAllViews()
        binding.photos.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        binding.photosLayout.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        photos.forEach { photo -> addPhotoThumbnail(binding.photosLayout, photo) { onPhotoClick(photo) } }

        binding.divider.visibility = if (position == reviews.size - 1) View.GONE else View.VISIBLE
        // Runs on every bind of the last position, including rebinds after notifyDataSetChanged,
        // not only the first time it is seen.
        if (position == reviews.size - 1) onLastShown()
    }

    class ReviewViewHolder(val binding: LayoutItemReviewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Adds a review photo's thumbnail, with the icon of its type unless it is a general view. */
        fun addPhotoThumbnail(parent: ViewGroup, photo: PhotoModelIn, onClick: () -> Unit) {
            val photoBinding = LayoutPhotoInReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The preview is preferred for the thumbnail; the origin is used only when there is no
            // preview.
            PhotoUtils.load(photoBinding.imageView, photo.preview ?: photo.origin, R.drawable.ic_no_avatar)
            val type = photo.type
            val typeIcon = type?.imageResId
            // The badge is hidden for a photo with no type, a general view, or a type with no
            // icon.
            if (type != null && type != PhotoType.GENERAL_VIEW && typeIcon != null) {
                photoBinding.typeLayout.visibility = View.VISIBLE
                photoBinding.typeIV.setImageResource(typeIcon)
            } else {
                photoBinding.typeLayout.visibility = View.GONE
            }
            photoBinding.root.setOnClickListener { onClick() }
            parent.addView(photoBinding.root)
        }
    }
}
