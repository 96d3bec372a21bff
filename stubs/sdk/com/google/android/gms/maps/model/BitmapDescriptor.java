// Stand-in for the Google Maps SDK's BitmapDescriptor: names the image of a marker.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
