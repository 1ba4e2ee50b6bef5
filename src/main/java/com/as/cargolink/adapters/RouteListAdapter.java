package com.as.cargolink.adapters;

import android.app.Activity;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.ViewRouteCache;
import com.as.cargolink.parseapp.ToDoRoute;

import java.util.List;

/**
 * Route Adapter For ListView
 *
 */
public class RouteListAdapter extends ArrayAdapter<ToDoRoute> {

	boolean isTitle = false;
	final Activity activity;
	List<Address> listAddresses;
	Thread myThread;
	
	/**
	 * Resource id 0 is passed because getView inflates route_item itself.
	 */
	public RouteListAdapter(Activity activity, List<ToDoRoute> objects) {
		super(activity, 0, objects);
		this.activity = activity;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		View rowView = convertView;
		ViewRouteCache viewCache;

		// Inflate and attach a holder only for a fresh row; recycled rows reuse the tagged holder.
		if (rowView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			rowView = inflater.inflate(R.layout.route_item, null);
			viewCache = new ViewRouteCache(rowView);
			
			rowView.setTag(viewCache);
		} else {
			viewCache = (ViewRouteCache) rowView.getTag();
		}

		ToDoRoute currentRoute = getItem(position);

		viewCache.getTextViewFromTown().setTypeface(Constants.getOpenSansSemiBold(activity));
		viewCache.getTextViewFromCountry().setTypeface(Constants.getOpenSansRegular(activity));
		viewCache.getTextViewToTown().setTypeface(Constants.getOpenSansSemiBold(activity));
		viewCache.getTextViewToCountry().setTypeface(Constants.getOpenSansRegular(activity));

		// Clearing all four fields on every bind keeps a recycled row from showing the previous
		// route's towns and countries.
		viewCache.getTextViewFromCountry().setText("");
		viewCache.getTextViewFromTown().setText("");
		viewCache.getTextViewToCountry().setText("");
		viewCache.getTextViewToTown().setText("");

		return rowView;
	}

	/**
	 * Writes only non-null text, so a null value leaves whatever the view already shows instead of
	 * blanking it.
	 */
	private void setValidatedText(TextView textView, String text){
		if(text != null){
			textView.setText(text);
		}
	}
}
