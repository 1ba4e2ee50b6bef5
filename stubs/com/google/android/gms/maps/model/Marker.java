// Stand-in for play-services-maps' com.google.android.gms.maps.model.Marker (a handle on a marker drawn by
// Google Play services). Keeps the marker's options and state; the stand-in GoogleMap lists it until it is
// removed. Nothing is drawn.
package com.google.android.gms.maps.model;

public final class Marker {
    /** What the stand-in GoogleMap does when remove() is called. */
    public interface Owner {
        void onRemove(Marker marker);
    }

    private static int nextId;

    private final String id;
    private final Owner owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private boolean visible;
    private float zIndex;
    private Object tag;
    private boolean infoWindowShown;
    private boolean removed;

    /** Made by the stand-in GoogleMap's addMarker. */
    public Marker(MarkerOptions options, Owner owner) {
        synchronized (Marker.class) {
            id = "m" + nextId++;
        }
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        visible = options.isVisible();
        zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latLng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /** The icon that the app gave (stand-in only: the real Marker has no getter). */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    /** Stand-in only: the anchor set last, {u, v}. */
    public float[] getAnchor() {
        return new float[]{anchorU, anchorV};
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            infoWindowShown = false;
        }
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** As the real one: an info window opens only for a visible marker with a title. */
    public void showInfoWindow() {
        if (visible && !removed && title != null) {
            infoWindowShown = true;
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        infoWindowShown = false;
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
        infoWindowShown = false;
    }
}
