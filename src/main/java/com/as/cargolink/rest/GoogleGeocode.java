/*
 * Reverse geocodes a latitude and longitude through AppRepository.geocodeLatLng on a background
 * thread. onPostExecute passes the GeocodeResponse, or null when the lookup threw, to the optional
 * listener on the main thread. The listener is read only at completion, so it must be set before
 * the task finishes.
 */
package com.as.cargolink.rest;

import android.os.AsyncTask;

import com.as.cargolink.model.GeocodeResponse;
import com.as.cargolink.newdesign.data.repository.AppRepository;

import okhttp3.OkHttpClient;

public class GoogleGeocode extends AsyncTask<Void, Void, GeocodeResponse> {

    private double mLatitude;
    private double mLongitude;
    private OnGeocodeCompleteListener mOnGeocodeCompleteListener;
    private static OkHttpClient client = new OkHttpClient();

    /**
     * The coordinates are passed to the repository exactly as given, without rounding.
     */
    public GoogleGeocode(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public void setOnGeocodeCompleteListener(OnGeocodeCompleteListener onGeocodeCompleteListener) {
        mOnGeocodeCompleteListener = onGeocodeCompleteListener;
    }

    @Override
    protected GeocodeResponse doInBackground(Void... voids) {
        GeocodeResponse response = null;
        try {

            AppRepository appRepository = new AppRepository();
            response = appRepository.geocodeLatLng(mLatitude, mLongitude);
        } catch (Exception e) {
            // Any exception from the repository is printed and turns into a null result.
            e.printStackTrace();
        }

        return response;
    }

    @Override
    protected void onPostExecute(GeocodeResponse googleResponse) {
        super.onPostExecute(googleResponse);
        // Runs on the main thread; nothing is delivered when no listener was set.
        if (mOnGeocodeCompleteListener != null) {
            mOnGeocodeCompleteListener.onCompleted(googleResponse);
        }
    }

    public interface OnGeocodeCompleteListener {
        void onCompleted(GeocodeResponse geocode);
    }

}
