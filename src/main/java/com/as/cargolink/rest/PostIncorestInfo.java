/*
 * update starts a PostInfo task on the thread pool and passes the spot id and text as task
 * parameters. The task builds a JSON body, signs it with the consumer key plus the stored token
 * pair when both exist, and returns the HTTP status as text, or an empty string on failure.
 * onPostExecute uses the outer instance's context to pick and show the toast, so that context must
 * still be usable when the reply arrives.
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

/**
 * Posts a user's text report about a map spot as OAuth-signed JSON, then shows a "message sent"
 * toast, or an error toast when it was not sent.
 */
public class PostIncorestInfo {

    String mapspotsId;

    String text;

    /**
     * Read on the background thread to fetch the saved token and token secret.
     */
    SharedPreferences prefs;

    /**
     * Used on the main thread to load the toast text and show the toast.
     */
    Context context;

    public static String statusCode;


    public PostIncorestInfo(Context activity) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.context = activity;
    }

    /**
     * The id and text are passed to the background task as parameters, so each call sends its
     * own values.
     */
    public void update(String mapspotsId, String message) {
        this.mapspotsId = mapspotsId;
        this.text = message;
        // The thread pool lets several reports be in flight at once instead of queueing on the
        // serial default executor.
        new PostInfo().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mapspotsId, message);
    }

    class PostInfo extends AsyncTask<String, Void, String> {

        private boolean canceled;

        @Override
        protected void onCancelled() {
            canceled = true;
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // Stays empty if any step below throws. The empty text does not start with "2", so the
            // error toast is shown.
            String result = "";
            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(),
                    Constants.getOauthSecret());
            String token = prefs.getString("token", null);
            String tokenSecret = prefs.getString("tokenSecret", null);
            if (token != null && tokenSecret != null) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }

            String url = Constants.url + "mobileapi/mapspotsreport/";
            HttpPost request = new HttpPost(url);
            request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

            try {

                JSONObject jsonObject = new JSONObject();
                // params[0] is the spot id and params[1] the text, matching the order of the
                // arguments in update.
                jsonObject.put("mapspotsId", params[0]);
                jsonObject.put("text", params[1]);

                // Encoding the body as UTF-8 keeps non-ASCII report text intact, and the content
                // type names that charset.
                StringEntity queryString = new StringEntity(jsonObject.toString(), "UTF-8");
                queryString.setContentType("application/json; charset=UTF-8");
                request.setEntity(queryString);

                // Signing happens after the URL, header and body are set and just before the
                // request is sent.
                consumer.sign(request);
                HttpParams httpParams = new BasicHttpParams();
                httpParams.setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
                HttpClient httpclient = new DefaultHttpClient(httpParams);
                HttpResponse httpResponse = httpclient.execute(request);

                // The numeric status is turned into text, for example 201 becomes "201", which
                // onPostExecute checks by its first digit.
                result = "" + httpResponse.getStatusLine().getStatusCode(); // Status code
                if (httpResponse.getEntity() != null) {
                    // Consuming the body releases the connection before the client is shut down.
                    httpResponse.getEntity().consumeContent();
                }
                httpclient.getConnectionManager().shutdown();
                Log.d("incorrect_info", result);

            } catch (Exception e) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Only a 2xx status counts as sent; a failed request or an error status says so.
                // Exceptions from the stored context are swallowed.
                int message = result.startsWith("2") ? R.string.message_sent : R.string.error_oops_error_occured;
                Toast.makeText(PostIncorestInfo.this.context, PostIncorestInfo.this.context.getResources().getString(message), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }

    }

}
