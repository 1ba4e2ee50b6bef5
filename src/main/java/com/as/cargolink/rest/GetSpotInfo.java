/*
 * Looks up one MapSpot by objectId through a Parse REST class query. Gson reads the reply into the
 * Result wrapper, and the first match, or null on any failure, is passed to the listener. The
 * listener is called from doInBackground, so it runs on the worker thread, not the main thread.
 */
package com.as.cargolink.rest;

import android.os.AsyncTask;

import com.as.cargolink.model.MapSpot;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetSpotInfo extends AsyncTask<Void, Void, Void> {

    private String mUrl;
    private SpotListener mListener;

    public GetSpotInfo(String objectId, SpotListener listener) {
        mListener = listener;
        // The id is placed verbatim inside the JSON where clause of the query string.
        mUrl = "https://api.parse.com/1/classes/MapSpots?where={\"objectId\":\"" + objectId + "\"}";
    }

    @Override
    protected Void doInBackground(Void... voids) {

        MapSpot spot = null;
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(mUrl)
                    .addHeader("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID")
                    .addHeader("X-Parse-REST-API-Key", "YOUR_PARSE_REST_API_KEY")
                    .build();

            Response response = client.newCall(request).execute();

            String json = response.body().string();
            Result result = new Gson().fromJson(json, Result.class);
            // An empty result list throws here, and the listener is then given null.
            spot = result.results.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mListener != null) {
            // Called on the background thread; listeners must switch threads before touching
            // views.
            mListener.onInfoLoaded(spot);
        }


        return null;
    }

    /**
     * Mirrors the {"results": [...]} shape of the Parse query reply.
     */
    private class Result {

        private ArrayList<MapSpot> results = new ArrayList<>();

    }

    public interface SpotListener {
        void onInfoLoaded(MapSpot mapSpot);
    }

}
