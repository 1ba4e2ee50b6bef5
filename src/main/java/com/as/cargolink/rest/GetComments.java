/*
 * Loads one page of reviews for a map point from the server and hands them to a listener. The
 * constructor stores the point id, page size and offset, then starts the inner task at once on
 * AsyncTask's thread pool, so building the object is what sends the request. The task signs a GET
 * request with the OAuth consumer pair plus the token pair kept in default SharedPreferences,
 * reads the body as text and parses it with Gson into Presponse. The listener is called at most
 * once, from the worker thread: with the parsed data, or with an empty list on a 204 or on a
 * failure inside the request block. The notified flag stops the failure path from calling it a
 * second time.
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.PointReview;
import com.google.gson.Gson;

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

public class GetComments {

    public SharedPreferences prefs;
    Context context;
    /**
     * Public, and read by the task only after the response arrives, so it can be swapped or
     * cleared while the request is in flight. Null suppresses every callback.
     */
    public OnCompleteListener mOnCompleteListener;
    private String mapsoptsId;
    private int limit;
    private int offset;

    /**
     * limit and offset are sent as is as the query parameters of the same names. A failure while
     * starting the task is printed and swallowed, so the caller gets an object whose request never
     * ran and that never calls back.
     */
    public GetComments(Context context, String mapsoptsId, int limit, int offset, OnCompleteListener onCompleteListener) {
        try {
            this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
            this.context = context;
            this.limit = limit;
            this.offset = offset;
            this.mapsoptsId = mapsoptsId;
            mOnCompleteListener = onCompleteListener;
            // THREAD_POOL_EXECUTOR lets several of these requests run in parallel instead of
            // waiting behind other tasks on the default serial executor.
            new GetCommentsFromServer().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnCompleteListener {
        void onCompleted(Presponse response);
    }

    /**
     * Gson fills comments from a top-level "comments" array in the body. A body without that key
     * leaves the field null, so listeners must handle a null list as well as an empty one.
     */
    public class Presponse {
         public ArrayList<PointReview> comments;
    }


    class GetCommentsFromServer extends AsyncTask<Void, Void, String> {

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
                // Set just before each listener call, so the catch below does not send a second,
                // empty reply once a call has been attempted, even if the listener itself throws.
                boolean notified = false;

                //Create a new OAuthConsumer:
                consumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(), Constants.getOauthSecret());

                //Restore the token and token secret!:

                String token = prefs.getString("token", null);
                String tokenSecret = prefs.getString("tokenSecret", null);

                if (token != null && tokenSecret != null) {
                    consumer.setTokenWithSecret(token, tokenSecret);
                }


                //Create a new GET HTTP request:
                HttpGet request = new HttpGet(Constants.url + "mobileapi/comments/" + mapsoptsId + "?offset=" + offset + "&limit=" + limit);
                request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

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

                    // A 204 calls the listener with an empty list, so an empty page still produces
                    // a callback.
                    if (code == 204) {
                        if (mOnCompleteListener != null) {
                            Presponse empty = new Presponse();
                            empty.comments = new ArrayList<PointReview>();
                            notified = true;
                            mOnCompleteListener.onCompleted(empty);
                        }
                        return "No content";
                    }

                    //Read the response:

                    InputStream inputStream;

                    inputStream = response.getEntity().getContent();

                    if (inputStream != null) {

                        String comments = convertInputStreamToString(inputStream);
                        // Logs the body in 50-character slices and then logs it whole. A
                        // 120-character body gives slices 0–50, 50–100 and 100–120, the last one
                        // cut short by Math.min.
                        for (int i = 0; i < comments.length(); i += 50) {
                            try {
                                Log.e("MSG_COMMENTS", comments.substring(i, Math.min(i + 50, comments.length())));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Log.e("MSG_COMMENTS", comments);
                        if (mOnCompleteListener != null) {
                            new ArrayList<PointReview>();
                            // A parse error throws into the catch below, which logs it and leaves
                            // result at "No content". In that case the listener gets a reply with
                            // an empty list.
                            Presponse parsed = new Gson().fromJson(comments, Presponse.class);
                            // An empty body makes Gson return null rather than throw, and that
                            // null reply is passed to the listener as is.
                            notified = true;
                            mOnCompleteListener.onCompleted(parsed);
                        }
                        result = comments;
                    } else
                        result = "Did not work!";


                } catch (Exception e) {
                    // The listener gets an empty list here only if no call was made on the success
                    // or 204 path.
                    Log.e("MyAuth exception:", e.toString());
                    if (mOnCompleteListener != null && !notified) {
                        Presponse empty = new Presponse();
                        empty.comments = new ArrayList<PointReview>();
                        mOnCompleteListener.onCompleted(empty);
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
         * Uses the same line-joining read as the sibling classes: line endings are dropped, and
         * the stream is closed only once the loop reaches the end.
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
