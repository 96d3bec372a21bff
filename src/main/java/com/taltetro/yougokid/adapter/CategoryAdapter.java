/*
 * Drives three category lists with one adapter, choosing the layout and behaviour by comparing
 * mStatus with class simple names. RegisterActivity gives selectable tiles, CategoryFragment gives
 * tiles where a tap narrows the list to the tapped category, and any other value gives filter
 * tiles. Selection is tracked by category name in the public listOfSelectedCategories. Taps and
 * the select-all methods rebuild that list and then call notifyDataSetChanged. When the context is
 * RegisterActivity, the adapter also keeps that activity's mCbSelectAll checkbox in step with the
 * selection count.
 */
package com.taltetro.yougokid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.Checkbox_Click;
import com.taltetro.yougokid.activity.RegisterActivity;
import com.taltetro.yougokid.fragment.CategoryFragment;
import com.taltetro.yougokid.model.CategoryListEntity;
import com.taltetro.yougokid.util.Util;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Util.AlertAction , Checkbox_Click {

    /**
     * The constructor keeps the caller's list without copying it, so removals made by
     * showSelectedCategory also shrink the caller's list.
     */
    private List<CategoryListEntity> listOfCategories = new ArrayList<>();
    /**
     * Holds category names, not ids, so two categories with the same name are selected and
     * deselected together.
     */
    public ArrayList<String> listOfSelectedCategories = new ArrayList<>();
    /**
     * Must not be null, because every view-type decision calls equals on it.
     */
    private String mStatus;
    private Context context;


    public CategoryAdapter(Context context, List<CategoryListEntity> listOfCategories, String mStatus) {
        this.listOfCategories = listOfCategories;
        this.listOfSelectedCategories = new ArrayList<>();
        this.mStatus = mStatus;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // These branches must stay in the same order as getItemViewType, since onBindViewHolder
        // casts the holder based on the type number.
        if (mStatus.equals(RegisterActivity.class.getSimpleName())) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_category, parent, false);
            holder = new RegisterViewHolder(itemView);
        } else if (mStatus.equals(CategoryFragment.class.getSimpleName())) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_category, parent, false);
            holder = new TabViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_filter, parent, false);
            holder = new FilterViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Type 0, 1 or 2 comes from getItemViewType; there is no default branch, so any other
        // value would leave the row unbound.
        switch (holder.getItemViewType()) {
            case 0:
                RegisterViewHolder viewHolder = (RegisterViewHolder) holder;
                bindRegisterCategory(viewHolder, position);
                break;
            case 1:
                TabViewHolder tabViewHolder = (TabViewHolder) holder;
                bindTabCategory(tabViewHolder, position);
                break;
            case 2:
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                bindFilterCategory(filterViewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        return listOfCategories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type. For example, mStatus "RegisterActivity" gives 0,
        // "CategoryFragment" gives 1, and anything else gives 2.
        return (mStatus.equals(RegisterActivity.class.getSimpleName())) ? 0 : (mStatus.equals(CategoryFragment.class.getSimpleName())) ? 1 : 2;
    }

    private void bindRegisterCategory(RegisterViewHolder viewHolder, int position) {
        viewHolder.mTvCategoryValue.setText(listOfCategories.get(position).getCategoryName());
        // A tile is shown as selected when its name appears in listOfSelectedCategories.
        if (listOfSelectedCategories.contains(listOfCategories.get(position).getCategoryName())) {
            viewHolder.mRlCategoryContainer.setBackgroundResource(R.drawable.adapter_register_category_background_selected);
        } else {
            viewHolder.mRlCategoryContainer.setBackgroundResource(R.drawable.adapter_register_category_background_default);
        }

        // The click handler uses the position captured at bind time; categoryCheck relies on it to
        // find the category name.
        viewHolder.mRlCategoryContainer.setOnClickListener(v -> categoryCheck(position));
        // The select-all checkbox is re-synced on every bind, but only when the host is
        // RegisterActivity, because categorySizeCheck casts to it.
        if (context instanceof RegisterActivity) {
            categorySizeCheck();
        }
    }

    private void bindTabCategory(TabViewHolder viewHolder, int position) {
        viewHolder.mTvCategoryValue.setText(listOfCategories.get(position).getCategoryName());
        // Reads getAdapterPosition at click time because showSelectedCategory removes rows and
        // shifts positions.
        viewHolder.mRlCategoryContainer.setOnClickListener(v -> showSelectedCategory(listOfCategories.get(viewHolder.getAdapterPosition()).getCategoryId()));
    }

    private void bindFilterCategory(FilterViewHolder viewHolder, int position) {
        viewHolder.mTvCategoryValue.setText(listOfCategories.get(position).getCategoryName());
        if (listOfSelectedCategories.contains(listOfCategories.get(position).getCategoryName())) {
            viewHolder.mRlCategoryContainer.setBackgroundResource(R.drawable.adapter_register_category_background_selected);
            viewHolder.mTvCategoryValue.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.mRlCategoryContainer.setBackgroundResource(R.drawable.adapter_register_category_background_default);
            viewHolder.mTvCategoryValue.setTextColor(context.getResources().getColor(R.color.white));
        }

        viewHolder.mRlCategoryContainer.setOnClickListener(v -> categoryCheck(position));
    }

    private void categoryCheck(int position) {
        // The tap toggles the name: remove(Object) drops its first occurrence, otherwise the name
        // is appended.
        if (listOfSelectedCategories.contains(listOfCategories.get(position).getCategoryName())) {
            listOfSelectedCategories.remove(listOfCategories.get(position).getCategoryName());
        } else {
            listOfSelectedCategories.add(listOfCategories.get(position).getCategoryName());
        }
        if (context instanceof RegisterActivity) {
            categorySizeCheck();
        }
        // A full refresh redraws every tile so the backgrounds match the new selection.
        notifyDataSetChanged();
    }

    private void categorySizeCheck() {

        // Compares counts only. For example, 5 categories with 5 selected names ticks the box, and
        // 4 of 5 clears it. The casts assume the host is RegisterActivity, which both callers
        // check first.
        if (listOfSelectedCategories.size() == listOfCategories.size()) {
            ((RegisterActivity) context).mCbSelectAll.setChecked(true);
        } else {
            ((RegisterActivity) context).mCbSelectAll.setChecked(false);
        }
    }

    // Removes every category except the selected one, one item at a time
    private void showSelectedCategory(String mSelectedCategoryID) {
        // Each call removes the first non-matching row and then starts over from index 0. For
        // example, with [A,B,C] and B tapped, A is removed at 0; the next call keeps B and removes
        // C at 1; the last call finds only B and returns.
        for (int i = 0; i < listOfCategories.size(); i++) {
            if (!listOfCategories.get(i).getCategoryId().equals(mSelectedCategoryID)) {
                listOfCategories.remove(i);
                notifyItemRemoved(i);
                showSelectedCategory(mSelectedCategoryID);
                // The loop must stop here because the list was changed under the running index.
                break;
            }
        }
    }

    @Override
    public void onPositiveButtonClicked(String mStatusCode) {
    }

    @Override
    public void onNegativeButtonClicked(String mStatusCode) {
    }


    /**
     * The three holder classes find the same two views; they are separate types only so
     * onBindViewHolder's cast matches the layout chosen by view type.
     */
    public class RegisterViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCategoryValue;
        public RelativeLayout mRlCategoryContainer;

        public RegisterViewHolder(View view) {
            super(view);
            mTvCategoryValue = (TextView) view.findViewById(R.id.adapter_category_text_value);
            mRlCategoryContainer = (RelativeLayout) view.findViewById(R.id.adapter_category_container);
        }
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCategoryValue;
        public RelativeLayout mRlCategoryContainer;

        public TabViewHolder(View view) {
            super(view);
            mTvCategoryValue = (TextView) view.findViewById(R.id.adapter_category_text_value);
            mRlCategoryContainer = (RelativeLayout) view.findViewById(R.id.adapter_category_container);
        }
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCategoryValue;
        public RelativeLayout mRlCategoryContainer;

        public FilterViewHolder(View view) {
            super(view);
            mTvCategoryValue = (TextView) view.findViewById(R.id.adapter_category_text_value);
            mRlCategoryContainer = (RelativeLayout) view.findViewById(R.id.adapter_category_container);
        }
    }

    /**
     * Clears the selection, then fills it with every category name when the box is checked.
     * Unchecking leaves the selection empty, and the full refresh redraws the tiles.
     */
    public void checkBoxClicked(boolean isChecked) {
        listOfSelectedCategories.clear();
        if (isChecked) {
            for (CategoryListEntity objCategory : listOfCategories) {
                listOfSelectedCategories.add(objCategory.getCategoryName());
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Behaves the same as checkBoxClicked.
     */
    public void checkBox(boolean isChecked) {
        listOfSelectedCategories.clear();
        if (isChecked) {
            for (CategoryListEntity objCategory : listOfCategories) {
                listOfSelectedCategories.add(objCategory.getCategoryName());
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public void checkboxclick(CheckBox cb) {
        // Applies categorySizeCheck's count rule to any CheckBox passed in, so callers can sync a
        // checkbox other than RegisterActivity's.
        if (listOfSelectedCategories.size() == listOfCategories.size()) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }

    }
}
