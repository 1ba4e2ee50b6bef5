package com.as.cargolink.services;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckSpots;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Watches the driver's position and reports arriving at a map point: when a new fix lies within
 * ARRIVAL_RADIUS_M of a point of the map database (Constants.db), the point goes back to the
 * starter through the PendingIntent it passed under "pendingIntent" (CargolinkMaps.PARAM_PINTENT),
 * with RESULT_OK and the extras "objectId", "title" and "point" (the TruckSpots). Each point is
 * reported once while the service runs. Without location permission it waits and reports nothing.
 */
public class LocationChangeService extends Service implements LocationListener {

    private static final String TAG = "LocationChangeService";

    private static final String PARAM_PINTENT = "pendingIntent";

    static final float ARRIVAL_RADIUS_M = 100f;

    private static final long MIN_TIME_MS = 10_000L;
    private static final float MIN_DISTANCE_M = 20f;

    // About 111 km per degree of latitude.
    private static final double METRES_PER_DEGREE = 111_000d;

    private PendingIntent pendingIntent;
    private boolean listening;
    private final Set<String> reported = new HashSet<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getParcelableExtra(PARAM_PINTENT) != null) {
            pendingIntent = intent.getParcelableExtra(PARAM_PINTENT);
        }
        startListening();
        return START_NOT_STICKY;
    }

    private void startListening() {
        if (listening) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, "no location permission");
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            for (String provider : manager.getProviders(false)) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                listening = true;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "location updates refused", e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        TruckSpots spot = findPointAt(location);
        if (spot == null || pendingIntent == null || !reported.add(spot.getMapspotsid())) {
            return;
        }
        String objectId = spot.getObjectId() != null ? spot.getObjectId() : spot.getMapspotsid();
        Intent result = new Intent()
                .putExtra("objectId", objectId)
                .putExtra("title", spot.getName())
                .putExtra("point", spot);
        try {
            pendingIntent.send(this, Activity.RESULT_OK, result);
        } catch (PendingIntent.CanceledException e) {
            // The starting screen is gone: nobody is left to report to.
            stopSelf();
        }
    }

    /** The point of the map database nearest to the fix within ARRIVAL_RADIUS_M, or null. */
    private TruckSpots findPointAt(Location location) {
        if (Constants.db == null) {
            return null;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        double dLat = ARRIVAL_RADIUS_M / METRES_PER_DEGREE;
        double dLng = dLat / Math.max(0.01, Math.cos(Math.toRadians(lat)));
        String[] args = {
                String.format(Locale.US, "%.7f", lat - dLat), String.format(Locale.US, "%.7f", lat + dLat),
                String.format(Locale.US, "%.7f", lng - dLng), String.format(Locale.US, "%.7f", lng + dLng)};
        TruckSpots nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        float[] distance = new float[1];
        Cursor cursor = null;
        try {
            cursor = Constants.db.rawQuery("SELECT mapspotsId, objectId, name, address, categoriesIds, latitude, longitude"
                    + " FROM mapspots WHERE latitude BETWEEN ? AND ? AND longitude BETWEEN ? AND ?", args);
            while (cursor.moveToNext()) {
                double pointLat = cursor.getDouble(5);
                double pointLng = cursor.getDouble(6);
                Location.distanceBetween(lat, lng, pointLat, pointLng, distance);
                if (distance[0] <= ARRIVAL_RADIUS_M && distance[0] < nearestDistance) {
                    nearestDistance = distance[0];
                    nearest = new TruckSpots();
                    nearest.setMapspotsid(cursor.getString(0));
                    nearest.setObjectId(cursor.getString(1));
                    nearest.setName(cursor.getString(2));
                    nearest.setAddress(cursor.getString(3));
                    nearest.setCategoriesIds(cursor.getString(4));
                    nearest.setLatitude(String.valueOf(pointLat));
                    nearest.setLongitude(String.valueOf(pointLng));
                }
            }
        } catch (RuntimeException e) {
            // The shared database may be closed under us when the map screen goes away.
            Log.w(TAG, "point lookup failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nearest;
    }

    @Override
    public void onDestroy() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(this);
        }
        listening = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Deprecated callback; still abstract for the SDK levels before 29 (API 21+ app).
    }

    @Override
    public void onProviderEnabled(String provider) {
        startListening();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // The other providers keep reporting.
    }
}
