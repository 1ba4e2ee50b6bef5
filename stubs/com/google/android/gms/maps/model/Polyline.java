// Stand-in for play-services-maps' com.google.android.gms.maps.model.Polyline (a handle on a line drawn by
// Google Play services). Keeps the line's options and state; the stand-in GoogleMap lists it until it is
// removed. Nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    /** What the stand-in GoogleMap does when remove() is called. */
    public interface Owner {
        void onRemove(Polyline polyline);
    }

    private static int nextId;

    private final String id;
    private final Owner owner;
    private List<LatLng> points;
    private int color;
    private float width;
    private float zIndex;
    private boolean visible;
    private boolean clickable;
    private Object tag;
    private boolean removed;

    /** Made by the stand-in GoogleMap's addPolyline. */
    public Polyline(PolylineOptions options, Owner owner) {
        synchronized (Polyline.class) {
            id = "pl" + nextId++;
        }
        this.owner = owner;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        clickable = options.isClickable();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        if (owner != null) {
            owner.onRemove(this);
        }
    }

    /** Stand-in only: true once remove() ran or the map was cleared. */
    public boolean isRemoved() {
        return removed;
    }

    /** Called by the stand-in GoogleMap's clear(). */
    public void markRemoved() {
        removed = true;
    }
}
