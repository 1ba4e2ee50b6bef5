/*
 * Loads one page of parking history for a map point and hands it to a listener as a list of
 * ParkingHistory objects. The constructor stores the point id, offset and limit and starts the
 * inner task at once on AsyncTask's thread pool, so building the object sends the request. The
 * task signs a GET request with the OAuth consumer pair plus any saved token pair, reads the body,
 * and parses it as a JSON array with Gson. The listener is called at most once, from the worker
 * thread: with the parsed list, or with an empty list on a 204 or on a failure in the request
 * block. The delivered flag prevents a second call.
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.ParkingHistory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class GetParkingHistory {

    public SharedPreferences prefs;
    Context context;
    /**
     * Public, and read by the task only after the response arrives, so it can be replaced or
     * cleared while the request runs. Null suppresses every callback.
     */
    public OnCompleteListener mOnCompleteListener;
    private String mapsoptsId;
    private int limit;
    private int offset;

    /**
     * limit and offset are sent as is as query parameters, and mapsoptsId is placed in the path as
     * is. A failure while starting the task is printed and swallowed, leaving an object that never
     * sends a request or calls back.
     */
    public GetParkingHistory(Context context, String mapsoptsId, int limit, int offset, OnCompleteListener onCompleteListener) {
        try {
            this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
            this.context = context;
            this.limit = limit;
            this.offset = offset;
            this.mapsoptsId = mapsoptsId;
            mOnCompleteListener = onCompleteListener;
            // THREAD_POOL_EXECUTOR lets this request run alongside other tasks instead of waiting
            // on the default serial executor.
            new GetHistoryFromServer().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnCompleteListener {
        void onCompleted(ArrayList<ParkingHistory> history);
    }


    class GetHistoryFromServer extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... urls2) {
            try {
                String result = "No content";
                OAuthConsumer consumer;
                HttpResponse response;
                HttpClient httpClient2 = null;

                //Create a new OAuthConsumer:
                consumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(), Constants.getOauthSecret());

                //Restore the token and token secret!:

                String token = prefs.getString("token", null);
                String tokenSecret = prefs.getString("tokenSecret", null);

                if (token != null && tokenSecret != null) {
                    consumer.setTokenWithSecret(token, tokenSecret);
                }


                //Create a new GET HTTP request:
                HttpGet request = new HttpGet(Constants.url + "mobileapi/spotparkinghistory/" + mapsoptsId + "?offset=" + offset + "&limit=" + limit);
                request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");
                // Declared outside the inner try so the catch can see whether the listener was
                // already called. It is set before each call, so a listener that throws is not
                // called again with an empty list.
                boolean delivered = false;

                try {
                    //Sign the GET Request:
                    consumer.sign(request);
                    //Create a new HttpClient to perform the request
                    HttpParams params2 = new BasicHttpParams();
                    params2.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                    httpClient2 = new DefaultHttpClient(params2);

                    // Send the request:
                    response = httpClient2.execute(request);
                    int code = response.getStatusLine().getStatusCode();
                    response.getStatusLine().getReasonPhrase();

                    // A 204 calls the listener with an empty list, so an empty history still gives
                    // a callback.
                    if (code == 204) {
                        if (mOnCompleteListener != null) {
                            delivered = true;
                            mOnCompleteListener.onCompleted(new ArrayList<ParkingHistory>());
                        }
                        return "No content";
                    }

                    //Read the response:

                    InputStream inputStream;

                    inputStream = response.getEntity().getContent();

                    // When the entity gives no stream, the result is set but the listener is not
                    // called.
                    if (inputStream != null) {

                        String history = convertInputStreamToString(inputStream);
                        Log.e("MSG_HISTORY", history);
                        if (mOnCompleteListener != null) {
                            // The body must be a JSON array. A JSON object makes Gson throw into
                            // the catch below, which passes an empty list to the listener. The
                            // TypeToken keeps the element type, so the list holds ParkingHistory
                            // objects rather than maps.
                            ArrayList<ParkingHistory> parsed = new Gson().fromJson(history, new TypeToken<ArrayList<ParkingHistory>>() {
                            }.getType());
                            // An empty body makes Gson return null rather than throw, and that
                            // null is passed to the listener as is.
                            delivered = true;
                            mOnCompleteListener.onCompleted(parsed);
                        }
                        result = history;
                    } else result = "Did not work!";


                } catch (Exception e) {
                    Log.e("MyAuth exception:", e.toString());
                    // Sends an empty list only when neither the 204 path nor the success path has
                    // reached the listener.
                    if (mOnCompleteListener != null && !delivered) {
                        mOnCompleteListener.onCompleted(new ArrayList<ParkingHistory>());
                    }
                } finally {
                    // Runs on every exit from the inner try, including the early return on a 204.
                    if (httpClient2 != null) {
                        httpClient2.getConnectionManager().shutdown();
                    }
                }

                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


        }

        /**
         * Joins the body's lines with no separator, because readLine drops line endings, and
         * closes the stream once the loop reaches the end.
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


        private String getFromJSON(JSONObject jObject, String val) {
            if (jObject.has(val))
                try {
                    return jObject.getString(val);
                } catch (JSONException e) {
                    return "";
                }
            else
                return "";
        }
    }

}
