/*
 * Posts a rating and a review for a map spot as a signed JSON request and hands the parsed server
 * reply to a listener. The constructor keeps the spot id, rating, review and listener, then
 * immediately starts PutCommentTask on the thread-pool executor. The task signs the POST with the
 * app's OAuth key plus the stored user token pair and sends {mapspotsId, rating, review}. It then
 * reads the body and parses it with Gson into CommentResponse before calling onSuccess. Any
 * exception along the way is logged, and in that case the listener is not called.
 */
package com.as.cargolink.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.as.cargolink.constants.Constants;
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class PutComment {

    /**
     * May be null. In that case the task still sends the comment but skips the callback.
     */
    public OnCompleteListner mOnCompleteListner;
    private String mapspotsId;
    private String rating;
    private String review;

    SharedPreferences prefs;


    /**
     * All three values go into the JSON as strings exactly as given; for example, a rating of "4"
     * is sent as "rating":"4".
     */
    public PutComment(Context context, String mapspotsId, String rating,
                      String review, OnCompleteListner listener) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.mOnCompleteListner = listener;

        this.mapspotsId = mapspotsId;
        this.rating = rating;
        this.review = review;

        PutCommentTask postAuthorize = new PutCommentTask();
        postAuthorize.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }


    class PutCommentTask extends AsyncTask<Void, Void, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        protected String doInBackground(Void... urls) {


            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
                    Constants.getOauthKey(), Constants.getOauthSecret());

            String userToken = prefs.getString("token", null);
            String userTokenSecret = prefs.getString("tokenSecret", null);
            // With either value missing, the request is signed with the consumer credentials
            // alone.
            if (userToken != null && userTokenSecret != null) {
                consumer.setTokenWithSecret(userToken, userTokenSecret);

            }


            HttpPost post = new HttpPost(Constants.url + "mobileapi/comments/");

            post.setHeader("Accept",
                    "application/vnd.cargolink.ru.api+json; version=2.0");

            Log.e("MSG_COMMENTS", post.getMethod());
            Log.e("MSG_COMMENTS", Constants.url + "mobileapi/comments/");

            String statusCodeMessage = null;
            HttpClient httpclient = null;
            try {

                JSONObject jsonObject = new JSONObject();

                jsonObject.put("mapspotsId", mapspotsId);
                jsonObject.put("rating", rating);
                jsonObject.put("review", review);
                StringEntity postingString = new StringEntity(
                        jsonObject.toString(), HTTP.UTF_8);
                postingString.setContentType("application/json");
                post.setEntity(postingString);

                // The signature is computed on the finished request, so any header or entity
                // change must come before this call.
                consumer.sign(post);
                HttpParams httpParams = new BasicHttpParams();
                httpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
                        HttpVersion.HTTP_1_1);
                httpclient = new DefaultHttpClient(httpParams);

                HttpResponse response = httpclient.execute(post);

                int statusCode = response.getStatusLine().getStatusCode();

                statusCodeMessage = response.getStatusLine().getReasonPhrase();
                Log.e("MSG_COMMENTS", "STATUS CODE " + statusCode);


                // Reading, parsing and the callback all happen inside the try. A read or Gson
                // failure is therefore caught and logged, and onSuccess is skipped.
                String responseString = convertInputStreamToString(response
                        .getEntity().getContent());
                Log.e("v", responseString);
                if (mOnCompleteListner != null) {

                    // onSuccess runs on the AsyncTask worker thread, not the main thread, so a
                    // listener that touches views has to post back to the UI thread itself.
                    mOnCompleteListner
                            .onSuccess(new Gson().fromJson(
                                            responseString,
                                            CommentResponse.class
                                    )


                            );

                }


            } catch (Exception e) {
                // Writing exception to log
                Log.e("MSG_COMMENTS_ERROR", e.toString());
            } finally {
                // Shuts down the connections of a client that was created, whether the request
                // succeeded or threw.
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }

            return statusCodeMessage;


        }


        /**
         * Joins the body's lines with nothing between them, which drops the line breaks, and then
         * closes the stream.
         */
        private String convertInputStreamToString(InputStream inputStream)
                throws IOException {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));
            String result = "";
            String line = "";
            while ((line = bufferedReader.readLine()) != null)
                result += line;

            inputStream.close();
            return result;

        }


        @Override
        protected void onPostExecute(String statusCodeMessage) {
            super.onPostExecute(statusCodeMessage);


        }

    }

    /**
     * Callback for a finished comment request; it receives the reply as parsed by Gson.
     */
    public interface OnCompleteListner {
        public abstract void onSuccess(CommentResponse commentResponse);
    }

    /**
     * Gson fills these fields by their exact names, so mapspots_comment_id, avg_raging and
     * comment_counts must match the reply's JSON keys. A key that is absent from the reply leaves
     * its field null.
     */
    public class CommentResponse {
        Integer mapspots_comment_id;
        Float avg_raging;
        String comment_counts;

        public Integer getMapspots_comment_id() {
            return mapspots_comment_id;
        }

        public void setMapspots_comment_id(Integer mapspots_comment_id) {
            this.mapspots_comment_id = mapspots_comment_id;
        }

        public Float getAvg_raging() {
            return avg_raging;
        }

        public void setAvg_raging(Float avg_raging) {
            this.avg_raging = avg_raging;
        }

        public String getComment_counts() {
            return comment_counts;
        }

        public void setComment_counts(String comment_counts) {
            this.comment_counts = comment_counts;
        }
    }
}
