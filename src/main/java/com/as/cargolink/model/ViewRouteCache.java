/*
 * Caches the four text views of a route row, the origin and destination town and country, finding
 * each by id on first access and returning the stored field afterwards.
 */
package com.as.cargolink.model;

import android.view.View;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;

/**
 * This class define ViewRouteCache model
 */
public class ViewRouteCache {
	private View baseView;
	private TextView from_town;
	private TextView to_town;
	private TextView from_country;
	private TextView to_country;

	public ViewRouteCache(View baseView) {
		this.baseView = baseView;
	}
	/**
	 * Each getter repeats the same null check, so a lookup runs at most once per field unless the
	 * id is absent from the row, in which case the lookup repeats on every call.
	 */
	public TextView getTextViewFromTown(){
		if(from_town == null){
			from_town = (TextView) baseView.findViewById(R.id.from_town);
		}
		return from_town;
	}
	public TextView getTextViewToTown(){
		if(to_town == null){
			to_town = (TextView) baseView.findViewById(R.id.to_town);
		}
		return to_town;
	}
	public TextView getTextViewFromCountry(){
		if(from_country == null){
			from_country = (TextView) baseView.findViewById(R.id.from_country);
		}
		return from_country;
	}
	public TextView getTextViewToCountry(){
		if(to_country == null){
			to_country = (TextView) baseView.findViewById(R.id.to_country);
		}
		return to_country;
	}
}
