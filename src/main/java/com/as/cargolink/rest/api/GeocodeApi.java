package com.as.cargolink.rest.api;

import com.as.cargolink.model.GeocodeResponse;
import com.as.cargolink.newdesign.data.repository.AppRepository;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Resolves a place id (a city_id of the city search, a profile's place_id) to its geocoding
 * answer through the app's maps proxy (AppRepository.geocodePlaceId). The request runs when the
 * Observable is subscribed, on the subscriber's scheduler.
 */
public class GeocodeApi {

    public static Observable<GeocodeResponse> getInfoByPlaceId(final String placeId) {
        return Observable.fromCallable(new Callable<GeocodeResponse>() {
            @Override
            public GeocodeResponse call() throws Exception {
                return new AppRepository().geocodePlaceId(placeId);
            }
        });
    }
}
