/*
 * Checks whether the server's data version differs from the one stored on the device and saves the
 * new value when it does. getDBVersion runs the inner task and waits for its Boolean, so the
 * calling thread is blocked for the whole request. The task sends an OAuth-signed GET request to
 * the version endpoint, parses the body as a JSON object and hands it to convertJSONToCong, which
 * compares and updates the "version" entry in default SharedPreferences. True therefore means a
 * changed version was seen and saved. False covers an unchanged version, a 204 reply and every
 * failure.
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.as.cargolink.constants.Constants;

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
import org.json.JSONObject;

public class GetDBVersion {

    public SharedPreferences prefs;
    Context context;

    public GetDBVersion(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    /**
     * get() waits for doInBackground to finish. An interruption, or a failure inside the task, is
     * swallowed and leaves the result false, so callers cannot tell an error from an unchanged
     * version.
     */
    public boolean getDBVersion() {
        boolean result = false;
        try {
            result = new GetProfileFromServer().execute().get();
        } catch (Exception e) {
        }

        return result;

    }


    class GetProfileFromServer extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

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

            // With either token part missing, the request is signed with the consumer key and
            // secret alone.
            if (token != null && tokenSecret != null) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }


            //Create a new GET HTTP request:
            HttpGet request = new HttpGet(Constants.url + "mobileapi/version/");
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

                // An empty reply counts as no change, and nothing is written.
                if (code == 204) {
                    return false;
                }

                //Read the response:

                InputStream inputStream;

                inputStream = response.getEntity().getContent();

                if (inputStream != null) {

                    String m1 = convertInputStreamToString(inputStream);
                    Log.d("user_profile", m1 + "");
                    // A body that is not a JSON object makes the JSONObject constructor throw. The
                    // catch below logs it and the method returns false.
                    return convertJSONToCong(new JSONObject(m1));
                }

            } catch (Exception e) {
                Log.i("MyAuth exception:", e.toString());
            } finally {
                // Runs on every exit, including the early return on a 204 and the return with the
                // comparison result.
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
         * When nothing is stored, the old version defaults to "1". If "3" is stored and the server
         * sends "4", "4" is saved and the method returns true. If the server sends "3", it returns
         * false. On a first run, a server value of "1" returns false without writing. The
         * comparison is on strings, so "3" and "3.0" count as different. commit writes
         * synchronously on this worker thread before true is returned.
         */
        private boolean convertJSONToCong(JSONObject jobj) {
            if (jobj.has("version")) {
                try {
                    String oldV = prefs.getString("version", "1");
                    if (jobj.getString("version").equals(oldV))
                        return false;
                    prefs.edit().putString("version", jobj.getString("version")).commit();
                } catch (Exception e) {
                    // A failure while reading the field is reported as no change.
                    return false;
                }
                return true;
            } else
                return false;
        }
    }
}
