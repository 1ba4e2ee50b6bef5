/*
 * Caches the time, day and date text views of a history row, looking each one up by id on its
 * first request and returning the stored field afterwards. A lookup that finds nothing leaves the
 * field null, so it is retried on the next call.
 */
package com.as.cargolink.model;

import android.view.View;
import android.widget.TextView;

import com.onesignal.R;

/*This class defines ViewHistoryCache model*/

public class ViewHistoryCache {
	private View baseView;
	private TextView time;
	private TextView day;
	private TextView date;

	public ViewHistoryCache(View baseView) {
		this.baseView = baseView;
	}

	public TextView getTextViewTime() {
		if (time == null) {
			// Resolves the id through the R class imported at the top, while the day and date
			// getters name the app's own R class in full.
			time = (TextView) baseView.findViewById(R.id.time);
		}
		return time;
	}

	public TextView getTextViewDay() {
		if (day == null) {
			day = (TextView) baseView.findViewById(com.as.cargolink.cargolink.R.id.day);
		}
		return day;
	}

	public TextView getTextViewDate() {
		if (date == null) {
			date = (TextView) baseView.findViewById(com.as.cargolink.cargolink.R.id.date);
		}
		return date;
	}

}
