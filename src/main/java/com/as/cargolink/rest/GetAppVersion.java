/*
 * Fetches the server's build version with an OAuth-signed GET request and passes the parsed number
 * to a registered listener. The caller builds the object with a Context, whose default
 * SharedPreferences hold the stored token pair, may set a VersionLoaderListener, and then calls
 * execute, which starts the inner AsyncTask. The task signs and sends the request, reads the body
 * into one string, parses it with Gson into AppVersionResponse and passes its version field to the
 * listener from the background thread. The listener field is read only after the response arrives,
 * so a listener set before execute is sure to be seen.
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.AppVersionResponse;
import com.google.gson.GsonBuilder;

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
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;

public class GetAppVersion {

    /**
     * Default preferences of the given Context. The task reads the "token" and "tokenSecret"
     * entries from it when it signs the request.
     */
    public SharedPreferences prefs;
    Context context;
    private VersionLoaderListener mVersionLoaderListener;

    /**
     * Replaces any earlier listener. Passing null turns the callback off, since the task checks
     * for null before calling it.
     */
    public void setVersionLoaderListener(VersionLoaderListener listener) {
        mVersionLoaderListener = listener;
    }

    public GetAppVersion(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    /**
     * Each call starts a new task on AsyncTask's default executor, so repeated calls send repeated
     * requests and may each call the listener. Like any AsyncTask start, it is meant to be called
     * from the main thread.
     */
    public void execute() {
        new GetProfileFromServer().execute();
    }

    class GetProfileFromServer extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on a worker thread and returns false on every path. Success shows only through the
         * listener call, so that call also runs on this worker thread rather than the main thread.
         */
        @Override
        protected Boolean doInBackground(Void... urls2) {
            OAuthConsumer consumer;
            HttpResponse response;
            HttpClient httpClient2 = null;

            //Create a new OAuthConsumer:
            consumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(), Constants.getOauthSecret());

            //Restore the token and token secret!:

            String token = prefs.getString("token", null);
            String tokenSecret = prefs.getString("tokenSecret", null);

            // Both parts are needed. If either is missing, the request is signed with the consumer
            // key and secret alone.
            if (token != null && tokenSecret != null) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }


            //Create a new GET HTTP request:
            HttpGet request = new HttpGet(Constants.url + "mobileapi/buildversion");
            // The vendor media type in Accept asks the server for version 2.0 of its API.
            request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

            try {
                //Sign the GET Request:
                consumer.sign(request);
                //Create a new HttpClient to perform the request
                HttpParams params2 = new BasicHttpParams();
                params2.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                // A fresh client is made for each request. The finally block shuts down its
                // connection manager whether the call succeeds, returns early or throws.
                httpClient2 = new DefaultHttpClient(params2);

                // Send the request:
                response = httpClient2.execute(request);
                int code = response.getStatusLine().getStatusCode();
                response.getStatusLine().getReasonPhrase();

                // A 204 carries no body and a non-2xx status carries no version, so return before
                // trying to read the entity.
                if (code == 204 || code < 200 || code >= 300) {
                    return false;
                }

                //Read the response:

                InputStream inputStream;

                inputStream = response.getEntity().getContent();

                if (inputStream != null) {

                    try {
                        String m1 = convertInputStreamToString(inputStream);
                        if (mVersionLoaderListener != null) {
                            // The body must be a JSON object whose version field Gson can read as
                            // an int. A malformed body throws here and is caught just below. An
                            // empty body makes Gson return null, so reading version throws and is
                            // caught too. In both cases the listener is not called.
                            mVersionLoaderListener.onVersionLoaded(new GsonBuilder().create().fromJson(m1, AppVersionResponse.class).version);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                // Signing, network and reading failures end up here and are only logged. The
                // listener is not called.
                Log.i("MyAuth exception:", e.toString());
            } finally {
                if (httpClient2 != null) {
                    httpClient2.getConnectionManager().shutdown();
                }
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean nothing) {
            super.onPostExecute(nothing);
        }

        /**
         * Reads all lines with the platform default charset and joins them with no separator,
         * because readLine drops line endings. A body of "{", "version": 3, "}" on three lines
         * becomes "{version": 3}" as one string. Closes the stream after the last line is read.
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
    }

    /**
     * Called with the parsed build version, on the task's worker thread.
     */
    public interface VersionLoaderListener {
        void onVersionLoaded(int version);
    }

}
