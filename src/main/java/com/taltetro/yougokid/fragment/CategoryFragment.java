/*
 * Shows the app's categories as a grid. setRecyclerView takes the category list from the
 * application singleton, passes this fragment's simple class name to the adapter, and reads the
 * column count and the item spacing from resources. It uses mRVCategory, so it relies on initUI
 * having found that view first.
 */
package com.taltetro.yougokid.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.CategoryAdapter;
import com.taltetro.yougokid.customView.SpacesItemDecoration;

public class CategoryFragment extends BaseFragment {

    private RecyclerView mRVCategory;

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_category;
    }


    @Override
    public void initUI(View view) {
        mRVCategory = view.findViewById(R.id.category_list);
    }

    @Override
    public void init() {
        setRecyclerView();
    }


    @Override
    public void hideSoftKeyboard() {

    }

    private void setRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager;
        RecyclerView.Adapter mAdapter = new CategoryAdapter(
                getActivity(), AccessApplication.getInstance().getListOfCategories(getActivity()), CategoryFragment.class.getSimpleName());
        // The column count comes from an integer resource, so it can differ between resource
        // qualifiers such as screen sizes.
        mLayoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.grid_view_column));
        mRVCategory.setLayoutManager(mLayoutManager);
        mRVCategory.setItemAnimator(new DefaultItemAnimator());
        mRVCategory.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_small)));
        mRVCategory.setAdapter(mAdapter);
    }
}
