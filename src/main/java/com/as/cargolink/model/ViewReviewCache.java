/*
 * Holds one review row's view and finds its review text, author name, time, rating bar and round
 * author photo lazily, caching each on first access. Repeated getter calls reuse the cached
 * widget, so the holder has to stay bound to the same row view for its lifetime.
 */
package com.as.cargolink.model;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;

/**
 * This class define ViewReviewCache model
 */
public class ViewReviewCache {
	private View baseView;
	private TextView review;
	private TextView userName;
	private TextView time;
	private RatingBar rating;
	private CircleImageView review_photo;

	public ViewReviewCache(View baseView) {
		this.baseView = baseView;
	}

	public TextView getTextViewReview() {
		if (review == null) {
			review = (TextView) baseView.findViewById(R.id.spot_review);
		}
		return review;
	}

	public TextView getTextViewTime() {
		if (time == null) {
			time = (TextView) baseView.findViewById(R.id.review_time);
		}
		return time;
	}

	public TextView getTextViewUserName() {
		if (userName == null) {
			userName = (TextView) baseView.findViewById(R.id.userName);
		}
		return userName;
	}
	public RatingBar getRatingBar() {
		if (rating == null) {
			rating = (RatingBar) baseView.findViewById(R.id.spot_rating);
		}
		return rating;
	}
	/**
	 * CircleImageView has no import, so it resolves from this package; the cast throws
	 * ClassCastException if the layout's review_photo is a different view type.
	 */
	public CircleImageView getReviewPhoto(){
		if(review_photo == null){
			review_photo = (CircleImageView) baseView.findViewById(R.id.review_photo);
		}
		return review_photo;
	}
}
