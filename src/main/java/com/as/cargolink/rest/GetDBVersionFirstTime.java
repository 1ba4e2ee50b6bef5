/*
 * Fetches the server's data version and saves it to the "version" entry of default
 * SharedPreferences without comparing it to the stored value. Building the object is enough: the
 * constructor starts the inner task right away, and nothing reports back to the caller. The task
 * sends an OAuth-signed GET request to the same version path that GetDBVersion uses, parses the
 * body as a JSON object and lets convertJSONToCong write the value.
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

public class GetDBVersionFirstTime {

    public SharedPreferences prefs;
    Context context;

    public GetDBVersionFirstTime(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        // Started on AsyncTask's default executor, so it waits behind other tasks started with
        // plain execute. The constructor returns before the request is sent.
        new GetProfileFromServer().execute();
    }


    class GetProfileFromServer extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... urls2) {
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

                if (code == 204) {
                    return "No content";
                }

                //Read the response:

                InputStream inputStream;

                inputStream = response.getEntity().getContent();

                if (inputStream != null) {

                    String m1 = convertInputStreamToString(inputStream);
                    Log.d("user_profile", m1 + "");
                    // A body that is not a JSON object throws here. In that case nothing is saved
                    // and the method falls through to the final "No content".
                    convertJSONToCong(new JSONObject(m1));
                    return m1;
                } else return "Did not work!";

            } catch (Exception e) {
                Log.i("MyAuth exception:", e.toString());
            } finally {
                // Runs on every exit, including the early returns.
                if (httpClient2 != null) {
                    httpClient2.getConnectionManager().shutdown();
                }
            }

            return "No content";
        }

        @Override
        protected void onPostExecute(String nothing) {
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
         * Overwrites the stored version with the server's value every time, whereas GetDBVersion
         * writes only on a change. A body without a "version" key leaves preferences untouched. A
         * failure inside the try stores "0" instead, so a later GetDBVersion check compares
         * against "0".
         */
        private void convertJSONToCong(JSONObject jobj) {
            if (jobj.has("version")) {
                try {
                    prefs.edit().putString("version", jobj.getString("version")).commit();
                } catch (Exception e) {
                    prefs.edit().putString("version", "0").commit();
                }
            }
        }
    }
}
