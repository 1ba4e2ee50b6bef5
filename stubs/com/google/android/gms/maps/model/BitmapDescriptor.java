// Stand-in for play-services-maps' com.google.android.gms.maps.model.BitmapDescriptor (a handle that
// Google Play services' map renderer resolves). Here it just keeps where the image came from, so a run or
// a test can read it; nothing is drawn.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The drawable id given to fromResource, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap given to fromBitmap, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The hue of a default marker, or -1 when the image is a resource or bitmap. */
    public float getHue() {
        return hue;
    }
}
