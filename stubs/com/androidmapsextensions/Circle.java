// Stand-in for android-maps-extensions' com.androidmapsextensions.Circle (its implementation wraps a real
// Google Play services circle). This one keeps the circle's options and state; the stand-in
// com.androidmapsextensions.GoogleMap lists it until it is removed or the map is cleared. Nothing is drawn.
package com.androidmapsextensions;

import com.google.android.gms.maps.model.LatLng;

public final class Circle {
    interface Owner {
        void onRemove(Circle circle);
    }

    private static int nextId;

    private final String id;
    private final Owner owner;
    private LatLng center;
    private double radius;
    private int strokeColor;
    private int fillColor;
    private float strokeWidth;
    private boolean visible;
    private Object data;
    private boolean removed;

    Circle(CircleOptions options, Owner owner) {
        synchronized (Circle.class) {
            id = "c" + nextId++;
        }
        this.owner = owner;
        center = options.getCenter();
        radius = options.getRadius();
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
        strokeWidth = options.getStrokeWidth();
        visible = options.isVisible();
        data = options.getData();
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        owner.onRemove(this);
    }

    /** Stand-in only: true once remove() ran or the map was cleared. */
    public boolean isRemoved() {
        return removed;
    }

    void markRemoved() {
        removed = true;
    }
}
