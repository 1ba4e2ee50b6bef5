// Stand-in for android-maps-extensions' com.androidmapsextensions.Marker (its implementation wraps a real
// Google Play services marker). This one wraps the stand-in gms Marker and adds the extension's data and
// cluster group. The stand-in map does no clustering, so isCluster() is false.
package com.androidmapsextensions;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class Marker {
    private final com.google.android.gms.maps.model.Marker real;
    private final int clusterGroup;
    private Object data;

    Marker(com.google.android.gms.maps.model.Marker real, Object data, int clusterGroup) {
        this.real = real;
        this.data = data;
        this.clusterGroup = clusterGroup;
    }

    /** Stand-in only: the gms marker on the stand-in GoogleMap behind this one. */
    public com.google.android.gms.maps.model.Marker getReal() {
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

    public int getClusterGroup() {
        return clusterGroup;
    }

    public boolean isCluster() {
        return false;
    }

    public LatLng getPosition() {
        return real.getPosition();
    }

    public void setPosition(LatLng position) {
        real.setPosition(position);
    }

    public String getTitle() {
        return real.getTitle();
    }

    public void setIcon(BitmapDescriptor icon) {
        real.setIcon(icon);
    }

    public void setAnchor(float u, float v) {
        real.setAnchor(u, v);
    }

    public boolean isVisible() {
        return real.isVisible();
    }

    public void setVisible(boolean visible) {
        real.setVisible(visible);
    }

    public boolean isInfoWindowShown() {
        return real.isInfoWindowShown();
    }

    public void showInfoWindow() {
        real.showInfoWindow();
    }

    public void hideInfoWindow() {
        real.hideInfoWindow();
    }

    public void remove() {
        real.remove();
    }
}
