// Stand-in for android-maps-extensions' com.androidmapsextensions.Polyline (its implementation wraps a
// real Google Play services polyline). This one wraps the stand-in gms Polyline and adds the data.
package com.androidmapsextensions;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Polyline {
    private final com.google.android.gms.maps.model.Polyline real;
    private Object data;

    Polyline(com.google.android.gms.maps.model.Polyline real, Object data) {
        this.real = real;
        this.data = data;
    }

    /** Stand-in only: the gms polyline on the stand-in GoogleMap behind this one. */
    public com.google.android.gms.maps.model.Polyline getReal() {
        return real;
    }

    public String getId() {
        return real.getId();
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public List<LatLng> getPoints() {
        return real.getPoints();
    }

    public int getColor() {
        return real.getColor();
    }

    public boolean isVisible() {
        return real.isVisible();
    }

    public void remove() {
        real.remove();
    }
}
