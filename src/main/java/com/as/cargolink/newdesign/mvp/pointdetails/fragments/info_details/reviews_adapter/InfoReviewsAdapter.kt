package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.info_details.reviews_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.cargolink.databinding.ItemReviewBinding
import com.`as`.cargolink.newdesign.mvp.dialogs.photo.PhotoDialog
import com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews.ReviewsAdapter
import com.`as`.cargolink.newdesign.utils.PhotoUtils

/**
 * Reviews of one service of a point (toilet, shower, cafe, gas station), newest list replacing the
 * previous one.
 */
class InfoReviewsAdapter : RecyclerView.Adapter<InfoReviewsAdapter.ReviewViewHolder>() {

    private val reviews = ArrayList<ReviewVM>()

    fun updateReviews(reviews: List<ReviewVM>) {
        this.reviews.clear()
        this.reviews.addAll(reviews)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
        ReviewViewHolder(ItemReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val review = reviews[position]
        val binding = holder.binding
        val context = binding.root.context

        PhotoUtils.load(binding.itemReviewUserPhoto, review.avatar, R.drawable.ic_no_avatar)
        binding.itemReviewUserName.text = review.userName
        binding.itemReviewDate.text = review.date
        // Pros and cons are shown one under the other; a missing part is left out.
        binding.itemReviewDescription.text = listOfNotNull(review.advantages, review.disadvantages)
            .joinToString("\n")
        binding.itemReviewDescription.visibility =
            if (review.advantages == null && review.disadvantages == null) View.GONE else View.VISIBLE

        // Rows are recycled, so the previous row's thumbnails are removed first.
        binding.itemReviewLayoutPhotos.removeAllViews()
        binding.photos.visibility = if (review.photos.isEmpty()) View.GONE else View.VISIBLE
        review.photos.forEach { photo ->
            ReviewsAdapter.addPhotoThumbnail(binding.itemReviewLayoutPhotos, photo) {
                PhotoDialog(context, photo.origin ?: photo.preview, photo.type).show()
            }
        }
        // No divider under the last review.
        binding.divider.visibility = if (position == reviews.size - 1) View.GONE else View.VISIBLE
    }

    class ReviewViewHolder(val binding: ItemReviewBinding) : RecyclerView.ViewHolder(binding.root)
}
