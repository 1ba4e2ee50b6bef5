/*
 * Binds a list of map spots to rows that show each spot's name and a star count. Inflated rows are
 * reused through a ViewHolder stored in each row's tag.
 */
package com.as.cargolink.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.model.MapSpots;

import java.util.ArrayList;

public class FavoriteSpotListAdapter extends BaseAdapter {

    private ArrayList<MapSpots> spotses;

    private LayoutInflater l_Inflater;

    public FavoriteSpotListAdapter(Context context, ArrayList<MapSpots> spots) {
        this.spotses = spots;
        l_Inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return spotses.size();
    }

    @Override
    public Object getItem(int position) {
        return spotses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout parameters on the root of the row layout are
            // not applied.
            convertView = l_Inflater.inflate(R.layout.favorite_spot_item, null);
            holder = new ViewHolder();
            holder.spot_rating = (RatingBar) convertView.findViewById(R.id.spot_rating);
            holder.spot_road = (TextView) convertView.findViewById(R.id.spot_road);
            holder.spot_name = (TextView) convertView.findViewById(R.id.spot_name);
            holder.spot_icon = (ImageView) convertView.findViewById(R.id.spot_icon);
            // The holder keeps the child views already looked up, so recycled rows skip
            // findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // setNumStars changes how many stars are drawn, not the rating. The star count and the
        // name are set on every call because a recycled row still carries the previous spot's
        // values.
        holder.spot_rating.setNumStars(spotses.get(position).getSpotsDetail().getCountOfStar());
        holder.spot_name.setText(spotses.get(position).getSpotName());
        return convertView;
    }

    static class ViewHolder {
        TextView spot_name;
        TextView spot_road;
        RatingBar spot_rating;
        ImageView spot_icon;
    }
}
