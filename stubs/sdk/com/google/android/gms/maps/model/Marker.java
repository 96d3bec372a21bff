// Stand-in for the Google Maps SDK's Marker: keeps the position and title it was added with.
package com.google.android.gms.maps.model;

public class Marker {
    private final LatLng position;
    private final String title;

    /** Made by the GoogleMap stand-in when a marker is added. */
    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
