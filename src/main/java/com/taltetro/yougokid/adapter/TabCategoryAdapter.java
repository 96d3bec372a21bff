/*
 * Shows one tab's category names as selectable rows and opens the category detail screen when a
 * row is tapped. onBindViewHolder fills each row and installs its click listener. The listener
 * stores the tapped index in selectedPosition, and every later bind reads that index to choose the
 * highlighted or default background.
 */
package com.taltetro.yougokid.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.CategoryDetailActivity;
import com.taltetro.yougokid.util.Util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TabCategoryAdapter extends RecyclerView.Adapter<TabCategoryAdapter.CategoryTabHolder> {
    private ArrayList<String> listOfCategories;

    /**
     * Held weakly so the adapter does not keep the hosting Activity alive. getActivity returns
     * null once the Activity has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    private int tabNumber;

    private String tabCategoryName;

    /**
     * -1 means no row has been tapped yet, so no bind paints the selected background.
     */
    private int selectedPosition = -1;

    public TabCategoryAdapter(Activity activity, ArrayList<String> listOfCategories, int tabCategoryNumber, String tabCategoryName) {
        this.listOfCategories = listOfCategories;
        this.tabNumber = tabCategoryNumber;
        this.tabCategoryName = tabCategoryName;
        this.activityWeakReference = new WeakReference<>(activity);

    }

    private Activity getActivity() {
        return activityWeakReference.get();
    }

    @Override
    public CategoryTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category, parent, false);
        return new CategoryTabHolder(row);
    }

    @Override
    public void onBindViewHolder(CategoryTabHolder holder, int position) {
        holder.mTvCategoryValue.setText(listOfCategories.get(position));
        // Every bind paints the stored selection, so the selected row stays highlighted when rebound.
        holder.mRlCategoryContainer.setBackgroundResource(position == selectedPosition ? R.drawable.adapter_register_category_background_selected : R.drawable.adapter_register_category_background_default);

        // The lambda captures this bind's position. For example, with row 2 selected, tapping row
        // 5 paints row 5 at once and asks row 2 to rebind. It sets selectedPosition to 5 before
        // that rebind runs, so row 2 comes back with the default background.
        holder.mRlCategoryContainer.setOnClickListener(v -> {
            holder.mRlCategoryContainer.setBackgroundResource(R.drawable.adapter_register_category_background_selected);

            if (position != selectedPosition) {
                notifyItemChanged(selectedPosition);
            }

            selectedPosition = position;

            // The tab name and the tapped category go in under these fixed keys. The receiving
            // screen must use the same keys to read them.
            Bundle bundle = new Bundle();
            bundle.putString("AFTER SCHOOL", tabCategoryName);
            bundle.putString("ADVENTURE", listOfCategories.get(position));
            Util.openActivityWithBundleSlideInAnimation(getActivity(), CategoryDetailActivity.class, bundle);
        });

    }

    @Override
    public int getItemCount() {
        return listOfCategories.size();
    }

    /**
     * Clears the old list object before swapping, which also empties the list the caller handed to
     * the constructor, unless the caller hands that same list back. The selected position is kept.
     */
    public void updateCategorList(ArrayList<String> newCategoryList) {
        if (newCategoryList != listOfCategories) {
            listOfCategories.clear();
        }
        listOfCategories = newCategoryList;
        notifyDataSetChanged();
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter. It looks up the two views
     * once per row, so binding does no lookup.
     */
    public class CategoryTabHolder extends RecyclerView.ViewHolder {
        public TextView mTvCategoryValue;
        public RelativeLayout mRlCategoryContainer;

        public CategoryTabHolder(View itemView) {
            super(itemView);

            mTvCategoryValue = (TextView) itemView.findViewById(R.id.adapter_category_text_value);
            mRlCategoryContainer = (RelativeLayout) itemView.findViewById(R.id.adapter_category_container);

        }
    }
}
