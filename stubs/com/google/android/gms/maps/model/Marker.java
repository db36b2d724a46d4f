// Stand-in for the Google Maps SDK's Marker (the real SDK needs Google Play services, which Robolectric
// does not have). A marker lives in its map's list of markers until remove() takes it out.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private String title;

    /** Made by the stand-in GoogleMap.addMarker; owner is the map's list that holds the marker. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be specified for a marker.");
        }
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latlng) {
        if (latlng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = latlng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void remove() {
        owner.remove(this);
    }

    public void showInfoWindow() {
        // The placeholder map draws no info windows.
    }
}
