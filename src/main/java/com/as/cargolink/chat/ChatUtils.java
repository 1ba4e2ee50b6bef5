package com.as.cargolink.chat;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.ImageView;

import com.as.cargolink.cargolink.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers of the chat check-ins: distance between two senders, message dates and avatars.
 */
public class ChatUtils {

    private static final double EARTH_RADIUS_M = 6371000d;

    /**
     * Distance in metres between two points (degrees), the heights el1 / el2 in metres taken into
     * account. Note the argument order: both latitudes first, then both longitudes.
     */
    public static double distance(double lat1, double lat2, double lon1, double lon2, double el1, double el2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double ground = 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        double height = el1 - el2;
        return Math.sqrt(ground * ground + height * height);
    }

    /**
     * A QuickBlox created_at value ("2016-05-12T10:20:30Z", UTC, or Unix seconds) as local
     * "dd.MM.yyyy HH:mm" (12-hour "h:mm a" when the device uses it). Text that is neither comes
     * back unchanged.
     */
    public static String convertQuickBloxDateToCargolinkFormat(String createdAt, Context context) {
        if (TextUtils.isEmpty(createdAt)) {
            return "";
        }
        Date date = null;
        if (TextUtils.isDigitsOnly(createdAt)) {
            date = new Date(Long.parseLong(createdAt) * 1000L);
        } else {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                date = utc.parse(createdAt);
            } catch (ParseException e) {
                return createdAt;
            }
        }
        boolean is24Hour = context == null || DateFormat.is24HourFormat(context);
        return new SimpleDateFormat(is24Hour ? "dd.MM.yyyy HH:mm" : "dd.MM.yyyy h:mm a", Locale.getDefault())
                .format(date);
    }

    /** Loads the round avatar from the url; with no url, or when loading fails, ic_no_avatar. */
    public static void loadUserAvatar(Context context, ImageView imageView, String photoUrl) {
        if (context == null || imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(photoUrl) || "null".equals(photoUrl)) {
            imageView.setImageResource(R.drawable.ic_no_avatar);
            return;
        }
        Glide.with(context.getApplicationContext())
                .load(photoUrl)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_no_avatar)
                        .error(R.drawable.ic_no_avatar))
                .into(imageView);
    }
}
