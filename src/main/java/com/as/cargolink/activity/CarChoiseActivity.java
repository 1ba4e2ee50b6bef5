/*
 * Loads a list of vehicle entries from a bundled JSON asset on a background thread, then filters
 * it as the user types into the search view. Each query change starts a FilterCars task that reads
 * the shared carRegistrationModels list. Only the task stored in latestFilterCars may put its
 * suggestions on screen, so older, slower tasks are ignored. The first suggestion is the typed
 * text itself, followed by entries whose name or name_ru starts with it. Picking a suggestion
 * finishes the activity with a result.
 */
package com.as.cargolink.activity;

import android.content.Context;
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
import com.as.cargolink.model.CarRegistrationModel;
import com.as.cargolink.model.CarSuggestion;
import com.as.cargolink.model.CityModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Truck-make picker backed by a bundled JSON asset. It returns the chosen name under "name" with
 * RESULT_OK.
 */
public class CarChoiseActivity extends BaseActivityOld {
    /**
     * Starts empty in onCreate and is replaced as a whole by LoadAndParse on a worker thread.
     * Being volatile, the new list is visible to FilterCars tasks on other threads. A filter that
     * runs before loading finishes sees the empty list and offers only the typed text.
     */
    volatile ArrayList<CarRegistrationModel> carRegistrationModels;
    private FloatingSearchView floatingSearchView;
    ArrayList<CityModel> cityArray = new ArrayList<>();
    String qString = "";
    /**
     * The one FilterCars task whose result may reach the screen. Each query change overwrites it,
     * and clearing the query sets it to null, so results from any task still running are dropped.
     */
    FilterCars latestFilterCars;
    ArrayList<String> cityForList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_choise);
        this.carRegistrationModels = new ArrayList<>();
        // Loading starts before the search listeners are attached; typing in the meantime is
        // allowed and simply filters whatever list the field holds at that moment.
        new LoadAndParse().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        this.floatingSearchView = (FloatingSearchView) findViewById(R.id.floating_search_view);
        this.floatingSearchView.setSuggestionRightIconColor(Color.TRANSPARENT);
        this.floatingSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {
                // Clearing a non-empty query drops the running filter and clears the suggestions.
                // A change that stays empty still shows progress, but no task is started to hide it.
                if (!oldQuery.equals("") && newQuery.equals("")) {
                    CarChoiseActivity.this.latestFilterCars = null;
                    CarChoiseActivity.this.floatingSearchView.clearSuggestions();
                    CarChoiseActivity.this.floatingSearchView.hideProgress();
                    return;
                }
                CarChoiseActivity.this.floatingSearchView.showProgress();
                if (!newQuery.isEmpty()) {
                    try {
                        // Holds the URL-encoded query, e.g. "Volvo FH" becomes "Volvo+FH". On
                        // failure the previous value is kept.
                        CarChoiseActivity.this.qString = URLEncoder.encode(newQuery.trim(), "UTF-8");
                    } catch (Exception e) {
                    }
                    try {
                        // Earlier tasks keep running, but only the latest one swaps in its list
                        // when it finishes.
                        CarChoiseActivity.this.latestFilterCars = new FilterCars();
                        CarChoiseActivity.this.latestFilterCars.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newQuery);
                    } catch (Exception e2) {
                    }
                }
            }
        });
        this.floatingSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                // The cast holds because FilterCars only ever swaps in CarSuggestion items.
                CarSuggestion suggestion = (CarSuggestion) searchSuggestion;
                if (!suggestion.getCar().equals("")) {
                    Intent data = new Intent();
                    data.putExtra("name", suggestion.getCar().getName());
                    CarChoiseActivity.this.setResult(RESULT_OK, data);
                    CarChoiseActivity.this.finish();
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
        // Runs on every resume, not only the first, and clicks the search view's left_action view
        // after 250 ms.
        this.floatingSearchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                CarChoiseActivity.this.floatingSearchView.findViewById(R.id.left_action).callOnClick();
            }
        }, 250L);
    }

    /**
     * Toggles the keyboard with SHOW_FORCED, so two calls show it and then hide it.
     */
    public static void invokeKeyboard(Context con, View v) {
        ((InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Reads and parses the asset once in the background. Its onPostExecute adds nothing, since the
     * parsed list is handed over through the carRegistrationModels field rather than the return
     * value.
     */
    class LoadAndParse extends AsyncTask<String, Void, String> {
        LoadAndParse() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String res = CarChoiseActivity.this.loadJSONFromAsset();
            CarChoiseActivity carChoiseActivity = CarChoiseActivity.this;
            // Written from the background thread; FilterCars iterates this same field.
            carChoiseActivity.carRegistrationModels = converToArray(res);
            return res;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        /**
         * Each array element must carry the string keys "name" and "name_ru". If anything throws,
         * such as a missing key in the third element, the list parsed so far is returned (here two
         * entries). A string that does not parse at all gives an empty list.
         */
        private ArrayList<CarRegistrationModel> converToArray(String res) {
            ArrayList<CarRegistrationModel> cars = new ArrayList<>();
            try {
                JSONArray carsJson = new JSONArray(res);
                for (int i = 0; i < carsJson.length(); i++) {
                    CarRegistrationModel car = new CarRegistrationModel();
                    JSONObject carJson = new JSONObject(carsJson.get(i).toString());
                    String carName = carJson.getString("name");
                    String carNameRu = carJson.getString("name_ru");
                    car.setName(carName);
                    car.setNameRu(carNameRu);
                    cars.add(car);
                }
                return cars;
            } catch (Exception e) {
                Log.i("getCity exception:", e.toString());
                return cars;
            }
        }

        /**
         * Joins lines with their line breaks removed, so "a\nb" becomes "ab". The stream is closed
         * after the last line is read, and an IOException from reading reaches the caller.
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

    /**
     * Sizes the buffer from available(), fills it with a single read, then decodes it as UTF-8. On
     * IOException it returns null, which makes converToArray produce an empty list.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("truck_mark_with_ru_name.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return json;
        }
    }

    /**
     * Runs one query against the loaded list on a worker thread and hands the suggestions to the
     * search view on the main thread.
     */
    class FilterCars extends AsyncTask<String, Void, List<CarSuggestion>> {
        FilterCars() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<CarSuggestion> doInBackground(String... strings) {
            return converToArray(strings[0]);
        }

        @Override
        protected void onPostExecute(List<CarSuggestion> result) {
            super.onPostExecute(result);
            // The identity check drops results from tasks that a newer query has replaced or that
            // were discarded when the text was cleared. Only the current task hides the progress
            // indicator.
            if (result != null && this == CarChoiseActivity.this.latestFilterCars) {
                try {
                    CarChoiseActivity.this.floatingSearchView.swapSuggestions(result);
                    CarChoiseActivity.this.floatingSearchView.hideProgress();
                } catch (Exception e) {
                    Log.i("getCity exception:", e.toString());
                }
            }
        }

        /**
         * The first suggestion wraps the query as typed, in both name fields, so text that matches
         * nothing can still be picked. Matching then lowercases the query but does not trim it,
         * while each entry's names are trimmed and lowercased. So "vol" matches " Volvo", but "vol
         * " with a trailing space does not.
         */
        private List<CarSuggestion> converToArray(String query) {
            List<CarSuggestion> suggestions = new ArrayList<>();
            try {
                String qString = query.toLowerCase();
                CarRegistrationModel carRegistrationModel = new CarRegistrationModel();
                carRegistrationModel.setNameRu(query);
                carRegistrationModel.setName(query);
                suggestions = new ArrayList<>();
                suggestions.add(new CarSuggestion(carRegistrationModel));
                for (int i = 0; i < CarChoiseActivity.this.carRegistrationModels.size(); i++) {
                    // A null name or name_ru throws here, and the catch then returns the
                    // suggestions gathered so far.
                    if (CarChoiseActivity.this.carRegistrationModels.get(i).getName().trim().toLowerCase().startsWith(qString) || CarChoiseActivity.this.carRegistrationModels.get(i).getNameRu().trim().toLowerCase().startsWith(qString)) {
                        suggestions.add(new CarSuggestion(CarChoiseActivity.this.carRegistrationModels.get(i)));
                    }
                }
                return suggestions;
            } catch (Exception e) {
                Log.i("getCity exception:", e.toString());
                return suggestions;
            }
        }

        /**
         * Same line-joining helper as in LoadAndParse: line breaks are dropped and the stream is
         * closed after the last line.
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
