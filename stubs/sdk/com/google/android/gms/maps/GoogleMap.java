// Stand-in for the Google Maps SDK's GoogleMap: keeps the markers added and the last camera update.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate lastCameraUpdate;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Only stores the update for getLastCameraUpdate; the SDK's map moves the camera on screen.
     */
    public void animateCamera(CameraUpdate update) {
        lastCameraUpdate = update;
    }

    /** The markers added so far, in order. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** The last update passed to animateCamera, or null. */
    public CameraUpdate getLastCameraUpdate() {
        return lastCameraUpdate;
    }
}
