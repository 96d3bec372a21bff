/*
 * Shows a grid of category names for one tab, with an ad banner that slides in and can be
 * dismissed, and opens a detail screen for the chosen category. initUI binds the views, loads the
 * ad and wires the close button. init then reads the tab arguments and builds the grid, so it
 * relies on the RecyclerView that initUI found. Category names come from the application-wide
 * category list, and the tab name from the arguments is passed on when a category's posts are
 * opened.
 */
package com.taltetro.yougokid.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.CategoryDetailActivity;
import com.taltetro.yougokid.adapter.TabCategoryAdapter;
import com.taltetro.yougokid.customView.SpacesItemDecoration;
import com.taltetro.yougokid.util.Util;

import java.util.ArrayList;

public class TabCategoryFragment extends BaseFragment implements Util.RetryListener {

    private RecyclerView mRVCategory;
    private RelativeLayout mRLTabCategory;

    private TextView mTvError;

    private TabCategoryAdapter mAdapter;
    /**
     * Tab name read from the argument key "AFTER SCHOOL" and sent on under the same key to the
     * detail screen; null when the fragment has no arguments.
     */
    private String mTabCategory;

    /**
     * Read from the argument key "1"; stays 0 when there are no arguments.
     */
    private int tabNumber;

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_tab_category;
    }

    @Override
    public void initUI(View mView) {
        mRVCategory = (RecyclerView) mView.findViewById(R.id.tab_category_list);
        mRLTabCategory = (RelativeLayout) mView.findViewById(R.id.tab_category_main_container);
        mTvError = (TextView) mView.findViewById(R.id.tab_category_error_text);
        ImageView cross = (ImageView)mView.findViewById(R.id.cross);
        // The ad request uses default options and is loaded as soon as the view is bound, before
        // the banner's slide-in animation starts.
        PublisherAdView mPublisherAdView = (PublisherAdView)mView.findViewById(R.id.publisherAdView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        mPublisherAdView.loadAd(adRequest);
        RelativeLayout adlay = (RelativeLayout)mView.findViewById(R.id.publishadlay);
        Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                R.anim.slide_in_up);
        adlay.startAnimation(slide_up);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation slide_out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                        R.anim.slide_out_up);
                // Once the container is GONE, nothing in this class makes the banner visible
                // again.
                adlay.startAnimation(slide_out);
                adlay.setVisibility(View.GONE);
            }
        });
        // Required for onPrepareOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTabCategory = bundle.getString("AFTER SCHOOL");
            tabNumber = bundle.getInt("1");
        }

        setCategoryAdapter();
    }

    @Override
    public void hideSoftKeyboard() {

    }

    private void setCategoryAdapter() {
        // Built from a fresh list of names each time; tabNumber and mTabCategory must already have
        // been read by init.
        mAdapter = new TabCategoryAdapter(getActivity(), getCategoryNames(), tabNumber, mTabCategory);
        // The column count comes from an integer resource, so it can differ per screen
        // configuration.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.grid_view_column));
        mRVCategory.setLayoutManager(mLayoutManager);
        mRVCategory.setItemAnimator(new DefaultItemAnimator());
        mRVCategory.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_small)));
        mRVCategory.setAdapter(mAdapter);
    }

    /**
     * Copies only the names out of the application's category list and returns an empty list,
     * never null, when that list is null; the list is fetched again for the null check, for each
     * size test and for each element.
     */
    private ArrayList<String> getCategoryNames() {
        ArrayList<String> listofCategories = new ArrayList<>();
        if (AccessApplication.getInstance().getListOfCategories(getActivity()) != null) {
            for (int i = 0; i < AccessApplication.getInstance().getListOfCategories(getActivity()).size(); i++) {
                listofCategories.add(AccessApplication.getInstance().getListOfCategories(getActivity()).get(i).getCategoryName());
            }
        }
        return listofCategories;
    }

    /**
     * Opens CategoryDetailActivity with the tab name under "AFTER SCHOOL" and the selected
     * category under "ADVENTURE"; when the tab name is null, both keys are still sent and the
     * first holds null.
     */
    public void getCategoryPosts(String mSelectedCategory) {
        Bundle bundle = new Bundle();
        bundle.putString("AFTER SCHOOL", mTabCategory);
        bundle.putString("ADVENTURE", mSelectedCategory);
        Util.openActivityWithBundleSlideInAnimation(getActivity(), CategoryDetailActivity.class, bundle);
    }

    @Override
    public void onRetryClicked() {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the filter item, which assumes the menu holds R.id.menu_filter; otherwise findItem
        // returns null and this line throws.
        menu.findItem(R.id.menu_filter).setVisible(false);
    }
}
