/*
 * Shows map markers for one category of posts. init reads the tab and selected category from the
 * arguments, asks the child SupportMapFragment for its map asynchronously and, when connected,
 * fetches the points at the same time. The map and the data can arrive in either order. showPoints
 * stores the points in mPendingPoints while the map is null, and onMapReady draws them later.
 * Before the request, getMapData maps the tab label to a server category name and then lowercases
 * it with spaces turned into underscores.
 */
package com.taltetro.yougokid.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.Log;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapFragment extends BaseFragment implements OnMapReadyCallback, Util.RetryListener {
    private GoogleMap mGoogleMap;
    // Points that arrived before the map; onMapReady shows them.
    private List<Map.MapPointer> mPendingPoints;
    private ProgressBar mPgMap;
    /**
     * mTabCategory comes from the "AFTER SCHOOL" argument and mSelectedCategory from the
     * "ADVENTURE" argument.
     */
    private String mTabCategory, mSelectedCategory;
    private RelativeLayout mRlContainer;
    private View view;
    private SharedPreference pref;
    FloatingActionButton floatingActionButton;
    /**
     * The server category name picked in getMapData from the tab label.
     */
    String category;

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

        // Without arguments both categories stay null, and getMapData then fails on its first
        // replaceString call.
        if (bundle != null) {
            mTabCategory = bundle.getString("AFTER SCHOOL");
            mSelectedCategory = bundle.getString("ADVENTURE");

        }
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.category_map);
        // The map fragment must exist in the layout under category_map; onMapReady fires once the
        // map is ready.
        mapFragment.getMapAsync(this);
        // When offline, no request is sent and no message is shown.
        if (ConnectivityReceiver.isConnected()) {
            getMapData();
        }
    }

    @Override
    public void hideSoftKeyboard() {

    }

    /**
     * map is ready to use
     *
     * @param googleMap :Google map
     */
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
        // Precondition: mTabCategory must be non-null, since replaceString and equals are called
        // on it.
        Log.e("cat in map", replaceString(mTabCategory));
        Log.e("select cat in map", replaceString(mSelectedCategory));
        Log.e("email in map", "email");
        // Maps six tab labels to server names. For example, "After-School Activities" becomes
        // "After School" and is sent as "after_school". A label outside the six leaves category
        // null on the first call, and replaceString then throws.
        if(mTabCategory.equals("Summer Camps"))
        {
            category="Summer camp";
        }
        else if(mTabCategory.equals("School days off Camps"))
        {
            category = "School days off";
        }
        else if(mTabCategory.equals("Events"))
        {
            category = "events";
        }
        else if(mTabCategory.equals("Clubs"))
        {
            category = "Clubs";
        }
        else if(mTabCategory.equals("Preschools"))
        {
            category = "Preschools";
        }
        else if(mTabCategory.equals("After-School Activities"))
        {
            category = "After School";
        }


        // Only the tab category is normalised; mSelectedCategory is sent unchanged along with the
        // stored email.
        Call<Map> call = apiService.getMapPoints(replaceString(category), mSelectedCategory, pref.getString("email"));


        call.enqueue(new Callback<Map>() {
            @Override
            public void onResponse(Call<Map> call, Response<Map> response) {
                if (response.isSuccessful()) {
                    Map mapObj = response.body();

                    // The progress bar is hidden on any successful HTTP response, even when the
                    // fragment is not visible.
                    Util.changeVisibility(mPgMap, false);
                    if (isVisible()) {
                        // Points are drawn only for the success status while visible. Any other
                        // status draws nothing and shows no error.
                        if (mapObj.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                            showPoints(mapObj.getListOfPointer());
                        }
                    }
                } else if (isVisible()) {
                    Util.showError(getActivity(), getString(R.string.error_no_data), mPgMap, mRlContainer, MapFragment.this);
                    System.out.println("error in response");
                }
            }

            @Override
            public void onFailure(Call<Map> call, Throwable t) {
                String error = t.getMessage();
                if (isVisible()) {
                    Util.showError(getActivity(), getString(R.string.error_no_data), mPgMap, mRlContainer, MapFragment.this);
                }
            }
        });
    }

    /**
     * Show the points on the map
     *
     * @param listOfPointers List of points to mark on the map
     */
    private void showPoints(List<Map.MapPointer> listOfPointers) {
       // Pixels left between the markers' bounding box and the map edges by newLatLngBounds.
       int          padding = 100;
        // Keeps the points until onMapReady passes them back once the map exists.
        if (mGoogleMap == null) {
            mPendingPoints = listOfPointers;
            return;
        }

            try {


                LatLngBounds.Builder builder = new LatLngBounds.Builder();


                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker);

                for (int i = 0; i < listOfPointers.size(); i++) {
                    // Points with a null or exactly zero latitude get no marker and do not widen
                    // the bounds. For example, a pointer at latitude 0 is dropped. Longitude is
                    // not checked.
                    if(listOfPointers.get(i).getLat()!=null&&listOfPointers.get(i).getLat()!=0)
                    {
                        builder.include(new LatLng(listOfPointers.get(i).getLat(), listOfPointers.get(i).getLng()));

                        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng(listOfPointers.get(i).getLat(), listOfPointers.get(i).getLng())).title(listOfPointers.get(i).getAddress()).icon(icon));
                    }

                }
                // LatLngBounds.Builder.build throws IllegalStateException when no point was
                // included. The catch below then leaves the camera where it was, keeping any
                // markers already added.
                LatLngBounds bounds = builder.build();


                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);


                mGoogleMap.animateCamera(cameraUpdate);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }




    }

    /**
     * Replaces every space with an underscore and lowercases the result, so "School days off"
     * becomes "school_days_off". A null argument throws a NullPointerException.
     */
    public String replaceString(String mText) {

        String result = mText.replaceAll(" ", "_").toLowerCase();

        return result;
    }
    /**
     * It will be called whenever try again button is clicked in the custom alert
     */
    @Override
    public void onRetryClicked() {
        // Repeats the request with the same categories. If the map is already ready, the new
        // points are drawn on it straight away.
        getMapData();
    }

}
