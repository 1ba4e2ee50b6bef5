/*
 * Sends a free-text report to the server as a signed JSON POST as soon as a PostReport is
 * constructed. The constructor stores the default shared preferences and the text, then starts
 * PostParkingHistoryTask on the thread-pool executor. The task reads the stored token pair, builds
 * {"body": text}, signs it with OAuth, sends it, and logs the status code and response body.
 * Nothing is reported back to the caller, and failures show up only in the log.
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

public class PostReport {

	private String repoty;
    SharedPreferences prefs;

	/**
	 * Both fields are set before the task starts because doInBackground reads them on a worker
	 * thread. Running on the thread pool lets this request go alongside other AsyncTasks instead
	 * of queueing behind them.
	 */
	public PostReport(Context context, String reporty) {
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.repoty = reporty;

		PostParkingHistoryTask mTask = new PostParkingHistoryTask();
		mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	class PostParkingHistoryTask extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		protected String doInBackground(Void... urls) {
			OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
					Constants.getOauthKey(), Constants.getOauthSecret());

			String userToken = prefs.getString("token", null);
			String userTokenSecret = prefs.getString("tokenSecret", null);

			// If either stored value is missing, the consumer signs with its own key and secret
			// only, without a user token.
			if (userToken != null && userTokenSecret != null) {
				consumer.setTokenWithSecret(userToken, userTokenSecret);

			}
			
			String statusCodeMessage = null;
			HttpClient httpclient = null;

			HttpPost post = new HttpPost(Constants.url + "mobileapi/sendreport");

			post.setHeader("Accept",
					"application/vnd.cargolink.ru.api+json; version=2.0");

			try {

				JSONObject jsonObject = new JSONObject();
				jsonObject.put("body", repoty);
				StringEntity postingString = new StringEntity(
						jsonObject.toString(), HTTP.UTF_8);
				postingString.setContentType("application/json");
				post.setEntity(postingString);

				// Signing adds the OAuth header, so it runs once the URL, headers and entity are
				// all set and before execute.
				consumer.sign(post);
				HttpParams httpParams = new BasicHttpParams();
				httpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
						HttpVersion.HTTP_1_1);
				httpclient = new DefaultHttpClient(httpParams);

				HttpResponse response = httpclient.execute(post);
				
				int statusCode = response.getStatusLine().getStatusCode();
				statusCodeMessage = response.getStatusLine().getReasonPhrase();
				Log.e("MSG_REPORT", "STATUS CODE " + statusCode);
				Log.e("MSG_REPORT", convertInputStreamToString(response.getEntity().getContent()
						));

			} catch (Exception e) {
				Log.e("MSG_HISTORY_ERROR", e.toString());
			} finally {
				// The client is still null when an exception is thrown before it is built. A
				// client that was created has its connections shut down after both success and
				// failure.
				if (httpclient != null) {
					httpclient.getConnectionManager().shutdown();
				}
			}
			
			// This is the reason phrase of the response, or null when no response arrived.
			return statusCodeMessage;
		}
		
		/**
		 * Reads the stream line by line and joins the lines with no separator, so a body of "a\nb"
		 * comes back as "ab". The stream is closed at the end.
		 */
		private String convertInputStreamToString(InputStream inputStream) throws IOException {
			BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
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
	
	
	
	public interface OnCompleteListener {
		public abstract void onCompleted();
	}
}
