/*
 * Lets the user pick a city by typing into a delayed auto-complete field and returns the chosen
 * one to the caller as an activity result. Each edit with non-empty text builds a search form,
 * sends it through CityApi, and then sets the returned list on the field as a new adapter and
 * shows the drop-down. Tapping an entry clears the field, hides the keyboard and finishes with
 * RESULT_OK, carrying the city's name and id as extras. The text watcher and onDestroy share the
 * single search subscription field, and onDestroy cancels any request still running.
 */
package com.as.cargolink.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.as.cargolink.adapters.CityAutoCompleteAdapter;
import com.as.cargolink.cargolink.R;
import com.as.cargolink.customelement.DelayAutoCompleteTextView;
import com.as.cargolink.rest.api.CityApi;
import com.as.cargolink.rest.model.CityResponse;
import com.as.cargolink.rest.model.CitySearchForm;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityChoiseMainActivity extends BaseActivityOld {
    private DelayAutoCompleteTextView floatingSearchView;
    ImageView point_clean;
    ProgressBar point_progress;

    String qString = "";
    private Subscription mSearchSubscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_main_choise);

        point_progress = (ProgressBar)findViewById(R.id.point_progress);
        point_clean = (ImageView)findViewById(R.id.point_clean);

        floatingSearchView = (DelayAutoCompleteTextView) findViewById(R.id.add_place);
        // A threshold of 1 lets the drop-down appear after one typed character, matching the
        // watcher, which searches on any non-empty text.
        floatingSearchView.setThreshold(1);
        floatingSearchView.setLoadingIndicator(point_progress);
        floatingSearchView.setClean_btn(point_clean);

        floatingSearchView.addTextChangedListener(mCityInoutWatcher);
        // Starts with an empty adapter; each search response later replaces it with a new adapter
        // rather than filling this one.
        floatingSearchView.setAdapter(new CityAutoCompleteAdapter(CityChoiseMainActivity.this, new ArrayList<CityResponse>()));
        floatingSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Items come from the adapter built in onNext, which may hold only the no-result
                // placeholder whose city id was set to null.
                CityResponse city = (CityResponse) adapterView.getItemAtPosition(position);

                // Clearing the text fires the watcher with empty text, which its emptiness check
                // skips, so no new search starts on selection.
                floatingSearchView.setText("");
                hideSoftKeyboard(CityChoiseMainActivity.this,floatingSearchView.getWindowToken());
                Log.e("route_result", ""+new Gson().toJson(city));

                Intent intent = new Intent();
                intent.putExtra("name", city.getName());
                intent.putExtra("cityId", city.getCityId());

                // The caller reads the "name" and "cityId" extras from this result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Turns every non-empty edit of the field into a city search; only afterTextChanged does any
     * work.
     */
    private TextWatcher mCityInoutWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text sends no request and also leaves any running request subscribed, since
            // the cancel step sits inside this branch.
            if(!floatingSearchView.getText().toString().isEmpty()) {
                CitySearchForm data = new CitySearchForm();
                // The query is trimmed, so "abc " and "abc" send the same name, while the
                // emptiness check above uses the untrimmed text, so a lone space still sends an
                // empty name.
                data.cityname = floatingSearchView.getText().toString().trim();
                data.is_city = 1;

                // Every text change starts its own request off the main thread and cancels the
                // previous one. Results come back on the main thread, and only the latest response
                // replaces the list. Errors are dropped, so the previous list stays.
                if (mSearchSubscription != null) {
                    mSearchSubscription.unsubscribe();
                }
                mSearchSubscription = CityApi.findCity(CityChoiseMainActivity.this, data).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArrayList<CityResponse>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                            @Override
                            public void onNext(ArrayList<CityResponse> data_response) {
                                // An empty result list is turned into a one-item list holding a
                                // placeholder with the no-result text, so the drop-down still
                                // opens and shows that nothing matched.
                                if (data_response.isEmpty()) {
                                    CityResponse emptyCity = new CityResponse();
                                    emptyCity.setCityid(null);
                                    emptyCity.setName(getString(R.string.no_result));

                                    data_response.add(emptyCity);
                                }
                                // A fresh adapter is built for each response instead of refreshing
                                // the old one.
                                floatingSearchView.setAdapter(new CityAutoCompleteAdapter(CityChoiseMainActivity.this, (data_response)));
                                floatingSearchView.showDropDown();
                            }
                        });
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a late response from touching the field after the activity is
        // gone.
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        super.onDestroy();
    }
    /**
     * Returns true only when both arguments are non-null, the input method service exists and it
     * reports the keyboard was hidden; HIDE_NOT_ALWAYS leaves alone a keyboard the user explicitly
     * opened.
     */
    public static boolean hideSoftKeyboard(Context context, IBinder windowToken) {
        if (context != null && windowToken != null) {
            final InputMethodManager inputMethodManager = ((InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE));
            if (inputMethodManager == null) {
                return false;
            }
            return inputMethodManager
                    .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }
}
