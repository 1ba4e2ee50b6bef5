/*
 * Lists saved truck spots as rows with a title, an optional address line and a category icon.
 * Views are reused through a ViewFavoriteCache kept in each row's tag.
 */
package com.as.cargolink.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckSpots;
import com.as.cargolink.model.ViewFavoriteCache;

import java.util.List;

public class FavotiteSpotsListAdapter extends ArrayAdapter<TruckSpots> {

    final Activity activity;
    boolean isTitle = false;
    public FavotiteSpotsListAdapter(Activity context, List<TruckSpots> todoSpots) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // ArrayAdapter never uses it.
        super(context, 0, todoSpots);
        this.activity = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View rowView = view;
        ViewFavoriteCache cache;
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(R.layout.item_list_todo, null);
            cache = new ViewFavoriteCache(rowView);
            rowView.setTag(cache);
        } else {
            cache = (ViewFavoriteCache) rowView.getTag();
        }

        TruckSpots truckSpots = getItem(position);

        try {
            cache.getFavoriteSpotTitle().setText(truckSpots.getName());
            cache.getFavoriteAddress().setText(truckSpots.getAddress());
            // Visibility is set in both branches because a recycled row may have been hidden or
            // shown for another spot.
            if (!TextUtils.isEmpty(truckSpots.getAddress())){
                cache.getFavoriteAddress().setVisibility(View.VISIBLE);
            } else {
                cache.getFavoriteAddress().setVisibility(View.GONE);
            }
        } catch (Exception e){
            cache.getFavoriteSpotTitle().setText("");
            cache.getFavoriteAddress().setText("");
        }
        cache.getFavoriteSpotTitle().setTypeface(Constants.getOpenSansRegular(activity));
        cache.getFavoriteAddress().setTypeface(Constants.getOpenSansRegular(activity));

        try {
            // Maps the spot's category ids to a drawable. A failure is ignored, so a recycled row
            // keeps the icon it showed before.
            cache.getSpotIcon().setImageResource(Constants.getDrawebleIdByType(truckSpots.getCategoriesIds()));
        } catch (Exception e){

        }

        return rowView;
    }
}
