/*
 * Shows the posts of a tab category and selected subcategory from the server, with a dismissable
 * ad banner, swipe-to-refresh and a retry action. init reads the arguments, starts the request and
 * registers mFavouriteBroadcast for local broadcasts; onDestroyView unregisters it. Each broadcast
 * records a post category name and a changed flag. On the next onResume with an adapter, those
 * names are passed to changeFavStatus with false and the list is cleared. getEditorsChoiceData
 * maps the tab's display name to an API category and sends it with the stored email and the
 * subcategory.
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
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.HomeAdapter;
import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.model.HomePosts;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditorsChoiceFragment extends BaseFragment implements Util.RetryListener {

    public RecyclerView mRlEditorsChoice;
    private ProgressBar mPgEditorsChoice;
    private RelativeLayout mRlContainer;
    private HomeAdapter mAdapter;

    private SwipeRefreshLayout mRefresh;
    private SharedPreference pref;
    private String mTabCategory;
    private String mSelectedCategory;
    /**
     * Collects the category names from every broadcast received since they were last applied in
     * onResume.
     */
    private ArrayList<String> listOfUnFavouritePosts = new ArrayList<>();
    /**
     * Each broadcast overwrites this flag, so the last one decides; a later broadcast with false
     * clears it, even though its name is still added to the list.
     */
    private boolean isFavouritePostChanged = false;

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_editor_choice;
    }

    @Override
    public void initUI(View view) {
        mRlEditorsChoice = view.findViewById(R.id.home_rl);
        mPgEditorsChoice = view.findViewById(R.id.home_progress);
        mRlContainer = view.findViewById(R.id.home_container);
        mRefresh = view.findViewById(R.id.home_refresh_rl);
        ImageView cross = view.findViewById(R.id.cross);
        PublisherAdView mPublisherAdView = view.findViewById(R.id.publisherAdView);

        // The ad is loaded with a default request and its container slides in each time the view
        // is built.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        mPublisherAdView.loadAd(adRequest);
        final RelativeLayout lv_admob = view.findViewById(R.id.publishadlay);
        Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                R.anim.slide_in_up);
        lv_admob.startAnimation(slide_up);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button hides the banner until the view is built again; nothing else
                // makes it visible.
                Animation slide_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                        R.anim.slide_out_up);
                lv_admob.startAnimation(slide_out);
                lv_admob.setVisibility(View.GONE);


            }
        });
    }

    @Override
    public void onResume() {
        // Pending changes are applied only when both the adapter and the list exist; otherwise the
        // names keep accumulating until a later resume.
        if (mAdapter != null && mRlEditorsChoice != null)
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

    @Override
    public void onDestroyView() {
        // init registered the receiver when this view was made.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFavouriteBroadcast);
        super.onDestroyView();
    }

    @Override
    public void init() {
        // Kept as a field because each request reads the stored "email" value from it.
        pref = new SharedPreference(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument keys "AFTER SCHOOL" and "ADVENTURE" must match those used by whoever
            // creates this fragment.
            mTabCategory = bundle.getString("AFTER SCHOOL");
            mSelectedCategory = bundle.getString("ADVENTURE");
        }

        if (ConnectivityReceiver.isConnected()) {
            getEditorsChoiceData();
        } else {
            Util.showError(getActivity(), getString
                            (R.string.error_no_internet),
                    mPgEditorsChoice, mRlContainer, EditorsChoiceFragment.this);
        }
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEditorsChoiceData();
            }
        });
        // The action string must match the one the sender uses, or onReceive never runs.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mFavouriteBroadcast,
                new IntentFilter("favourite broad cast manager"));
    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void onRetryClicked() {
        mPgEditorsChoice.setVisibility(View.VISIBLE);
        getEditorsChoiceData();
    }

    private BroadcastReceiver mFavouriteBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isFavouritePostChanged = intent.getBooleanExtra("favourite post changed", false);
            listOfUnFavouritePosts.add(intent.getStringExtra("favourite post category name"));
        }
    };

    /**
     * The tab's display name picks an API category, which replaceString then normalizes:
     * "After-School Activities" becomes "After School" and then "after_school", and "Summer Camps"
     * becomes "summer_camp". A tab name that matches none of these sends an empty category.
     */
    private void getEditorsChoiceData() {
        String category = "";
        // A blocking progress dialog is shown for every request, including refreshes; each
        // response and failure branch hides it.
        Util.showProgressDialog(getActivity());
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        Log.e("select cat", mTabCategory);
        if (mTabCategory.equals("Summer Camps")) {
            category = "Summer camp";
        } else if (mTabCategory.equals("School days off Camps")) {
            category = "School days off";
        } else if (mTabCategory.equals("Events")) {
            category = "events";
        } else if (mTabCategory.equals("Clubs")) {
            category = "Clubs";
        } else if (mTabCategory.equals("Preschools")) {
            category = "Preschools";
        } else if (mTabCategory.equals("After-School Activities")) {
            category = "After School";
        }
        Call<HomePosts> call = apiService.getCategoryPost(pref.getString("email"),
                replaceString(category), mSelectedCategory);
        call.enqueue(new Callback<HomePosts>() {
            @Override
            public void onResponse(Call<HomePosts> call, Response<HomePosts> response) {
                if (isVisible()) {
                    HomePosts homePosts = response.body();
                    mRefresh.setRefreshing(false);
                    // A missing body is handled by onFailure with the HTTP message, so it stops
                    // the refresh and shows the error view when no list exists yet.
                    if (homePosts == null) {
                        onFailure(call, new IOException(response.message()));
                    } else if (homePosts.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                        if (mAdapter != null) {
                            Util.hideProgressDialog();
                            mAdapter.updateAdapter(homePosts.getHomePostEntity());
                        } else {
                            // On the first success the adapter is created from the posts and then
                            // also given the same list through updateAdapter.
                            setSelectedCategoryAdapter(homePosts.getHomePostEntity());
                            Util.hideProgressDialog();
                            mAdapter.updateAdapter(homePosts.getHomePostEntity());
                        }
                        Util.hideProgressDialog();
                    } else {
                        if (isVisible()) {
                            Util.hideProgressDialog();
                            // A non-success status only shows a toast; any list already on screen
                            // is kept.
                            Toast.makeText(getActivity(), "No post Available", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<HomePosts> call, Throwable t) {
                // The refresh spinner is stopped whether or not the fragment is visible. The error
                // view appears only when the fragment is visible and no list has been shown yet.
                mRefresh.setRefreshing(false);
                t.getMessage();
                if (isVisible() && mAdapter == null) {
                    Util.showError(getActivity(), getString(R.string.error_no_data), mPgEditorsChoice
                            , mRlContainer, EditorsChoiceFragment.this);
                }
                Util.hideProgressDialog();
            }
        });
    }

    /**
     * Replaces each space with an underscore and lower-cases using the default locale, for example
     * "School days off" becomes "school_days_off".
     */
    public String replaceString(String mText) {
        String result = mText.replaceAll(" ", "_").toLowerCase();
        return result;
    }

    /**
     * Hides the progress bar and builds the adapter from the posts alone, with no filter category
     * list, then attaches a vertical layout.
     */
    public void setSelectedCategoryAdapter(List<HomePostEntity> listOFPosts) {
        Util.changeVisibility(mPgEditorsChoice, false);
        mAdapter = new HomeAdapter(listOFPosts, getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRlEditorsChoice.setLayoutManager(mLayoutManager);
        mRlEditorsChoice.setItemAnimator(new DefaultItemAnimator());
        mRlEditorsChoice.setAdapter(mAdapter);
    }

    /**
     * Stops the refresh spinner first so it does not keep spinning behind the error view, which
     * offers this fragment's retry.
     */
    public void showError(String message) {
        mRefresh.setRefreshing(false);
        Util.showError(getActivity(), message, mPgEditorsChoice, mRlContainer
                , EditorsChoiceFragment.this);
    }
}
