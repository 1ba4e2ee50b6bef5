/*
 * Searches cities on a server as the user types and shows the answers as suggestions. Each query
 * change cancels the previous GetTown task held in getTown and starts a new one. That task POSTs
 * the trimmed query as JSON with an OAuth signature and returns the response body. Back on the
 * main thread the body is parsed into TownSuggestion items. An empty array becomes a single
 * placeholder entry, and a body that fails to parse clears the list. Picking any entry except the
 * placeholder finishes the activity with the chosen city.
 */
package com.as.cargolink.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.CityModel;
import com.as.cargolink.model.TownSuggestion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * City picker backed by a server search. It returns "name", "id", "lat", "lon" and "country" with
 * RESULT_OK.
 */
public class CityChoiseActivity extends BaseActivityOld {
    private FloatingSearchView floatingSearchView;
    /**
     * The only request whose answer may be shown. It is replaced on every non-empty query change
     * and cancelled when a new one starts or the query is cleared.
     */
    GetTown getTown;
    /**
     * cityArray and cityForList are both cleared and refilled by converToArray on each response,
     * holding the parsed cities and their names in response order.
     */
    ArrayList<CityModel> cityArray = new ArrayList<>();
    String qString = "";
    ArrayList<String> cityForList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choise);
        this.floatingSearchView = (FloatingSearchView) findViewById(R.id.floating_search_view);
        this.floatingSearchView.setSuggestionRightIconColor(Color.TRANSPARENT);
        this.floatingSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                // Clearing a non-empty query cancels any pending request and clears the suggestions.
                if (!oldQuery.equals("") && newQuery.equals("")) {
                    if (CityChoiseActivity.this.getTown != null) {
                        CityChoiseActivity.this.getTown.cancel(true);
                    }
                    CityChoiseActivity.this.floatingSearchView.clearSuggestions();
                    CityChoiseActivity.this.floatingSearchView.hideProgress();
                    return;
                }
                // A change that stays empty also reaches this line and shows progress, but no
                // request is started to hide it.
                CityChoiseActivity.this.floatingSearchView.showProgress();
                if (!newQuery.isEmpty()) {
                    try {
                        CityChoiseActivity.this.qString = URLEncoder.encode(newQuery.trim(), "UTF-8");
                    } catch (Exception e) {
                    }
                    try {
                        // cancel(true) may interrupt the worker thread mid-request. A cancelled
                        // AsyncTask reports through onCancelled instead of onPostExecute, so its
                        // response never reaches the list.
                        if (CityChoiseActivity.this.getTown != null) {
                            CityChoiseActivity.this.getTown.cancel(true);
                        }
                        CityChoiseActivity.this.getTown = new GetTown();
                        // The query is trimmed here, so " Berlin " is sent as "Berlin".
                        CityChoiseActivity.this.getTown.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newQuery.trim());
                    } catch (Exception e2) {
                    }
                }
            }
        });
        this.floatingSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                TownSuggestion suggestion = (TownSuggestion) searchSuggestion;
                // "-1" marks the "no city found" placeholder suggestion
                if (!"-1".equals(suggestion.getCity().getCityId())) {
                    Intent data = new Intent();
                    data.putExtra("name", suggestion.getCity().getCityName());
                    data.putExtra("id", suggestion.getCity().getCityId());
                    // converToArray sets only the id and name of each city it builds, so lat, lon
                    // and country are passed exactly as the model holds them.
                    data.putExtra("lat", suggestion.getCity().getLatitude());
                    data.putExtra("lon", suggestion.getCity().getLongitude());
                    data.putExtra("country", suggestion.getCity().getCountryName());
                    CityChoiseActivity.this.setResult(RESULT_OK, data);
                    CityChoiseActivity.this.finish();
                    Log.d("on_click", "true1");
                }
            }

            @Override
            public void onSearchAction(String currentQuery) {
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        this.floatingSearchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                CityChoiseActivity.this.floatingSearchView.findViewById(R.id.left_action).callOnClick();
            }
        }, 250L);
    }

    /**
     * Asks the input method to show the keyboard for the view, skipping that step when the service
     * is absent, then gives the view focus as if it had been touched.
     */
    private void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
        view.requestFocusFromTouch();
    }

    class GetTown extends AsyncTask<String, Void, String> {
        /**
         * Set on the main thread by onCancelled and read in onPostExecute.
         */
        private boolean canceled = false;

        GetTown() {
        }

        @Override
        protected void onCancelled() {
            this.canceled = true;
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String str = "";
            new ArrayList<>();
            // Key and secret come from Constants. The request is signed after its body and Accept
            // header are in place, right before it is sent.
            OAuthConsumer consumer = new CommonsHttpOAuthConsumer(Constants.getOauthKey(), Constants.getOauthSecret());
            // The path mobileapi/countries/ is appended directly to Constants.url, so the base URL
            // must end with a slash.
            HttpPost httpPost = new HttpPost(Constants.url + "mobileapi/countries/");
            HttpParams httpParameters = new BasicHttpParams();
            httpPost.setHeader("Accept", "application/vnd.cargolink.ru.api+json; version=2.0");
            DefaultHttpClient httpClient = null;
            try {
                String str2 = "application/json; charset=UTF-8";
                JSONObject jsonData = new JSONObject();
                // The body holds one field, e.g. {"cityname":"Berlin"}, encoded as UTF-8 and
                // labelled application/json.
                jsonData.put("cityname", strings[0]);
                StringEntity params = new StringEntity(jsonData.toString(), "UTF-8");
                params.setContentType(str2);
                httpPost.setEntity(params);
                consumer.sign(httpPost);
                httpParameters.setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
                httpClient = new DefaultHttpClient(httpParameters);
                HttpResponse response = httpClient.execute(httpPost);
                // The status code is overwritten on the next line. Any status's body is returned
                // as-is; on an exception the result stays "". That empty string then fails JSON
                // parsing in converToArray, which clears the suggestions and stops the progress
                // indicator.
                str = str + response.getStatusLine().getStatusCode();
                str = convertInputStreamToString(response.getEntity().getContent());
                Log.d("townsId", str);
            } catch (Exception e) {
                Log.i("getCity exception:", e.toString());
            } finally {
                // Each task builds its own client, so its connection manager is shut down here
                // whether the request succeeded or threw. httpClient stays null if the failure
                // happened before the client was built.
                if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }
            return str;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                Log.d("city_re", "" + this.canceled);
                Log.d("city_re_", "" + isCancelled());
                Log.d("city_re__", "" + result);
                // doInBackground never returns null, so any answer from a task that was not
                // cancelled is parsed, even "".
                if (!this.canceled && result != null) {
                    converToArray(result);
                }
            } catch (Exception e) {
                Log.i("getCity exception:", e.toString());
            }
        }

        /**
         * Expects a JSON array of objects with the string keys "city_id" and "name". For
         * [{"city_id":"12","name":"Berlin"}] it shows one entry, Berlin, with id "12".
         */
        private ArrayList<String> converToArray(String res) {
            ArrayList<String> townsId_g = new ArrayList<>();
            try {
                List<TownSuggestion> suggestionList = new ArrayList<>();
                CityChoiseActivity.this.cityArray.clear();
                CityChoiseActivity.this.cityForList.clear();
                JSONArray townsId_g2 = new JSONArray(res);
                // An empty array shows one entry whose name is R.string.no_city and whose id is
                // "-1", which the click handler will not return.
                if (townsId_g2.length() == 0) {
                    CityModel cityModels = new CityModel();
                    cityModels.setCityName(CityChoiseActivity.this.getResources().getString(R.string.no_city));
                    cityModels.setRegionName("");
                    cityModels.setCountryCode("");
                    cityModels.setCityId("-1");
                    suggestionList = new ArrayList<>();
                    suggestionList.add(new TownSuggestion(cityModels));
                    CityChoiseActivity.this.floatingSearchView.swapSuggestions(suggestionList);
                } else {
                    for (int i = 0; i < townsId_g2.length(); i++) {
                        JSONObject json_city_data = new JSONObject(townsId_g2.get(i).toString());
                        CityModel cityModels2 = new CityModel();
                        // A missing key in any element throws, and the catch then clears every
                        // suggestion, including elements parsed before it. cityArray and
                        // cityForList keep those earlier cities.
                        String cityCode = json_city_data.getString("city_id");
                        String cityName = json_city_data.getString("name");
                        cityModels2.setCityId(cityCode);
                        cityModels2.setCityName(cityName);
                        suggestionList.add(new TownSuggestion(cityModels2));
                        CityChoiseActivity.this.cityArray.add(cityModels2);
                        CityChoiseActivity.this.cityForList.add(cityModels2.getCityName());
                    }
                }
                // For an empty array this swaps in the same placeholder list a second time.
                CityChoiseActivity.this.floatingSearchView.swapSuggestions(suggestionList);
                CityChoiseActivity.this.floatingSearchView.hideProgress();
            } catch (Exception e) {
                Log.i("getCity exception:", e.toString());
                CityChoiseActivity.this.floatingSearchView.clearSuggestions();
                CityChoiseActivity.this.floatingSearchView.hideProgress();
            }
            return townsId_g;
        }

        /**
         * Joins the body's lines with their breaks removed, so a pretty-printed JSON array still
         * parses. The stream is closed after the last line.
         */
        private String convertInputStreamToString(InputStream inputStream) throws IOException {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String str = "";
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    str = str + line;
                } else {
                    inputStream.close();
                    return str;
                }
            }
        }
    }
}
