// Stand-in for play-services-maps' com.google.android.gms.maps.model.Circle (a handle on a circle drawn by
// Google Play services). Keeps the circle's centre and stroke; the stand-in GoogleMap lists it until it is
// removed or the map is cleared. Nothing is drawn.
package com.google.android.gms.maps.model;

public final class Circle {
    /** What the stand-in GoogleMap does when remove() is called. */
    public interface Owner {
        void onRemove(Circle circle);
    }

    private final Owner owner;
    private LatLng center;
    private float strokeWidth;

    /** Made by the stand-in GoogleMap's addCircle. */
    public Circle(CircleOptions options, Owner owner) {
        this.owner = owner;
        center = options.getCenter();
        strokeWidth = options.getStrokeWidth();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void remove() {
        owner.onRemove(this);
    }
}
