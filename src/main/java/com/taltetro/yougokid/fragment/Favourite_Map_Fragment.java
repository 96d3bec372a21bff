/*
 * Shows the user's favourite places as markers on a Google map. init reads optional arguments,
 * asks the child SupportMapFragment for its map asynchronously and, when online, requests the
 * favourite points for the stored email. The map and the response can arrive in either order:
 * showPoints parks the points in mPendingPoints while mGoogleMap is null, and onMapReady draws
 * them once the map exists. Errors go through Util.showError with this fragment as the retry
 * listener, and onRetryClicked sends the same request again.
 */
package com.taltetro.yougokid.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.model.Map;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Favourite_Map_Fragment extends BaseFragment implements OnMapReadyCallback, Util.RetryListener {

    private GoogleMap mGoogleMap;
    // Points that arrived before the map; onMapReady shows them.
    private List<Map.MapPointer> mPendingPoints;
    private RelativeLayout mRlContainer;
    private ProgressBar mPgMap;
    private View view;
    private String mSelectedCategory;
    private String mTabCategory;
    FloatingActionButton floatingActionButton;
    private SharedPreference pref;


    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_map;
    }

    @Override
    public void initUI(View view) {
        mPgMap = (ProgressBar) view.findViewById(R.id.map_progress);
        mRlContainer = (RelativeLayout) view.findViewById(R.id.map_container);
        floatingActionButton = (FloatingActionButton) view.findViewById(R.id.main_fab_favourite);

    }

    @Override
    public void init() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Values under the keys "AFTER SCHOOL" and "ADVENTURE" become the tab category and the
            // selected category.
            mTabCategory = bundle.getString("AFTER SCHOOL");
            mSelectedCategory = bundle.getString("ADVENTURE");
        }

        // The map fragment is looked up through the child fragment manager. getMapAsync calls
        // onMapReady later, on its own schedule.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.category_map);
        mapFragment.getMapAsync(this);


        // Without a tab category argument, the floating button is hidden.
        if (mTabCategory == null) {
            floatingActionButton.setVisibility(View.GONE);
        }


        // When offline, no request is sent here and no error is shown.
        if (ConnectivityReceiver.isConnected())
            getMapData();


    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (mPendingPoints != null) {
            showPoints(mPendingPoints);
        }
    }

    private void getMapData() {
        pref = new SharedPreference(getActivity());
        ServiceRequest apiService =
                ApiClient.getClient().create(ServiceRequest.class);
        Call<Map> call = apiService.getfavMapPoints(pref.getString("email"));
        call.enqueue(new Callback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {

                // A missing body is routed into onFailure with the response message, so both cases
                // share one error path.
                Map map = response.body();
                if (map == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // The progress bar is hidden before the visibility check, so it is hidden even
                // when the result itself is dropped.
                Util.changeVisibility(mPgMap, false);
                // Results that arrive while the fragment is not visible are ignored.
                if (isVisible()) {
                    if (map.getStatus().equals(Constants.SUCCESSFUL_CODE)) {

                        showPoints(map.getListOfPointer());
                    } else {

                        Util.showError(getActivity(), map.getStatus_msg(), mPgMap, mRlContainer,
                                Favourite_Map_Fragment.this);
                    }

                }

            }

            @Override
            public void onFailure(Call<Map> call, Throwable throwable) {
                throwable.getMessage();
                if (isVisible())
                    Util.showError(getActivity(), getString(R.string.error_no_data), mPgMap, mRlContainer,
                            Favourite_Map_Fragment.this);
            }
        });
    }

    private void showPoints(List<Map.MapPointer> listOfPointers) {
        // Pixels of margin kept between the outermost markers and the map edge when the camera
        // fits them.
        int padding = 100;
        if (mGoogleMap == null) {
            mPendingPoints = listOfPointers;
            return;
        }

        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            final BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker);
            for (int i = 0; i < listOfPointers.size(); i++) {
                // Skips points whose latitude is null or exactly 0.0. Longitude is not checked.
                if (listOfPointers.get(i).getLat() != null && listOfPointers.get(i).getLat() != 0.0) {
                    builder.include(new LatLng(listOfPointers.get(i).getLat(), listOfPointers.get(i).getLng()));
                    mGoogleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(listOfPointers.get(i).getLat(), listOfPointers.get(i).getLng()))
                            .title(listOfPointers.get(i).getAddress())
                            .icon(icon)
                    );
                }

            }

            // build throws IllegalStateException when no point was included, for example for an
            // empty list or all-zero latitudes. The catch below then leaves the camera where it
            // is.
            LatLngBounds bounds = builder.build();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            mGoogleMap.animateCamera(cameraUpdate);

        } catch (IllegalStateException ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Retries by repeating the same request for the stored email.
     */
    @Override
    public void onRetryClicked() {
        getMapData();
    }
}
