/*
 * Caches lookups of a list row's icon and two text views: each getter calls findViewById on the
 * stored row view only while its field is null, then returns the cached view on later calls. If an
 * id is missing from the row, the lookup returns null and is repeated on every call.
 */
package com.as.cargolink.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;

/**
 * This class define ViewFavoriteCache model
 */
public class ViewFavoriteCache {
	private View baseView;
	private ImageView spot_icon;
	private TextView favorite_spot_title;
	private TextView favorite_address;

	public ViewFavoriteCache(View baseView) {
		this.baseView = baseView;
	}

	public ImageView getSpotIcon(){
		if (spot_icon == null) {
			spot_icon = (ImageView) baseView.findViewById(R.id.spot_icon);
		}
		return spot_icon;
	}

	public TextView getFavoriteSpotTitle(){
		if (favorite_spot_title == null) {
			favorite_spot_title = (TextView) baseView.findViewById(R.id.favorite_spot_title);
		}
		return favorite_spot_title;
	}

	public TextView getFavoriteAddress(){
		if (favorite_address == null) {
			favorite_address = (TextView) baseView.findViewById(R.id.favorite_address);
		}
		return favorite_address;
	}


}
