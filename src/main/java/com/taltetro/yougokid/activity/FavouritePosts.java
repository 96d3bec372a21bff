/*
 * Shows the favourite posts of the user whose email is stored in preferences, fetched
 * asynchronously from the remote service and listed in a RecyclerView with pull-to-refresh, and
 * also builds a tab pager holding a home fragment followed by six category fragments. initUI looks
 * up the views and builds the tabs, and init then relies on those views, so initUI must have run
 * before init. mAdapter also records whether a list has ever been shown, and both the refresh
 * listener and the failure path check it. Each successful response replaces the adapter with a new
 * one built from the returned entities.
 */
package com.taltetro.yougokid.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.HomeAdapter;
import com.taltetro.yougokid.adapter.ViewPagerAdapter;
import com.taltetro.yougokid.db.PostsDatabaseHelper;
import com.taltetro.yougokid.fragment.HomeFragment;
import com.taltetro.yougokid.fragment.TabCategoryFragment;
import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.model.HomePosts;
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

public class FavouritePosts extends BaseActivity implements Util.RetryListener {

    private Toolbar mToolBar;
    private SwipeRefreshLayout mRefresh;
    private TextView mTvError;
    private ProgressBar mPgFavourite;
    private RecyclerView mRlFavourites;
    /**
     * Stays null until the first successful response; the refresh listener and the failure
     * callback treat a non-null value as proof that a list is already on screen.
     */
    private HomeAdapter mAdapter;
    private PostsDatabaseHelper helper;
    /**
     * Supplies the stored "email" value that identifies whose favourites are requested.
     */
    private SharedPreference pref;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Public holder of the tab fragments; the size of its fragment list also sets the pager's
     * offscreen limit.
     */
    public ViewPagerAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_favourites;
    }

    @Override
    public void init() {
        helper = PostsDatabaseHelper.getInstance(this);
        pref = new SharedPreference(this);
        initToolBar();
        // The request is sent only when a connection is reported; otherwise only the error text is
        // set, and its visibility is not changed here.
        if (ConnectivityReceiver.isConnected()) {
            getFavouriteData();
        } else {
            mTvError.setText(getString(R.string.error_no_internet));
        }
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing re-requests only after a first list has been built; with no adapter
                // yet, for example after starting offline, the spinner is stopped and nothing is
                // fetched.
                if (mAdapter != null) {
                    getFavouriteData();
                } else {
                    mRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void initUI() {
        mToolBar = (Toolbar) findViewById(R.id.app_toolbar);
        mRlFavourites = (RecyclerView) findViewById(R.id.favourite_list);
        mPgFavourite = (ProgressBar) findViewById(R.id.favourite_progress);
        mTvError = (TextView) findViewById(R.id.app_error_text);
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.favourite_refresh_rl);

        mTabLayout = (TabLayout) findViewById(R.id.main_tabs);
        mViewPager = (ViewPager) findViewById(R.id.main_pager);
        setUpTabBar();
    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each call makes a fresh HomeAdapter and layout manager and swaps them in, so earlier list
     * state such as scroll position is not carried over; it also hides the progress bar and
     * reveals the list.
     */
    private void setFavouriteAdapter(List<HomePostEntity> homePostEntity) {
        mPgFavourite.setVisibility(View.GONE);
        mAdapter = new HomeAdapter(homePostEntity, FavouritePosts.this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(FavouritePosts.this);
        mRlFavourites.setLayoutManager(mLayoutManager);
        mRlFavourites.setItemAnimator(new DefaultItemAnimator());
        mRlFavourites.setAdapter(mAdapter);
        mRlFavourites.setVisibility(View.VISIBLE);
    }


    private void getFavouriteData() {
        // A new service proxy is created on every call, and the request runs asynchronously with
        // all view updates done in the callbacks.
        ServiceRequest apiService =
                ApiClient.getClient().create(ServiceRequest.class);
        Call<HomePosts> call = apiService.getFavouritePost(pref.getString("email"));
        call.enqueue(new Callback<HomePosts>() {
            @Override
            public void onResponse(Call<HomePosts> call, Response<HomePosts> response) {
                HomePosts homePosts = response.body();
                // The refresh spinner and progress bar are cleared before branching, and the
                // null-body path clears them again in onFailure.
                mRefresh.setRefreshing(false);
                Util.changeVisibility(mPgFavourite, false);
                // A missing body, which Retrofit gives for a non-success HTTP response, is handed
                // to onFailure with the HTTP status message so both error paths end up in one
                // place.
                if (homePosts == null) {
                    onFailure(call, new IOException(response.message()));
                } else if (homePosts.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                    // Both branches rebuild the adapter, so a refresh replaces the list wholesale.
                    if (mAdapter == null) {
                        setFavouriteAdapter(homePosts.getHomePostEntity());
                    } else {
                        setFavouriteAdapter(homePosts.getHomePostEntity());
                    }
                } else {
                    mTvError.setText(homePosts.getStatusMessage());
                    Util.changeVisibility(mTvError, true);
                }
            }

            @Override
            public void onFailure(Call<HomePosts> call, Throwable throwable) {
                // Nothing at all is done when the error view was never found.
                if (mTvError != null) {
                    mRefresh.setRefreshing(false);
                    Util.changeVisibility(mPgFavourite, false);
                    // Util's shared progress dialog is dismissed as well, in case one is showing.
                    Util.hideProgressDialog();
                    throwable.getMessage();
                    // The no-data message is written only when no list has been shown yet, so a
                    // failed refresh keeps the previous favourites visible.
                    if (mAdapter == null) {
                        mTvError.setText(getString(R.string.error_no_data));
                    }
                }
            }
        });
    }

    private void initToolBar() {
        mToolBar.setTitle(R.string.fav_title);
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        // Tapping the back arrow finishes this activity.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Required by Util.RetryListener; a retry does nothing on this screen.
     */
    @Override
    public void onRetryClicked() {
    }

    /*
     * we create the tab pages to add into the tab layout.
     * we have 7 tabs, each tab is represented as a fragment
     * */
    private void setUpTabBar() {
        // The activity's support fragment manager owns the tab fragments.
        adapter = new ViewPagerAdapter(this.getSupportFragmentManager());
        // basic fragment that displays the home page posts
        adapter.addFragment(HomeFragment.newInstance("fragment_home"),
                getString(R.string.fragment_home));

        // Category tabs get their display name and a position from 1 to 6, matching their index in
        // the pager because the home fragment sits at index 0.
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(),
                getString(R.string.fragment_map), 1),
                getString(R.string.fragment_map));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(),
                getString(R.string.fragment_school_days_off), 2),
                getString(R.string.fragment_school_days_off));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(),
                getString(R.string.fragment_after_school), 3),
                getString(R.string.fragment_after_school));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(),
                getString(R.string.fragment_events), 4),
                getString(R.string.fragment_events));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(),
                getString(R.string.fragment_clubs), 5),
                getString(R.string.fragment_clubs));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(),
                getString(R.string.fragment_pre_school), 6),
                getString(R.string.fragment_pre_school));
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the number of pages, so once created no tab fragment is torn
        // down when the user swipes away from it.
        mViewPager.setOffscreenPageLimit(adapter.mFragmentList.size());
        // The tabs take their titles from the names passed to addFragment.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /*
    * This attaches the tab category name and tab position
    * to the fragment's arguments
    * */
    private Fragment attachBundleToFragment(Fragment fragment, String mCategoryName, int mPosition) {
        // The receiving fragment must read the same keys: the name under "AFTER SCHOOL" and the
        // position under "1"; for the events tab that is the events title string and 4.
        Bundle bundle = new Bundle();
        bundle.putString("AFTER SCHOOL", mCategoryName);
        bundle.putInt("1", mPosition);
        fragment.setArguments(bundle);
        return fragment;
    }
}
