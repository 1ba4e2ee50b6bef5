/*
 * Constructing an instance immediately starts a background POST that records a parking status for
 * a map spot. The spot id and status are stored in fields before the task starts, and the task
 * reads them to build the JSON body. The request is signed with the consumer key plus the stored
 * token pair when both halves exist. The reply's reason phrase and body are only logged. The
 * optional listener is told the request finished, but not whether it succeeded.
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

public class PostParkingHistory {

    /**
     * Read on the background thread to fetch the saved token and token secret.
     */
    SharedPreferences prefs;
    private String mapspotsId;
    private String status;
    private OnCompleteListener mOnCompleteListener;

    /**
     * The request starts from inside the constructor, so there is no separate call to make. The
     * fields are assigned first so the task sees them.
     */
    public PostParkingHistory(Context activity, String mapspotsId, String status, OnCompleteListener onCompleteListener) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.mapspotsId = mapspotsId;
        this.status = status;
        mOnCompleteListener = onCompleteListener;
        // THREAD_POOL_EXECUTOR lets this post run in parallel with other tasks instead of queueing
        // on the serial default executor.
        new PostParkingHistoryTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    class PostParkingHistoryTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Stays null when the request fails before a response arrives.
            String result = null;
            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(),
                    Constants.getOauthSecret());
            String token = prefs.getString("token", null);
            String tokenSecret = prefs.getString("tokenSecret", null);
            if (token != null && tokenSecret != null) {
                consumer.setTokenWithSecret(token, tokenSecret);
            }

            String url = Constants.url + "mobileapi/spotparkinghistory";
            HttpPost request = new HttpPost(url);
            request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");
            HttpClient httpclient = null;

            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mapspotsId", mapspotsId);
                jsonObject.put("status", status);
                // Logs the outgoing body, for example {"mapspotsId":"7","status":"in"}, under an
                // error-level tag.
                Log.e("SDFA", "" + jsonObject.toString());
                StringEntity queryString = new StringEntity(jsonObject.toString(), "UTF-8");
                queryString.setContentType("application/json");
                request.setEntity(queryString);

                // Signing happens once the URL, header and body are set, right before the request
                // is executed.
                consumer.sign(request);
                HttpParams httpParams = new BasicHttpParams();
                httpParams.setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
                // A new client is built per request; the finally block shuts it down.
                httpclient = new DefaultHttpClient(httpParams);
                HttpResponse httpResponse = httpclient.execute(request);

                int code = httpResponse.getStatusLine().getStatusCode(); // Status code
                // The reason phrase, such as "OK" for a 200 reply, becomes the task result, but
                // onPostExecute does not pass it on.
                result = httpResponse.getStatusLine().getReasonPhrase();
                Log.e("MSG_HISTORY", "STATUS CODE " + code);

                // convert inputstream to string
                InputStream inputStream2 = httpResponse.getEntity().getContent();
                String str = convertInputStreamToString(inputStream2);
                Log.e("MSG_HISTORY", str);

            } catch (Exception e) {
                Log.e("MSG_HISTORY_ERROR", e.toString());
            } finally {
                // Shutdown runs on the success and failure paths alike, but only once the client
                // was created.
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }

            return result;
        }

        /**
         * Joins the lines without separators, using the default charset; the text is only logged.
         */
        private String convertInputStreamToString(InputStream inputStream) throws IOException {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            String result = "";
            while ((line = bufferedReader.readLine()) != null)
                result += line;

            inputStream.close();
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Called on the main thread whether the request succeeded or failed; callers cannot
            // tell the outcome from this call.
            if (mOnCompleteListener != null) {
                mOnCompleteListener.onCompleted();
            }
            super.onPostExecute(result);
        }

    }

    /**
     * Signals only that the post has finished, carrying no status or data.
     */
    public interface OnCompleteListener {
        void onCompleted();
    }

}
