/*
 * Shows a caller-supplied list of city results in an auto-complete drop-down, splitting each name
 * at its commas into a main line and a second line. The filter never narrows or refreshes
 * anything: it reports the held list as it is. The caller therefore decides the contents and must
 * notify the adapter itself when the list changes.
 */
package com.as.cargolink.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.rest.model.CityResponse;

import java.util.List;

public class CityAutoCompleteAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    /**
     * Holds the caller's list object itself, so changes the caller makes to it appear after the
     * next notifyDataSetChanged.
     */
    private List<CityResponse> mResults;

    public CityAutoCompleteAdapter(Context context, List<CityResponse> results) {
        mContext = context;
        mResults = results;
    }

    public int getCount() {
        return mResults.size();
    }

    public CityResponse getItem(int position) {
        return mResults.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.row_simple_city, parent, false);
        }
        if (getCount() > 0) {
            CityResponse city = getItem(position);
            try {
                // "Town, Region" gives "Town" and "Region", and any parts after the second are
                // dropped. A name without a comma has no second part, so res[1] throws and the
                // catch shows the whole name with a blank second line.
                String res[] = city.getName().split("[,]");
                ((TextView) convertView.findViewById(R.id.text1)).setText(res[0].trim());
                ((TextView) convertView.findViewById(R.id.text2)).setText(res[1].trim());
            } catch (Exception ex) {
                ((TextView) convertView.findViewById(R.id.text1)).setText(city.getName());
                ((TextView) convertView.findViewById(R.id.text2)).setText("");

            }
        } else {
            ((TextView) convertView.findViewById(R.id.text1)).setText(mContext.getResources().getString(R.string.no_result));
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                filterResults.count = mResults.size();
                filterResults.values = mResults;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
            }
        };
        return filter;
    }
}
