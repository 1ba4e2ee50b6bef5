/*
 * Reports one position to the server: constructing a TrackUserLocation starts a task that posts
 * {latitude, longitude} as signed JSON to mobileapi/trackposition. The constructor stores the
 * preferences and coordinates, then runs PutCommentTask on the thread-pool executor. The task
 * signs with the app's OAuth key and the stored user token pair, sends the request, and logs the
 * response body. Nothing is returned to the caller, and errors only reach the log.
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
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class TrackUserLocation {

	double longitude;
	double latitude;
	SharedPreferences prefs;

	/**
	 * Takes latitude before longitude. Both are sent as JSON numbers under those same names.
	 */
	public TrackUserLocation (Context context, double latitude, double longitude) {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);

		this.longitude = longitude;
		this.latitude = latitude;

		// The coordinates are stored before the task starts because doInBackground reads them from
		// the fields on a worker thread.
		PutCommentTask mTask = new PutCommentTask();
		mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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

			// A missing token or secret leaves the request signed by the consumer credentials
			// alone.
			if (userToken != null && userTokenSecret != null) {
				consumer.setTokenWithSecret(userToken, userTokenSecret);

			}

			HttpPost post = new HttpPost(Constants.url + "mobileapi/trackposition");
			post.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

			
            String statusCodeMessage = null;
			HttpClient httpclient = null;

			try {

				JSONObject jsonObject = new JSONObject();

				jsonObject.put("latitude", latitude);
				jsonObject.put("longitude", longitude);

				StringEntity postingString = new StringEntity(
						jsonObject.toString(), HTTP.UTF_8);
				postingString.setContentType("application/json");
				post.setEntity(postingString);

				// Signing runs once the body is attached, so the OAuth header is the last thing
				// added before execute.
				consumer.sign(post);
				
				HttpParams httpParams = new BasicHttpParams();
			    httpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
				httpclient = new DefaultHttpClient(httpParams);
				
				HttpResponse response = httpclient.execute(post);
				int statusCode = response.getStatusLine().getStatusCode();
				statusCodeMessage = response.getStatusLine().getReasonPhrase();
				

				String responseString = convertInputStreamToString(response.getEntity().getContent());
				Log.e("v", responseString);

			} catch (Exception e) {
				// Writing exception to log
				Log.e("MSG_COMMENTS_ERROR", e.toString());
			} finally {
				// The client is null when the failure came before it was built. Otherwise its
				// connections are shut down after success or failure.
				if (httpclient != null) {
					httpclient.getConnectionManager().shutdown();
				}
			}
			
			// This is the reason phrase of the response, or null when the request failed before a
			// response arrived.
			return statusCodeMessage;
		}

		
		/**
		 * Concatenates the lines without separators, so line breaks in the body are lost, and
		 * closes the stream afterward.
		 */
		private String convertInputStreamToString(InputStream inputStream) throws IOException {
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

}
