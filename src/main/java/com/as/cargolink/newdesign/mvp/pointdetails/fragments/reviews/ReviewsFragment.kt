/*
 * Keeps the paging state of the reviews tab and feeds pages from the presenter into
 * ReviewsAdapter. Binding the last row asks for the next page. addReviews records the server total
 * and appends the rows, and showProgressBar(false) frees paging again. A comment added anywhere in
 * the activity arrives through CargolinkMaps' observer, which clears the list and calls the
 * presenter's reload.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails.fragments.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.`as`.cargolink.cargolink.CargolinkMaps
import com.`as`.cargolink.cargolink.R
import com.`as`.cargolink.model.TruckSpots
import com.`as`.cargolink.newdesign.data.model.review.ReviewsResponseModelIn
import com.`as`.cargolink.newdesign.extensions.visibleOrGone
import com.`as`.cargolink.newdesign.mvp.dialogs.photo.PhotoDialog
import rx.Observer
import rx.observers.Observers

/**
 * The reviews tab of the point details screen. Pages of 10 are loaded while the list is read, and
 * the list starts over when a review is added.
 */
class ReviewsFragment : MvpAppCompatFragment(), ReviewsView {

    @InjectPresenter
    lateinit var presenter: ReviewsPresenter

    @ProvidePresenter
    fun providePresenter(): ReviewsPresenter = ReviewsPresenter(truckSpots)

    val truckSpots: TruckSpots
        get() = requireArguments().getSerializable(KEY_TRUCK_SPOT) as TruckSpots

    /**
     * page counts the pages this fragment asked for. total is the review count from the latest
     * response, and paging stops once the list holds that many rows.
     */
    private var page = 0
    private var total = 0
    private var isPageLoading = false

    private val adapter = ReviewsAdapter(
        onPhotoClick = { photo -> context?.let { PhotoDialog(it, photo.origin ?: photo.preview, photo.type).show() } },
        onLastShown = { loadNextPage() }
    )

    /**
     * Created lazily so that the same instance is registered in onViewCreated and removed in
     * onDestroyView.
     */
    private val onCommentAddedObserver: Observer<Void> by lazy {
        Observers.create<Void> { reload() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reviews, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.reviewsRV)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        (activity as? CargolinkMaps)?.addOnCommentAddedObserver(onCommentAddedObserver)
    }

    override fun onDestroyView() {
        (activity as? CargolinkMaps)?.removeOnCommentAddedObserver(onCommentAddedObserver)
        super.onDestroyView()
    }

    private fun loadNextPage() {
        // With total 25 and 20 rows shown, another page is asked for. At 25 rows nothing more is
        // loaded, and the same holds while total is still 0 because no response has come.
        if (isPageLoading || adapter.itemCount >= total) return
        isPageLoading = true
        page++
        presenter.getReviews(page)
    }

    private fun reload() {
        page = 0
        total = 0
        // Set before clearing, so no page is asked for until the presenter's reload answers.
        isPageLoading = true
        adapter.clear()
        presenter.reload()
    }

    override fun addReviews(reviewsResponseModelIn: ReviewsResponseModelIn) {
        isPageLoading = false
        total = reviewsResponseModelIn.total
        adapter.addReviews(reviewsResponseModelIn.comments)
        // The empty text shows only when the list still has no rows after this page.
        view?.findViewById<TextView>(R.id.text_no_comments)?.visibleOrGone(adapter.itemCount == 0)
    }

    override fun showProgressBar(show: Boolean) {
        // Hiding the progress also clears isPageLoading, so paging can resume even when no page
        // was added.
        if (!show) isPageLoading = false
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibleOrGone(show)
    }

    companion object {
        const val KEY_TRUCK_SPOT = "KEY_TRUCK_SPOT"

        fun newInstance(truckSpots: TruckSpots) = ReviewsFragment().apply {
            arguments = bundleOf(KEY_TRUCK_SPOT to truckSpots)
        }
    }
}
