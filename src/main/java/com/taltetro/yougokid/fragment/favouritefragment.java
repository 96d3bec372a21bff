/*
 * Fetches the favourite posts for the email stored in preferences and lists them, with
 * pull-to-refresh. init uses the views from initUI and sets up the database helper and preferences
 * before the first fetch. getFavouriteData sends the request through Retrofit. Its callback either
 * builds a new FavouriteAdapter from the returned posts or, on a null body or a network failure,
 * shows a toast and, if nothing is listed yet, an error message. Every response that has a body
 * replaces the adapter instead of updating it.
 */
package com.taltetro.yougokid.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.FavouriteAdapter;
import com.taltetro.yougokid.adapter.ViewPagerAdapter;
import com.taltetro.yougokid.db.PostsDatabaseHelper;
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

public class favouritefragment extends BaseFragment {

    private Toolbar mToolBar;
    private RecyclerView mRlFavourites;
    private ProgressBar mPgFavourite;
    private TextView mTvError;
    private SwipeRefreshLayout mRefresh;
    private SharedPreference pref;
    private ViewPager mViewPager;
    public ViewPagerAdapter adapter;
    private TabLayout mTabLayout;
    private PostsDatabaseHelper helper;
    /**
     * Null until the first response with a body arrives; the refresh listener and the failure path
     * check it to tell whether a list is already shown.
     */
    public FavouriteAdapter mAdapter;
    @Override
    public int setFragmentLayout() {
        Log.e("error","home2");
        return R.layout.activity_favourites;
    }


    @Override
    public void init() {
        helper=PostsDatabaseHelper.getInstance(getActivity());
        pref=new SharedPreference(getActivity());
        // When offline at start, only a toast is shown: no request is sent and no progress dialog
        // is opened.
        if (ConnectivityReceiver.isConnected()) {
            getFavouriteData();
        } else {
            Toast.makeText(getContext(), "No internet connection, Please try again", Toast.LENGTH_SHORT).show();
        }

        mRefresh.setOnRefreshListener(() -> {
            // A refresh fetches again only once an adapter exists; otherwise the spinner is
            // stopped at once.
            if(mAdapter!=null) {
                if (ConnectivityReceiver.isConnected()) {
                    getFavouriteData();
                } else {
                    Toast.makeText(getContext(), "No internet connection, Please try again", Toast.LENGTH_SHORT).show();
                    mRefresh.setRefreshing(false);
                }
            }
            else{
                mRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void initUI(View mView) {
        Log.e("error","home3");
        mToolBar = (Toolbar) mView.findViewById(R.id.app_toolbar);
        mRlFavourites=(RecyclerView)mView.findViewById(R.id.favourite_list);
        mPgFavourite=(ProgressBar) mView.findViewById(R.id.favourite_progress);
        mTvError=(TextView)mView.findViewById(R.id.app_error_text);
        mRefresh=(SwipeRefreshLayout)mView.findViewById(R.id.favourite_refresh_rl);

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    private void setFavouriteAdapter(List<HomePostEntity> homePostEntity) {

        mPgFavourite.setVisibility(View.GONE);
        mAdapter=new FavouriteAdapter(homePostEntity,getActivity(),this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRlFavourites.setLayoutManager(mLayoutManager);
        mRlFavourites.setItemAnimator(new DefaultItemAnimator());
        mRlFavourites.setAdapter(mAdapter);
        mRlFavourites.setVisibility(View.VISIBLE);

    }

    public void getFavouriteData(){

        // The dialog opened here is closed in every branch of onResponse past the null-body check,
        // and in onFailure only when mTvError is not null.
        Util.showProgressDialog(getActivity());
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        // The stored "email" preference is the only request parameter.
        Call<HomePosts> call = apiService.getFavouritePost(pref.getString("email"));
        call.enqueue(new Callback<HomePosts>() {

            @Override
            public void onResponse(Call<HomePosts> call, final Response<HomePosts> response) {


                final HomePosts homePosts = response.body();
                // A response without a body, as Retrofit gives for a non-2xx status, is handled as
                // a failure that carries the HTTP message.
                if (homePosts == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                mRefresh.setRefreshing(false);
                Util.changeVisibility(mPgFavourite,false);
                if (homePosts.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                    // Both branches build a new adapter, so a refresh replaces the whole list
                    // rather than merging into it.
                    if (mAdapter==null) {
                        setFavouriteAdapter(homePosts.getHomePostEntity());

                        Util.hideProgressDialog();

                    } else {
                        setFavouriteAdapter(homePosts.getHomePostEntity());

                        Util.hideProgressDialog();

                    }
                } else {
                    Toast.makeText(getActivity(),"No post available",Toast.LENGTH_SHORT).show();

                    // The server's status message goes into the error text, and any posts that
                    // came back are still listed.
                    mTvError.setText(homePosts.getStatusMessage());

                    setFavouriteAdapter(homePosts.getHomePostEntity());
                    Util.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<HomePosts> call, Throwable t) {

                // Nothing is updated, including the refresh spinner and the dialog, when mTvError
                // is null.
                if (mTvError!=null) {
                    mRefresh.setRefreshing(false);
                    Util.hideProgressDialog();
                    Toast.makeText(getActivity(),"Something went woring Please try again",Toast.LENGTH_SHORT).show();
                    t.getMessage();

                    // The no-data message is set only when no list has been shown yet, so an
                    // earlier list stays visible after a failed refresh.
                    if (mAdapter==null){
                        mTvError.setText(getString(R.string.error_no_data));
                    }

                }


            }
        });

    }
}
