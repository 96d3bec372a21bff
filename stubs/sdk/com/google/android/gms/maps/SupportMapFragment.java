// Stand-in for the Google Maps SDK's SupportMapFragment: a support Fragment with an empty view
// that hands its one GoogleMap stand-in to whoever asks for it.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Answers at once: there are no tiles to wait for. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // The SDK hands the map to the callback later on the main thread; here it is called inside
        // getMapAsync, before that method returns.
        callback.onMapReady(map);
    }
}
