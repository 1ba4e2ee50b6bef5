/*
 * Loads the parking history records whose pointId matches the given id from a Parse REST class
 * query. It sorts them newest first by their integer time and hands the list to the listener. Any
 * failure in the request, parsing or sorting delivers null instead. The listener runs on the
 * background thread because it is called from doInBackground.
 */
package com.as.cargolink.rest;

import android.os.AsyncTask;

import com.as.cargolink.model.SpotHistoryInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetSpotParkingHistory extends AsyncTask<Void, Void, Void> {

    private String mUrl;
    private SpotListener mListener;

    public GetSpotParkingHistory(String ownerId, SpotListener listener) {
        mListener = listener;
        // The constructor argument is matched against each record's pointId field.
        mUrl = "https://api.parse.com/1/classes/SpotParkingHistory?where={\"pointId\":\"" + ownerId + "\"}";
    }

    @Override
    protected Void doInBackground(Void... voids) {

        ArrayList<SpotHistoryInfo> list = null;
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


            // If any record's time is not an integer string, sorting throws and the listener is
            // given null.
            Collections.sort(result.results, new CustomComparator());
            list = result.results;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mListener != null) {
            // Receives the sorted list, an empty list when nothing matched, or null on failure, on
            // the worker thread.
            mListener.onInfoLoaded(list);
        }


        return null;
    }

    /**
     * Matches the {"results": [...]} reply, so Gson can fill the list directly.
     */
    private class Result {

        private ArrayList<SpotHistoryInfo> results = new ArrayList<>();

    }

    /**
     * Orders records by descending numeric time. For times "100" and "250", the comparison gives
     * 250 first. Comparing as integers keeps "90" after "100", which a text comparison would not.
     */
    public class CustomComparator implements Comparator<SpotHistoryInfo> {

        @Override
        public int compare( SpotHistoryInfo o1, SpotHistoryInfo o2) {

            final Integer t1 = Integer.valueOf(o1.getTime());
            final Integer t2 = Integer.valueOf(o2.getTime());

            return t2.compareTo(t1);
        }
    }


    public interface SpotListener {
        void onInfoLoaded(ArrayList<SpotHistoryInfo> mapSpot);
    }


}
