/*
 * Shows parking history entries as rows with a time, a weekday and a date, and colours the time by
 * a status code. getView reuses rows through a ViewHistoryCache kept in each row's tag. It passes
 * the entry's time string to three formatters that share one conversion: seconds since the epoch
 * become milliseconds, shown in the device's default time zone and locale.
 */
package com.as.cargolink.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.ParkingHistory;
import com.as.cargolink.model.ViewHistoryCache;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ParkingHistoryListAdapter extends ArrayAdapter<ParkingHistory> {

    final Activity activity;
    boolean isTitle = false;

    public ParkingHistoryListAdapter(Activity context, List<ParkingHistory> parkingHistories) {
        super(context, 0, parkingHistories);
        this.activity = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View rowView = view;
        ViewHistoryCache cache;
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(R.layout.history_item, null);
            cache = new ViewHistoryCache(rowView);
            rowView.setTag(cache);
        } else {
            cache = (ViewHistoryCache) rowView.getTag();
        }
        ParkingHistory parkingHistory = getItem(position);
        cache.getTextViewTime().setTypeface(Constants.getOpenSansBold(activity));
        cache.getTextViewDay().setTypeface(Constants.getOpenSansSemiBold(activity));
        cache.getTextViewDate().setTypeface(Constants.getOpenSansRegular(activity));
        cache.getTextViewTime().setText(dateFormaterTime(parkingHistory.getTime()));
        cache.getTextViewDay().setText(dateFormaterDay(parkingHistory.getTime()));
        cache.getTextViewDate().setText(dateFormaterDate(parkingHistory.getTime()));
        // Status "0", "1" and "2" select the no_parking, some_parking and lot_parking borders. Any
        // other value sets nothing, so a recycled row keeps its earlier background.
        switch (parkingHistory.getStatus()) {
            case "0":
                cache.getTextViewTime().setBackgroundResource(R.drawable.no_parking_border);
                break;
            case "1":
                cache.getTextViewTime().setBackgroundResource(R.drawable.some_parking_border);
                break;
            case "2":
                cache.getTextViewTime().setBackgroundResource(R.drawable.lot_parking_border);
                break;
        }
        return rowView;
    }

    protected String dateFormaterTime(String time) {
        // Long.valueOf throws NumberFormatException for an empty or non-numeric string, and
        // getView does not catch it. For example, "3600" becomes 3,600,000 ms, shown as "01:00"
        // when the default zone is UTC.
        long seconds = Long.valueOf(time);
        Date date = new Date(seconds * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    protected String dateFormaterDay(String time) {
        long seconds = Long.valueOf(time);
        Date date = new Date(seconds * 1000L);
        // "EEEE" gives the full weekday name in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }

    protected String dateFormaterDate(String time) {
        long seconds = Long.valueOf(time);
        Date date = new Date(seconds * 1000L);
        // "dd MMMM yyyy" gives a two-digit day, the full month name and a four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(date);
    }
}
