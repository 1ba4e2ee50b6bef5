/*
 * Map helpers for truck spots. They format coordinates, open an in-app route builder from the
 * user's location to a spot, launch an external map app through a geo URI, and round numbers. The
 * route builder hands its picked path back to the same activity, which pops the fragment and draws
 * the route.
 */
package com.as.cargolink.newdesign.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.as.cargolink.cargolink.CargolinkMaps;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.fragments.RouteBuilderFragment;
import com.as.cargolink.model.TruckSpots;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class GeoUtils {

    public static final int ROUND_SIZE = 5;
    private static final String GEO_DOUBLE_FORMAT = "%.5f";

    /**
     * Each coordinate gets five decimals in the default locale, and any decimal comma is then
     * turned into a dot so the output reads the same in every locale; for example 52.1234567 and
     * 13.4 give "52.12346, 13.40000".
     */
    public static String latAndLngToString(double latitude, double longitude) {

        return String.format(Locale.getDefault(), GEO_DOUBLE_FORMAT, latitude)
                .replace(',', '.')
                + ", " +
                String.format(Locale.getDefault(), GEO_DOUBLE_FORMAT, longitude)
                        .replace(',', '.');
    }

    public static void openRouteBuilderFragment(final CargolinkMaps activity, final TruckSpots mapSpots) {
        LatLng myLatLng = null;
        if (activity != null) {
            // set start position
            myLatLng = activity.returnLocation();
        }

        // The start falls back to 0,0 when there is no activity or no location. The spot's string
        // coordinates must parse as doubles, or parseDouble throws.
        RouteBuilderFragment fragment = RouteBuilderFragment.newInstance(myLatLng == null ? new LatLng(0, 0) : myLatLng, new LatLng(Double.parseDouble(mapSpots.getLatitude()), Double.parseDouble(mapSpots.getLongitude())));
        fragment.setRoutePickerListener(new RouteBuilderFragment.RoutePickerListener() {
            @Override
            public void onRoutePicked(List<LatLng> path) {
                if (activity != null) {
                    // Backing out first removes the route builder through the back stack, and only
                    // then is the picked path drawn.
                    activity.onBackPressed();
                    activity.buildRoute(path, 5000);
                }
            }
        });

        if (activity != null) {
            // The fragment is shown only with a non-null activity, and addToBackStack is what lets
            // onBackPressed in the listener remove it.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    public static void openNavigator(final Activity activity, final TruckSpots mapSpots) {
        try {
            String label = mapSpots.getName();
            String uriBegin = "geo:" + mapSpots.getLatitude() + "," + mapSpots.getLongitude();
            String query = mapSpots.getLatitude() + "," + mapSpots.getLongitude();
            // The label goes in parentheses after the coordinates in q, the geo URI form for a
            // named pin. Encoding stops spaces or symbols in the name from breaking the URI, and
            // z=16 sets the zoom.
            String encodedQuery = Uri.encode(query + "(" + label + ")");
            String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
            Uri uri = Uri.parse(uriString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public static void openNavigator(final Activity activity, LatLng latLng) {
        try {
            String uriBegin = "geo:" + latLng.latitude + "," + latLng.longitude;
            String query = latLng.latitude + "," + latLng.longitude;
            // This builds the same URI as the spot version, but with an empty label.
            String encodedQuery = Uri.encode(query + "()");
            String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
            Uri uri = Uri.parse(uriString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }


    public static double round(double value, int places) {
        // Moving to the next bit pattern nudges the value one ulp away from zero, for negatives
        // too, so a value stored just below a tie rounds outward. For example, round(1.23456, 2)
        // scales to about 123.456, Math.round gives 123, and the result is 1.23.
        value = Double.longBitsToDouble(Double.doubleToLongBits(value) + 1);
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }
}
