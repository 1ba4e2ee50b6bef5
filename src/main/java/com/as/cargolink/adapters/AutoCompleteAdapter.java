/*
 * Suggests towns for an auto-complete field by posting the typed text to a remote endpoint and
 * showing the names it returns. performFiltering starts a GetTown task and waits for it. The task
 * sends the signed HTTP request in the background and parses the JSON array into matching name and
 * id lists. It then swaps both lists into the adapter on the main thread. getItem also records the
 * id of the item it returns, so getCurrentId can report it afterwards.
 */
package com.as.cargolink.adapters;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.as.cargolink.constants.Constants;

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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class AutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

    /**
     * Names from the latest lookup; getCount and getItem read this list, not the ArrayAdapter's
     * own item list.
     */
    private ArrayList<String> mData = new ArrayList<String>();

    /**
     * Same index as mData. Replaced on the main thread together with mData after every lookup.
     */
    private ArrayList<String> mDataId = new ArrayList<String>();

    String currentTown = "";

    String currentId = "";

    public AutoCompleteAdapter(Context context, int resource) {
        super (context, resource);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {

        // A position past the id list returns an empty string and leaves currentId unchanged, e.g.
        // position 3 with two ids gives "".
        if(mDataId.size() <= position){
            return "";
        }
        // Every call overwrites currentId, including calls made while drawing rows, so
        // getCurrentId reflects the last item fetched, which is not necessarily the one the user
        // picked.
        this.currentId = mDataId.get(position);
        return mData.get(position);
    }

    public String getCurrentId(){
        return currentId;
    }
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint returns empty results with a count of zero, and no request is
                // made.
                if (constraint != null) {
                    ArrayList<String> data = mData;
                    try {
                        // Runs on the filter's worker thread and blocks on get() until the request
                        // ends, so the list is filled before it is counted. On failure the
                        // previous list is kept.
                        data = new GetTown().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, constraint.toString()).get();
                    } catch (Exception e) {
                        Log.e("myException", e.getMessage());
                    }
                    // The count comes from the list the task returned, but the rows shown come
                    // from mData, which onPostExecute replaces on the main thread.
                    filterResults.values = data;
                    filterResults.count = data.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint,
                                          FilterResults results) {
                // This can run before onPostExecute has swapped in the new lists; the notify
                // inside onPostExecute then refreshes the view again.
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    class GetTown extends AsyncTask<String, Void, ArrayList<String>> {
        /**
         * Ids filled by converToArray in the same order as the returned names; each task owns its
         * own list, which it hands to mDataId in onPostExecute.
         */
        private ArrayList<String> listId = new ArrayList<String>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<String> doInBackground(String... params) {
            ArrayList<String> listTown = new ArrayList<String>();
            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(
                    Constants.getOauthKey(), Constants.getOauthSecret());
            HttpPost request = new HttpPost(Constants.url + "mobileapi/countries/");
            HttpClient httpClient = null;
            try {
                request.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");
                // The body is a JSON object with the typed text under "cityname", encoded as
                // UTF-8.
                JSONObject jjob = new JSONObject();
                jjob.put("cityname", params[0]);
                StringEntity se = new StringEntity(jjob.toString(), "UTF-8");
                se.setContentType("application/json; charset=UTF-8");
                request.setEntity(se);
                // Signed only after the header and body are set, so the request is complete when
                // the OAuth header is added.
                consumer.sign(request);
                HttpParams httpParams = new BasicHttpParams();
                httpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
                httpClient = new DefaultHttpClient(httpParams);
                HttpResponse response = httpClient.execute(request);
                int statusCode = response.getStatusLine().getStatusCode();
                String answer = convertInputStreamToString(response.getEntity().getContent());
                Log.d("townsId",answer);
                // listTown is assigned here, so an exception in the later steps still returns the
                // parsed names; an exception before this point returns the empty list.
                listTown = converToArray(answer);
                String reason = response.getStatusLine().getReasonPhrase();
                String content = EntityUtils.toString(response.getEntity());
                JSONObject jsonContent = new JSONObject(content);
            } catch (Exception exception) {
                Log.i("getCity exception:", exception.toString());
            } finally {
                if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }

            return listTown;
        }

        @Override
        protected void onPostExecute(ArrayList<String> result) {
            super.onPostExecute(result);
            try {
                // Names and ids are replaced together so that positions in the two lists keep
                // matching.
                if (result != null) {
                    mData = result;
                    mDataId = listId;
                    notifyDataSetChanged();
                }

            } catch (Exception e) {
                Log.i("getCity exception:", e.toString());
            }
        }

        private ArrayList<String> converToArray(String answer) {
            ArrayList<String> listTown = new ArrayList<String>();
            try {
                listId.clear();
                // Expects an array of objects, each with "city_id" and "name";
                // [{"city_id":"5","name":"A"}] gives ids ["5"] and names ["A"]. A parse error
                // stops the loop and keeps the entries read so far.
                JSONArray jresponse = new JSONArray(answer);
                for (int i = 0; i < jresponse.length(); i++) {
                    JSONObject jobj = new JSONObject(jresponse.get(i).toString());
                    listId.add(jobj.getString("city_id"));
                    listTown.add(jobj.getString("name"));
                }
            } catch (Exception exception) {
                Log.i("getCity exception:", exception.toString());
            }

            return listTown;
        }

        private String convertInputStreamToString(InputStream inputStream)
                throws IOException {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));
            String line = "";
            String result = "";
            // Lines are joined with no separators, and the bytes are decoded with the platform
            // default charset.
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            inputStream.close();
            return result;
        }
    }
}
