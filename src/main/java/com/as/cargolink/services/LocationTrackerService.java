package com.as.cargolink.services;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.as.cargolink.rest.TrackUserLocation;

/**
 * Tracks the driver's route for the server: every TRACK_INTERVAL_MS (when the driver moved at least
 * TRACK_DISTANCE_M) the position is uploaded to mobileapi/trackposition. Each sample also goes back
 * to the starter through the PendingIntent it passed under "LOCATION_SERVICE", with RESULT_OK and
 * the extras "latitude" and "longitude". Without location permission it waits and tracks nothing.
 */
public class LocationTrackerService extends Service implements LocationListener {

    private static final String TAG = "LocationTrackerService";

    private static final String PARAM_PINTENT = "LOCATION_SERVICE";

    private static final long TRACK_INTERVAL_MS = 5 * 60 * 1000L;
    private static final float TRACK_DISTANCE_M = 500f;

    private PendingIntent pendingIntent;
    private boolean listening;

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
        // One provider is enough for a track: GPS when on, else the network position.
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            manager.requestLocationUpdates(provider, TRACK_INTERVAL_MS, TRACK_DISTANCE_M, this, Looper.getMainLooper());
            listening = true;
        } catch (SecurityException | IllegalArgumentException e) {
            Log.w(TAG, "location updates refused", e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        new TrackUserLocation(this, location.getLatitude(), location.getLongitude());
        if (pendingIntent == null) {
            return;
        }
        Intent result = new Intent()
                .putExtra("latitude", location.getLatitude())
                .putExtra("longitude", location.getLongitude());
        try {
            pendingIntent.send(this, Activity.RESULT_OK, result);
        } catch (PendingIntent.CanceledException e) {
            // The starter is gone; the upload goes on without it.
            pendingIntent = null;
        }
    }

    private void stopListening() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(this);
        }
        listening = false;
    }

    @Override
    public void onDestroy() {
        stopListening();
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
        // Switching from the network position to GPS once GPS is turned on.
        if (LocationManager.GPS_PROVIDER.equals(provider) && listening) {
            stopListening();
        }
        startListening();
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Falling back to the network position when GPS is turned off.
        if (LocationManager.GPS_PROVIDER.equals(provider) && listening) {
            stopListening();
            startListening();
        }
    }
}
