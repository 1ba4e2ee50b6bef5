// Stand-in for android-maps-extensions' com.androidmapsextensions.SupportMapFragment (it wraps the map of
// Google Play services' SupportMapFragment). This one extends the stand-in gms SupportMapFragment: its
// view is a plain FrameLayout, getMapAsync hands out the stand-in gms map, and getExtendedMapAsync hands
// out the stand-in extended map over it, on the main looper once the view exists. getExtendedMap() lets a
// run or test reach the same extended map.
package com.androidmapsextensions;

public class SupportMapFragment extends com.google.android.gms.maps.SupportMapFragment {
    private GoogleMap extendedMap;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getExtendedMapAsync(OnMapReadyCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        getMapAsync(map -> callback.onMapReady(getExtendedMap()));
    }

    /** Stand-in only: the extended map that getExtendedMapAsync hands out (made on first use). */
    public GoogleMap getExtendedMap() {
        if (extendedMap == null) {
            extendedMap = new GoogleMap(getMap());
        }
        return extendedMap;
    }
}
