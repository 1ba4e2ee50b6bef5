// Stand-in for play-services-maps' com.google.android.gms.maps.MapsInitializer, which loads the renderer
// from Google Play services. The stand-in map needs no initialising: it answers success.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS (0), as the real one does once Play services are there. */
    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        initialized = true;
        return 0;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
