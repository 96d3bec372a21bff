/*
 * Loads the posts of one category from the server into a vertical list, with swipe-to-refresh and
 * a retry action on the error view. The category name comes from the fragment arguments. The first
 * successful response builds a HomeAdapter; later ones update it together with the filter
 * categories currently selected in the application singleton. Errors go through Util.showError
 * with this fragment as the retry listener, and onRetryClicked shows the progress bar and requests
 * again.
 */
package com.taltetro.yougokid.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.HomeAdapter;
import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.model.HomePosts;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryList extends BaseFragment implements Util.RetryListener {

    private RecyclerView mRVCategory;
    private ProgressBar mPgHome;
    private RelativeLayout mRlContainer;
    private SwipeRefreshLayout mRefresh;
    private String mTabCategory;
    private HomeAdapter mAdapter;

    private int tabNumber;

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_category_list;
    }

    @Override
    public void initUI(View view) {
        mRVCategory = view.findViewById(R.id.category_list_recycler_view);
        mPgHome = view.findViewById(R.id.category_list_progress);
        mRlContainer = view.findViewById(R.id.category_list_container);
        mRefresh = view.findViewById(R.id.category_list_refresh_recycler_view);

    }


    @Override
    public void init() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The category and tab number are read from the argument keys "AFTER SCHOOL" and "1",
            // so whoever creates this fragment must use the same keys.
            mTabCategory = bundle.getString("AFTER SCHOOL");
            tabNumber = bundle.getInt("1");
        }

        // A request is made only when there is a connection and a non-empty category; otherwise
        // the no-internet error view is shown with a retry action.
        if (ConnectivityReceiver.isConnected() && !mTabCategory.isEmpty())
            getCategoryData();
        else {
            Util.showError(getActivity(), getString(R.string.error_no_internet), mPgHome,
                    mRlContainer, CategoryList.this);
        }
        // A swipe refetches only once a list exists; before the first successful load the spinner
        // is stopped at once and the error view's retry is the way to reload.
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mAdapter != null) {
                    getCategoryData();
                } else {
                    mRefresh.setRefreshing(false);
                }
            }
        });

    }

    @Override
    public void hideSoftKeyboard() {

    }


    private void getCategoryData() {
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        Call<HomePosts> call = apiService.getCategoryPost(mTabCategory);
        call.enqueue(new Callback<HomePosts>() {
            @Override
            public void onResponse(Call<HomePosts> call, Response<HomePosts> response) {
                HomePosts homePosts = response.body();
                // A missing body, such as on a non-2xx answer, is sent to onFailure with the HTTP
                // message, so both paths share the error handling.
                if (homePosts == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                mRefresh.setRefreshing(false);
                // A body whose status is not Constants.SUCCESSFUL_CODE shows the server's status
                // message on the error view instead of the list.
                if (homePosts.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                    if (mAdapter == null) {
                        setRecyclerViewAdapter(homePosts.getHomePostEntity());
                    } else {
                        mAdapter.updateAdapter(homePosts.getHomePostEntity(), AccessApplication.
                                getInstance().getListOfSelectedFilterCategories(getActivity()));
                    }
                } else
                    Util.showError(getActivity(), homePosts.getStatusMessage(), mPgHome, mRlContainer,
                            CategoryList.this);

            }

            @Override
            public void onFailure(Call<HomePosts> call, Throwable t) {
                // Views are touched only while visible. The error view is shown only when no
                // adapter exists, so a failed refresh keeps the list already on screen.
                if (isVisible()) {
                    mRefresh.setRefreshing(false);
                    Util.hideProgressDialog();
                    t.getMessage();
                    if (mAdapter == null) {
                        Util.showError(getActivity(), getString(R.string.error_no_data), mPgHome,
                                mRlContainer, CategoryList.this);
                    }
                }

            }
        });
    }


    /**
     * Builds the adapter with the currently selected filter categories, attaches a vertical
     * layout, and hides the progress bar once the list is in place.
     */
    private void setRecyclerViewAdapter(List<HomePostEntity> listOFPosts) {
        mAdapter = new HomeAdapter(listOFPosts, getActivity(),
                AccessApplication.getInstance().getListOfSelectedFilterCategories(getActivity()));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRVCategory.setLayoutManager(mLayoutManager);
        mRVCategory.setItemAnimator(new DefaultItemAnimator());
        mRVCategory.setAdapter(mAdapter);
        mPgHome.setVisibility(View.GONE);
    }

    @Override
    public void onRetryClicked() {
        mPgHome.setVisibility(View.VISIBLE);
        getCategoryData();
    }
}
