package com.as.cargolink.rest.api;

import android.content.Context;

import com.as.cargolink.constants.Constants;
import com.as.cargolink.rest.model.CityResponse;
import com.as.cargolink.rest.model.CitySearchForm;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * City search of the mobile API (POST mobileapi/countries/ with a JSON CitySearchForm). The
 * request runs when the Observable is subscribed, on the subscriber's scheduler.
 */
public class CityApi {

    private static final String PATH = "mobileapi/countries/";

    /**
     * Emits the matching cities (possibly an empty, mutable list), or ends in onError when the
     * request fails.
     */
    public static Observable<ArrayList<CityResponse>> findCity(final Context context, final CitySearchForm form) {
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(new Callable<ArrayList<CityResponse>>() {
            @Override
            public ArrayList<CityResponse> call() throws Exception {
                Gson gson = new Gson();
                HttpPost post = new HttpPost(Constants.url + PATH);
                StringEntity entity = new StringEntity(gson.toJson(form), "UTF-8");
                entity.setContentType("application/json; charset=UTF-8");
                post.setEntity(entity);

                String body = ApiRequests.execute(appContext, post);
                ArrayList<CityResponse> cities = gson.fromJson(body, new TypeToken<ArrayList<CityResponse>>() {
                }.getType());
                return cities != null ? cities : new ArrayList<CityResponse>();
            }
        });
    }
}
