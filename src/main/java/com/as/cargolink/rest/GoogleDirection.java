/*
 * Requests directions between two map points through AppRepository.getDirections on a background
 * thread. The start and end are sent as "lat,lng" strings. The resulting DirectionResponse, or
 * null if anything threw, is handed to the optional listener in onPostExecute on the main thread.
 * Set the listener before the task finishes, because it is read only at completion.
 */
package com.as.cargolink.rest;

import android.os.AsyncTask;

import com.as.cargolink.model.google.DirectionResponse;
import com.as.cargolink.newdesign.data.repository.AppRepository;
import com.as.cargolink.newdesign.utils.GeoUtils;
import com.google.android.gms.maps.model.LatLng;

import okhttp3.OkHttpClient;

public class GoogleDirection extends AsyncTask<Void, Void, DirectionResponse> {

    private LatLng mStartPoint;
    private LatLng mEndPoint;
    private OnGeocodeCompleteListener mOnGeocodeCompleteListener;
    private static OkHttpClient client = new OkHttpClient();

    public GoogleDirection(LatLng startPoint, LatLng endPoint) {
        mStartPoint = startPoint;
        mEndPoint = endPoint;
    }

    /**
     * Read only in onPostExecute, so it can be set even after execute as long as the task has not
     * finished.
     */
    public void setOnGeocodeCompleteListener(OnGeocodeCompleteListener onGeocodeCompleteListener) {
        mOnGeocodeCompleteListener = onGeocodeCompleteListener;
    }

    @Override
    protected DirectionResponse doInBackground(Void... voids) {
        DirectionResponse response = null;
        try {
            // Each point is sent as "lat,lng", with both values passed through GeoUtils.round with
            // GeoUtils.ROUND_SIZE places.
            String start = GeoUtils.round(mStartPoint.latitude, GeoUtils.ROUND_SIZE) + "," + GeoUtils.round(mStartPoint.longitude, GeoUtils.ROUND_SIZE);
            // For example a point at 55.7512, 37.6184 is sent as those two rounded numbers joined
            // by a comma.
            String end = GeoUtils.round(mEndPoint.latitude, GeoUtils.ROUND_SIZE) + "," + GeoUtils.round(mEndPoint.longitude, GeoUtils.ROUND_SIZE);

            // A new repository is created for every run.
            AppRepository appRepository = new AppRepository();
            response = appRepository.getDirections(start, end);
        } catch (Exception e) {
            // Any failure, including a null start or end point, leaves the response null for the
            // listener.
            e.printStackTrace();
        }

        return response;
    }

    @Override
    protected void onPostExecute(DirectionResponse directionResponse) {
        super.onPostExecute(directionResponse);
        // Called on the main thread; with no listener the response is discarded.
        if (mOnGeocodeCompleteListener != null) {
            mOnGeocodeCompleteListener.onCompleted(directionResponse);
        }
    }

    public interface OnGeocodeCompleteListener {
        void onCompleted(DirectionResponse geocode);
    }

}
