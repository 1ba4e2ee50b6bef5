/*
 * Fetches the full details of one map spot from the server at Constants.url and caches them for
 * the rest of the app. getFullInfo records the id and starts a GetProfileFromServer task on the
 * thread pool. The task sends an OAuth-signed GET, using the token pair stored in shared
 * preferences when both halves exist, and maps the JSON reply onto a TruckSpots object. It stores
 * that object in Constants.fullInfoMap under the spot id, then reports "ok" or "ex" to the
 * listener on the main thread. Only the listener call tells the caller when the data is ready.
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckSpots;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

public class GetSpotFullInfo {

    /**
     * Read by the background task on each run to fetch the saved OAuth token and token secret.
     */
    public SharedPreferences prefs;
    /**
     * Stays null when the fragment given to the constructor does not implement the interface;
     * onPostExecute then reports nothing.
     */
    onGetFullInfoListener onGetFullInfoListener;
    /**
     * Holds the id from the most recent getFullInfo call; a running task uses its own copy
     * instead.
     */
    String spotId;
    Context context;

    /**
     * someEvent receives "ok" once the spot has been parsed and cached, and "ex" for every failure
     * path.
     */
    public interface onGetFullInfoListener {
        void someEvent(String message);

    }

    /**
     * The preferences and context are assigned before the cast. If the cast fails, they are still
     * set, the exception is only printed, and the listener stays null.
     */
    public GetSpotFullInfo(Context appContext, Fragment appCompatActivity) {
        try {
            this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            this.context = appContext;
            onGetFullInfoListener = (onGetFullInfoListener) appCompatActivity;
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Always returns false; the real outcome arrives later through the listener. Each task takes
     * its own copy of spotId when it is created, so later calls do not change it.
     */
    public boolean getFullInfo(String spotId) {
        try {
            this.spotId = spotId;

            // THREAD_POOL_EXECUTOR lets several spot requests run in parallel instead of queueing
            // on the serial default executor.
            new GetProfileFromServer().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return false;

        } catch (Exception e) {
            // A failure while starting the task is reported as "ex" right away on the calling
            // thread. If the listener is null, the resulting exception is caught by the inner
            // catch.
            try {
                onGetFullInfoListener.someEvent("ex");
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            return false;
        }
    }

    class GetProfileFromServer extends AsyncTask<Void, Void, Boolean> {

        private final String spotId = GetSpotFullInfo.this.spotId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {

                String result = "";

                OAuthConsumer consumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(),
                        Constants.getOauthSecret());
                // A JSON-less guard: the token is attached only when both the token and the secret
                // are stored. Otherwise the request is signed with the consumer key and secret
                // alone.
                String token = prefs.getString("token", null);
                String tokenSecret = prefs.getString("tokenSecret", null);
                if (token != null && tokenSecret != null) {
                    consumer.setTokenWithSecret(token, tokenSecret);

                }
                // The id is appended as the last path segment, so "42" requests Constants.url +
                // "mobileapi/mapspotsdata/42".
                String url = Constants.url + "mobileapi/mapspotsdata/" + spotId;
                HttpGet request = new HttpGet(url);
                // This media type asks the server for version 2.0 of the API format.
                request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

                HttpClient httpclient = null;
                try {
                    // Signing happens after the URL and headers are in place and before the
                    // request is executed.
                    consumer.sign(request);
                    HttpParams httpParams = new BasicHttpParams();
                    httpParams.setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
                    // A new client is built for every request and is shut down in the finally
                    // block.
                    httpclient = new DefaultHttpClient(httpParams);

                    HttpResponse httpResponse = httpclient.execute(request);
                    int statusCode = httpResponse.getStatusLine().getStatusCode();
                    String reasonPhrase = httpResponse.getStatusLine().getReasonPhrase();

                    // 204 means there is no body to parse, so the task reports "ex".
                    if (statusCode == 204) {
                        //no content
                        return false;
                    }
                    // convert inputstream to string
                    InputStream inputStream2 = httpResponse.getEntity().getContent();
                    // The status code is not checked beyond 204. Any body is parsed as a spot, and
                    // a reply lacking the expected keys makes the conversion return false.
                    if (inputStream2 != null) {
                        result = convertInputStreamToString(inputStream2);
                        Log.d("user_profile", result);
                        JSONObject response = new JSONObject(result);
                        // The result is true only if every required key was read and the spot was
                        // cached.
                        return convertJSONToCong(response);

                    }

                } catch (Exception e) {
                    // Signing, network and JSON parsing errors all end up here, and the method
                    // falls through to return false.
                    Log.i("MyAuth exception:", e.toString());
                } finally {
                    // The client is still null if signing threw, so there is nothing to shut down.
                    if (httpclient != null) {
                        httpclient.getConnectionManager().shutdown();
                    }
                }
            } catch ( Exception e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean b) {

            super.onPostExecute(b);
            // Runs on the main thread. With no listener the outcome is dropped.
            if (onGetFullInfoListener != null)
                if (b)
                    onGetFullInfoListener.someEvent("ok");
                else
                    onGetFullInfoListener.someEvent("ex");

        }

        /**
         * Joins the lines without separators, decoding with the default charset. This is harmless
         * for JSON because newlines between tokens are only whitespace.
         */
        private String convertInputStreamToString(InputStream inputStream) throws IOException {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            String result = "";
            while ((line = bufferedReader.readLine()) != null)
                result += line;

            inputStream.close();
            return result;

        }

        /**
         * getString throws for any missing key, which returns false before the spot is cached. A
         * JSON null arrives as the text "null", which the parse helpers handle.
         */
        private boolean convertJSONToCong(JSONObject response) {

            try {

                TruckSpots truckSpots = new TruckSpots();
                // A null count is stored as "0"; any other value is kept as text.
                truckSpots.setParking_place_count(parseResultDouble(response.getString("parking_place_count")));
                try {
                    // The rating and the comment count are optional. A missing or non-numeric
                    // value only leaves that field unset.
                    truckSpots.setAvgRating(Float.parseFloat(response.getString("avg_raging")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    truckSpots.setCommentsCount(Integer.parseInt(response.getString("comment_counts")));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each facility flag is turned into null, 0 or 1 by parseResult.
                truckSpots.setIs_truck_wash(parseResult(response.getString("is_truck_wash")));
                truckSpots.setIs_cafe(parseResult(response.getString("is_cafe")));
                truckSpots.setIs_toilet(parseResult(response.getString("is_toilet")));
                truckSpots.setIs_shower(parseResult(response.getString("is_shower")));
                truckSpots.setIs_laundry(parseResult(response.getString("is_laundry")));
                truckSpots.setIs_tire_service(parseResult(response.getString("is_tire_service")));
                truckSpots.setIs_parking(parseResult(response.getString("is_parking")));
                truckSpots.setIs_wi_fi(parseResult(response.getString("is_wi_fi")));
                truckSpots.setIs_atm(parseResult(response.getString("is_atm")));
                truckSpots.setParking_price(parseResultDouble((response.getString("parking_price"))));
                truckSpots.setParking_fence(parseResult(response.getString("parking_fence")));
                truckSpots.setParking_video_camera(parseResult(response.getString("parking_video_camera")));
                truckSpots.setParking_light(parseResult(response.getString("parking_light")));
                truckSpots.setParking_security_guard(parseResult(response.getString("parking_security_guard")));
                truckSpots.setIs_gas_station(parseResult(response.getString("is_gas_station")));
                truckSpots.setIs_truck_service(parseResult(response.getString("is_truck_service")));
                truckSpots.setIs_hotel(parseResult(response.getString("is_hotel")));
                truckSpots.setIs_clinic_service(parseResult(response.getString("is_clinic_service")));
                truckSpots.setIs_asphalt(parseResult(response.getString("is_asphalt")));
                truckSpots.setIs_pit_for_repair(parseResult(response.getString("is_pit_for_repair")));

                // The key is the spot id this task was created for.
                Constants.fullInfoMap.put(spotId, truckSpots);

                Gson gson = new Gson();
                Log.d("ASDASDASDASD", "INTERNET " + gson.toJson(truckSpots));

            } catch (Exception e) {
                // Any required key that is missing discards the partly filled object. Nothing is
                // cached, and the task reports "ex".
                return false;
            }
            return true;
        }
    }


    /**
     * Three-way flag. "null" in any case gives null, "0" gives 0, and every other text gives 1.
     * For example "1", "true", "2" and even "false" all give 1.
     */
    private Integer parseResult(String value) {
        if (value.equalsIgnoreCase("null")) {
            return null;
        } else if (value.equalsIgnoreCase("0")) {
            return 0;
        } else {
            return 1;
        }
    }


    /**
     * Keeps numeric fields as text, replacing "null" with "0". For example "150.5" stays "150.5".
     */
    private String parseResultDouble(String value) {
        if (value.equalsIgnoreCase("null")) {
            return "0";
        }
        return value;
    }


}
