/*
 * Loads the home posts for the email saved in preferences and shows them in a RecyclerView through
 * HomeAdapter. It also offers swipe-to-refresh, a retry path from the error panel, a banner ad
 * that slides in and can be dismissed, and a full-image overlay that zooms out when tapped. The
 * last created fragment and the adapter are kept in static fields, so filterHomePosts and
 * getInstance work from outside. A local broadcast receiver collects favourite changes made
 * elsewhere, and onResume hands them to the adapter. initUI must bind the views before init calls
 * initialize, which sets up preferences, the first load, the refresh listener and the receiver.
 */
package com.taltetro.yougokid.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.MainActivity;
import com.taltetro.yougokid.adapter.HomeAdapter;
import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.model.HomePosts;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment implements Util.RetryListener {


    /**
     * Set by each call to newInstance, so getInstance returns the most recently created fragment,
     * or null if none was created.
     */
    public static HomeFragment instance;
    ImageView cross;
    ImageView fullImage;
    public RecyclerView mRlHome;
    /**
     * Static, so it outlives a single fragment. Refresh and filtering only act while it is
     * non-null.
     */
    public static HomeAdapter mAdapter;
    private SwipeRefreshLayout mRefresh;
    private ProgressBar mPgHome;

    private RelativeLayout mRlContainer, imageLayout;
    private TextView mTvError;
    /**
     * The overlay tap only acts while this is true, and it resets the flag at once, so a second
     * tap during the zoom-out does nothing.
     */
    Boolean imageClick = false;
    private SharedPreference pref;
    /**
     * Category names taken from favourite broadcasts, kept until onResume applies them. Entries
     * may be null if a broadcast lacks the extra, since getStringExtra returns null then.
     */
    private ArrayList<String> listOfUnFavouritePosts = new ArrayList<>();

    private boolean isFavouritePostChanged = false;
    /**
     * Each broadcast overwrites the flag with its extra, which defaults to false, and always
     * appends a name. For example, a broadcast with true followed by one with false leaves the
     * flag false with two names queued, so onResume applies nothing.
     */
    private BroadcastReceiver mFavouriteBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("error","home1");
            isFavouritePostChanged = intent.getBooleanExtra("favourite post changed", false);
            listOfUnFavouritePosts.add(intent.getStringExtra("favourite post category name"));
        }
    };

    @Override
    public int setFragmentLayout() {
        Log.e("error","home2");
        return R.layout.fragment_home;
    }

    /**
     * Creates a new instance with the given title and keeps it as the current instance
     *
     * @param title
     * @return
     */
    public static HomeFragment newInstance(String title) {
        // Replaces the static instance on every call and stores the title under the "TAG"
        // argument.
        instance = new HomeFragment();
        Bundle bundle = new Bundle();

        bundle.putString("TAG", title);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * @return HomeFragment
     */
    public static HomeFragment getInstance() {
        return instance;
    }

    @Override
    public void initUI(View view) {
        Log.e("error","home3");
        mRlHome = (RecyclerView) view.findViewById(R.id.home_rl);
        mPgHome = (ProgressBar) view.findViewById(R.id.home_progress);
        mRlContainer = (RelativeLayout) view.findViewById(R.id.home_container);
        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.home_refresh_rl);
        imageLayout = (RelativeLayout) view.findViewById(R.id.imge_layout);
        mTvError = (TextView) view.findViewById(R.id.app_error_text);
        // The tapped overlay zooms the full image out and hides itself only when the zoom-out
        // animation ends, so the animation stays visible while it runs.
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClick) {
                    imageClick = false;
                    final Animation animationZoomOut = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.zoom_out);
                    fullImage.startAnimation(animationZoomOut);

                    animationZoomOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            imageLayout.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

            }
        });
        // Bound after the overlay listener is attached; that listener only reads fullImage when
        // tapped, by which point it is set.
        fullImage = (ImageView) view.findViewById(R.id.fullImage);
        // Held in a local variable; the cross field is not assigned here.
        ImageView cross = (ImageView) view.findViewById(R.id.cross);
        PublisherAdView mPublisherAdView = (PublisherAdView) view.findViewById(R.id.publisherAdView);

        // A default request with no targeting, loaded into the banner each time the view is built.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

        mPublisherAdView.loadAd(adRequest);


        final RelativeLayout adlay = (RelativeLayout) view.findViewById(R.id.publishadlay);
        // The ad container slides in on every initUI. The close button slides it out and then sets
        // it to GONE.
        Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                R.anim.slide_in_up);
        adlay.startAnimation(slide_up);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation slide_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                        R.anim.slide_out_up);
                adlay.startAnimation(slide_out);
                adlay.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void init() {
        initialize();
    }

    @Override
    public void hideSoftKeyboard() {

    }

    /**
     * Method used to initialise the variables and to perform initial configurations of UI components
     */
    public void initialize() {
        // getHomeData reads the email from pref, so no load may start before this line runs.
        pref = new SharedPreference(getActivity().getApplicationContext());



        // When offline, the first load only shows a toast and sends no request.
        if (ConnectivityReceiver.isConnected()) {

            getHomeData();
        } else {
            Toast.makeText(getContext(), "No internet connection, Please try again", Toast.LENGTH_SHORT).show();
        }


        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override

            public void onRefresh() {
                Log.e("error","refersh1");
                // A pull before any adapter exists just stops the spinner. Because mAdapter is
                // static, an adapter from an earlier fragment also allows the refresh.
                if (mAdapter != null) {

                    if (ConnectivityReceiver.isConnected()) {

                        getHomeData();
                    } else {
                        Toast.makeText(getContext(), "No internet connection, Please try again", Toast.LENGTH_SHORT).show();
                        mRefresh.setRefreshing(false);
                    }
                } else {
                    mRefresh.setRefreshing(false);

                }
            }
        });
        // init runs again after a filter is applied: the receiver is registered once.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFavouriteBroadcast);
        // Paired with the unregister in onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mFavouriteBroadcast,
                new IntentFilter("favourite broad cast manager"));

    }

    @Override
    public void onResume() {
        // Favourites cleared elsewhere are applied to the adapter once, as EditorsChoiceFragment does.
        if (mAdapter != null && mRlHome != null)
            if (isFavouritePostChanged) {
                mAdapter.changeFavStatus(listOfUnFavouritePosts, false);
                isFavouritePostChanged = false;
                listOfUnFavouritePosts.clear();
            }
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();


    }

    /**
     * Sets adapter to the recycler view and shows the data
     *
     * @param listOFPosts data containing all the home data
     */
    private void setRecyclerViewAdapter(List<HomePostEntity> listOFPosts) {
        Log.e("error","home6");
        ((MainActivity) getActivity()).refreshDonkeyMessageCount();
        // With zero selected filter categories, the list is hidden and no adapter is built, so
        // mAdapter keeps whatever value it had before.
        if (AccessApplication.getInstance().getListOfSelectedFilterCategories(getActivity()).size() == 0) {
            Log.e("home adapter", "10000");
            mRlHome.setVisibility(View.GONE);
        } else {
            // Builds a fresh adapter from the full post list and the selected categories. Every
            // successful load therefore replaces the static adapter instead of updating it.
            mAdapter = new HomeAdapter(listOFPosts, getActivity(), AccessApplication.getInstance().getListOfSelectedFilterCategories(getActivity()));
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRlHome.setLayoutManager(mLayoutManager);
            mRlHome.setItemAnimator(new DefaultItemAnimator());
            mRlHome.setAdapter(mAdapter);
            mPgHome.setVisibility(View.GONE);
            mRlHome.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Api called to get all the home posts
     */
    private void getHomeData() {
        // Passes the progress bar to Util.changeVisibility with false before the request is sent.
        Util.changeVisibility(mPgHome, false);

        ServiceRequest apiService =
                ApiClient.getClient().create(ServiceRequest.class);

        // Posts are requested for the email stored in preferences under "email".
        Call<HomePosts> call = apiService.getHomePosts(pref.getString("email"));

        call.enqueue(new Callback<HomePosts>() {
            @Override
            public void onResponse(Call<HomePosts> call, Response<HomePosts> response) {
                HomePosts mHome = response.body();

                if (response.isSuccessful()) {
                    mRefresh.setRefreshing(false);
                    if (mHome.getStatus().equals(Constants.SUCCESSFUL_CODE)) {


                        // Both branches call setRecyclerViewAdapter, so each successful load
                        // rebuilds the list whether or not an adapter exists.
                        if (mAdapter == null) {
                            setRecyclerViewAdapter(mHome.getHomePostEntity());
                        }
                        else {

                            setRecyclerViewAdapter(mHome.getHomePostEntity());


                        }
                    } else {

                        // A server status other than the success code shows the error panel. This
                        // fragment is passed as the RetryListener, so its retry button calls
                        // onRetryClicked.
                        Util.showError(getActivity(), mHome.getStatusMessage(), mPgHome, mRlContainer, HomeFragment.this);
                    }
                }
                // Runs after every response, whatever its outcome.
                Util.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<HomePosts> call, Throwable t) {

                // The UI is touched only while the fragment is visible. The error panel appears
                // only when no adapter exists, so an existing list stays on screen after a failed
                // refresh.
                if (isVisible()) {
                    mRefresh.setRefreshing(false);
                    Util.hideProgressDialog();
                    String error = t.getMessage();

                    if (mAdapter == null) {
                        Util.showError(getActivity(), getString(R.string.error_no_data), mPgHome, mRlContainer, HomeFragment.this);

                    }
                }
            }
        });
    }

    /**
     * This is a callback for the click event of retry button present in the custom alert created for error
     */
    @Override
    public void onRetryClicked() {
        // Shows the progress bar before reloading, then reloads only when a connection is
        // available.
        mPgHome.setVisibility(View.VISIBLE);

        if (ConnectivityReceiver.isConnected()) {
            getHomeData();
        } else {
            Toast.makeText(getContext(), "No internet connection, Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filters the home post according to the categories selected
     *
     * @param listOfSelectedCategories list of categories which are selected for filtration
     */
    public void filterHomePosts(ArrayList<String> listOfSelectedCategories) {
        // Delegates to the adapter and does nothing before the first successful load.
        if (mAdapter != null) {
            mAdapter.filterHomeList(listOfSelectedCategories);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in initialize, so no broadcast reaches this fragment after its
        // view is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFavouriteBroadcast);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
