/*
 * Changes one column of a map spot in the local mapspots_data table, then sends the same change to
 * the server with a signed JSON PUT to mobileapi/mapspotsdata/ followed by the id. Each update
 * overload copies its arguments into the instance fields, writes the local row, and starts
 * UseBoostTask. That task reads the fields on a worker thread to build the body, after update has
 * already returned. As a result, a second update on the same instance before the task runs can
 * change what the first request sends. A request that throws or gets a status of 300 or more shows
 * an error toast.
 */
package com.as.cargolink.rest;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.newdesign.ConstantsNew;

import java.io.InputStream;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.json.JSONObject;

@Deprecated
public class PutInfoUpdate {

	double count;
	String column_name;
	String pointId;
	String data;

	SharedPreferences prefs;
	Context context;
    public static String statusCode;

    String priceCurrency;

	public PutInfoUpdate(Context context) {

		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Only the application context is kept; it is used for the toast shown after the request.
		this.context = context.getApplicationContext();

	}
	
	@Deprecated
	public void update(String mapspots_id, String columnName, String colimnData) {
		pointId = mapspots_id;
		column_name = columnName;
        data = colimnData;


        ContentValues cv = new ContentValues();
        // Booleans are stored and sent differently: "true" is stored locally as "2" but sent as
        // "1", and "false" is stored as "1" but sent as "0". A null colimnData throws
        // NullPointerException here, before any write happens.
        if (data.equals("true")) {
            cv.put(column_name, "2");
        } else if (data.equals("false")) {
            cv.put(column_name, "1");
        } else {
            cv.put(column_name, data);
        }

        // Only this overload asks ConstantsNew whether the column may be written locally. The
        // request is sent either way.
        if (ConstantsNew.canEditThisColumnInDB(columnName))
            Constants.db.update("mapspots_data", cv, "mapspots_id = ?",
                    new String[]{mapspots_id});

		UseBoostTask useBoost = new UseBoostTask();
		useBoost.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
	}
	
	@Deprecated
	public void update(String mapspots_id, String columnName, double colimnData) {
		pointId = mapspots_id;
		column_name = columnName;
		count = colimnData;


        ContentValues cv = new ContentValues();
        cv.put(column_name, count);

        Constants.db.update("mapspots_data", cv,
                "mapspots_id = ?", new String[]{mapspots_id});


        UseBoostTask useBoost = new UseBoostTask();
		useBoost.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


	}

    @Deprecated
	public void update(String mapspots_id, String columnName,
			double colimnData, String price_currency) {
		pointId = mapspots_id;
		column_name = columnName;
		count = colimnData;
		priceCurrency = price_currency;

        ContentValues cv = new ContentValues();
        // The local table stores the price under a different column name
        if (columnName.equals("price_value")) {
            columnName = "parking_price";
        }
        cv.put(columnName, count);

        Constants.db.update("mapspots_data", cv,
                "mapspots_id = ?", new String[]{mapspots_id});

        UseBoostTask useBoost = new UseBoostTask();
		useBoost.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	class UseBoostTask extends AsyncTask<Void, Void, String> {

		private boolean sent;

		protected String doInBackground(Void... urls) {

			OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
					Constants.getOauthKey(), Constants.getOauthSecret());

			String userToken = prefs.getString("token", null);
			String userTokenSecret = prefs.getString("tokenSecret", null);

			if (userToken != null && userTokenSecret != null) {
				consumer.setTokenWithSecret(userToken, userTokenSecret);

			}

			HttpPut put = new HttpPut(Constants.url
					+ "mobileapi/mapspotsdata/" + pointId);

			put.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");

			String statusCodeMessage = null;

			try {

				JSONObject jsonObject = new JSONObject();
				
				// The String branch is taken whenever data is non-null, and data is never cleared.
				// On an instance that has had a String update, a later numeric update therefore
				// still sends the earlier string value.
				if (data != null) {
					if (data.equals("true")) {
						jsonObject.put(column_name, "1");
					} else if (data.equals("false")) {
						jsonObject.put(column_name, "0");
					} else {
						jsonObject.put(column_name, data);
					}
				} else {
					jsonObject.put(column_name, count);

                    if (priceCurrency != null)
                    jsonObject.put("price_currency", priceCurrency);
				}
				

				StringEntity postingString = new StringEntity(jsonObject.toString(), "UTF-8");
				postingString.setContentType("application/json; charset=UTF-8");
				put.setEntity(postingString);

				consumer.sign(put);

				
				
				HttpParams httpParams = new BasicHttpParams();
			    httpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
				HttpClient httpclient = new DefaultHttpClient(httpParams);

				HttpResponse response = httpclient.execute(put);
				
				int statusCode = response.getStatusLine().getStatusCode();
				// Any status below 300 counts as sent, for example 200 or 204. A status such as
				// 404 or 500 leaves sent false.
				sent = statusCode < 300;
				statusCodeMessage = response.getStatusLine().getReasonPhrase();
				
				HttpEntity entity = response.getEntity();
				InputStream is = entity.getContent();
				// The response body is closed without being read.
				is.close();
				httpclient.getConnectionManager().shutdown();
				
				

			} catch (Exception e) {
			}

			// Failures are not logged, and the reason phrase stays null.
			return statusCodeMessage;
		}

		@Override
		protected void onPostExecute(String result) {
			// The local row is already changed, so a request that failed or got an error status
			// is told to the user.
			if (!sent)
				Toast.makeText(context, R.string.error_oops_error_occured, Toast.LENGTH_SHORT).show();
		}


	}
	

}
