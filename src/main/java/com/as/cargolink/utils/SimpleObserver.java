package com.as.cargolink.utils;

import android.util.Log;

import rx.Observer;

/**
 * An rx Observer that needs only the callbacks it cares about: completion does nothing, an error
 * is logged, and each item goes to onNext (nothing unless overridden).
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SimpleObserver", "stream failed", e);
    }

    @Override
    public void onNext(T t) {
    }
}
