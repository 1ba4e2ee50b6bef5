package com.as.cargolink.rest.api;

import android.content.Context;

import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.BannerInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.apache.http.client.methods.HttpGet;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Fetches the current partner banner (image, link and the banner/ad rotation counts) from the
 * mobile API. The request runs when the Observable is subscribed, on the subscriber's scheduler.
 */
public class BannerApi {

    private static final String PATH = "mobileapi/banner";

    /**
     * Emits the banner, or ends in onError when the request fails or the answer holds none. The
     * answer may be the banner object itself or an array whose first element is the banner.
     */
    public static Observable<BannerInfo> getBanner(final Context context) {
        final Context appContext = context.getApplicationContext();
        return Observable.fromCallable(new Callable<BannerInfo>() {
            @Override
            public BannerInfo call() throws Exception {
                String body = ApiRequests.execute(appContext, new HttpGet(Constants.url + PATH));
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonArray()) {
                    JsonArray array = json.getAsJsonArray();
                    if (array.size() == 0) {
                        throw new IllegalStateException("No banner");
                    }
                    json = array.get(0);
                }
                BannerInfo info = new Gson().fromJson(json, BannerInfo.class);
                if (info == null) {
                    throw new IllegalStateException("No banner");
                }
                return info;
            }
        });
    }
}
