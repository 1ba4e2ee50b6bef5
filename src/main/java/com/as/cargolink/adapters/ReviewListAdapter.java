/*
 * Binds Review objects to rows of the review_spot_item layout through a ViewReviewCache kept in
 * each row's tag, setting fonts on fresh and recycled rows. convertTime formats a seconds
 * timestamp as a coarse age with 30-day months. The static loadImageFromUrl fetches an image and
 * follows one redirect, as the point-review adapter's helpers do.
 */
package com.as.cargolink.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.ViewReviewCache;
import com.as.cargolink.parseapp.Review;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.List;

/**
 * Review Adapter For ListView
 *
 */
public class ReviewListAdapter extends ArrayAdapter<Review> {

	boolean isTitle = false;
	final Activity activity;


	/**
	 * Resource id 0 is passed because rows are inflated in getView, not by ArrayAdapter.
	 */
	public ReviewListAdapter(Activity activity, List<Review> objects) {
		super(activity, 0, objects);
		this.activity = activity;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewReviewCache viewCache;
		
		// Only a fresh row gets a new holder and base fonts; recycled rows reuse the holder stored
		// in the tag.
		if(rowView == null){
			LayoutInflater inflater = activity.getLayoutInflater();
			rowView = inflater.inflate(R.layout.review_spot_item, null);
			viewCache = new ViewReviewCache(rowView);

			viewCache.getTextViewUserName().setTypeface(Constants.getOpenSansBold(activity));
			viewCache.getTextViewReview().setTypeface(Constants.getOpenSansRegular(activity));
			viewCache.getTextViewTime().setTypeface(Constants.getOpenSansRegular(activity));

			rowView.setTag(viewCache);
		}else{
			viewCache = (ViewReviewCache)rowView.getTag();
		}
		
		Review currentReview = getItem(position);
		
		// Applied on each bind, so the review text is semi-bold whatever the fresh-row setup
		// chose.
		viewCache.getTextViewReview().setTypeface(Constants.getOpenSansSemiBold(activity));
		viewCache.getTextViewTime().setTypeface(Constants.getOpenSansRegular(activity));

		return rowView;
	}


	/**
	 * The timestamp is seconds since the epoch. With 30-day months, 45 days gives mounth 1 and the
	 * month string, while 29 days gives day 29 and the day string; a future time falls through to
	 * just-now.
	 */
	private String convertTime(String time){

		if(time == null)
			return "";

		Date lastLoginTime = new Date();
		lastLoginTime.setTime(Long.valueOf(time)*1000);
		long dif = System.currentTimeMillis() - lastLoginTime.getTime();

		final long sec = (dif / 1000);
		final long min = (dif / 60000);
		final long hour = (dif / 3600000);
		final long day = hour/24;
		final long mounth = day/30;
		final long year = mounth/12;

		if(year > 0){
			return year+ activity.getResources().getString(R.string.year);
		} else if(mounth > 0){
			return mounth + activity.getResources().getString(R.string.month);
		} else if(day > 0){
			return day + activity.getResources().getString(R.string.day);
		} else if(hour > 0){
			return hour + activity.getResources().getString(R.string.hour);
		} else if(min > 0){
			return min + activity.getResources().getString(R.string.min);
		} else if(sec > 0){
			return sec + activity.getResources().getString(R.string.sec);
		}  else {
			return activity.getResources().getString(R.string.just_now);
		}
	}

	/**
	 * Opens the Location target once for redirect codes 301, 302, 303 and 307, and otherwise reads
	 * the body. Connection errors are swallowed, and the stream and connection are closed after
	 * decoding.
	 */
	static public Drawable loadImageFromUrl(String url) {
		Drawable d;
		InputStream is = null;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();

			int status = conn.getResponseCode();
			if (status == HttpURLConnection.HTTP_MOVED_TEMP
					|| status == HttpURLConnection.HTTP_MOVED_PERM
					|| status == HttpURLConnection.HTTP_SEE_OTHER
					|| status == HttpURLConnection.HTTP_MOVED_TEMP)
			{
				String newUrl = conn.getHeaderField("location");
				is = new URL(newUrl).openStream();

			} else  if (status == 307) {
				String newUrl = conn.getHeaderField("location");
				is = new URL(newUrl).openStream();
			} else {
				is = conn.getInputStream();
			}

		} catch (IOException e) {

		} catch(Exception e) {

		}
		// is may still be null here if connecting failed.
		d = Drawable.createFromStream(is, "src");
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		if (conn != null) {
			conn.disconnect();
		}
		return d;
	}
	
}
