/*
 * Lets the user pick the categories that filter the list. The category grid is built only when the
 * application holds a category list, starts with the saved selection, and the select-all box
 * drives it. When online, apply copies the adapter's selection and shows a confirmation dialog.
 * After one second it hands the selection to the host activity through FilterPost, removes this
 * fragment and re-runs init on the HomeFragment instance. The host must implement FilterPost,
 * which onAttach checks, and is cast to MainActivity for closing.
 */
package com.taltetro.yougokid.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.MainActivity;
import com.taltetro.yougokid.adapter.CategoryAdapter;
import com.taltetro.yougokid.customView.SpacesItemDecoration;
import com.taltetro.yougokid.presenter.FilterPost;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Util;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A fragment to choose the categories used to filter the list
 */

public class FilterFragment extends BaseFragment implements Util.AlertAction {

    private Button mBtnApply;
    public AppCompatCheckBox mCbSelectAll;
    private RecyclerView mRvFilter;
    private ImageView mIvClose, mIvHelp;
    private Context cntxt;
    private TextView mTvDescription;
    private View viewArrow;
    private FilterPost mFilterObj;
    private CategoryAdapter mAdapter;
    /**
     * A copy of the adapter's selection taken at apply time. The delayed task and
     * onPositiveButtonClicked pass the adapter's own list instead.
     */
    public ArrayList<String> listOfSelectedCategories = new ArrayList<>();

    @Override
    public void onAttach(Context cntxt) {
        super.onAttach(cntxt);
        try {
            // If the activity does not implement FilterPost, the cast fails and is rethrown with
            // the activity's description added.
            mFilterObj = (FilterPost) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + "must implement OnHeadlineSelectedListener");
        }

    }

    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_filter;
    }

    @Override
    public void initUI(View view) {
        mRvFilter = (RecyclerView) view.findViewById(R.id.fragment_filter_list);
        mIvClose = (ImageView) view.findViewById(R.id.fragment_filter_close);
        mBtnApply = (Button) view.findViewById(R.id.fragment_filter_apply);
        mTvDescription = (TextView) view.findViewById(R.id.fragment_filter_tool_tip_text);
        viewArrow = view.findViewById(R.id.fragment_filter_tool_tip_nav_up);
        mIvHelp = (ImageView) view.findViewById(R.id.fragment_filter_help);
        mCbSelectAll = (AppCompatCheckBox) view.findViewById(R.id.login_category_select_all_check);

    }

    @Override
    public void init() {
        cntxt = getActivity();
        // With no category list, mAdapter stays null. The apply and select-all handlers check for
        // that.
        if (AccessApplication.getInstance().getListOfCategories(getActivity()) != null) {
            setAdapter();
        }

        mBtnApply.setOnClickListener(v -> {
            // Without a category list there is no adapter and so no selection to apply.
            if (mAdapter == null) {
                return;
            }
            // Clearing first stops repeated applies from piling up duplicate categories.
            listOfSelectedCategories.clear();

                listOfSelectedCategories.addAll(mAdapter.listOfSelectedCategories);

                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.alert_dialog);

                TextView positive_button = (TextView) dialog.findViewById(R.id.alert_action_positive);
                // The positive action is hidden, so the dialog shows only its message.
                positive_button.setVisibility(View.GONE);
                TextView message_box = (TextView) dialog.findViewById(R.id.alert_heading);
                message_box.setText("Changes Saved Successfully");


            // When offline, the dialog is built but never shown, and the selection is not passed
            // on. A toast asks the user to retry.
            if (ConnectivityReceiver.isConnected()) {


                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                dialog.setCancelable(true);

                // After 1000 ms the timer stops its thread and, on the UI thread of the activity
                // this apply came from: closes the dialog, passes the selection to the activity,
                // removes this fragment and re-inits the home screen.
                final MainActivity activity = (MainActivity) getActivity();
                final Timer timer = new Timer();
                 timer.schedule(new TimerTask() {
                    public void run() {
                        timer.cancel(); // also stop the timer thread
                        // TimerTask runs on the Timer's background thread, but the dialog, the
                        // fragment removal and the home screen must be changed on the UI thread.
                        activity.runOnUiThread(() -> {
                            dialog.dismiss(); // when the task runs, close the dialog
                            mFilterObj.filterList(mAdapter.listOfSelectedCategories);
                            activity.removeFragment();
                            HomeFragment.getInstance().init();
                        });
                    }
                }, 1000);



            } else {
                Toast.makeText(getContext(), "No internet connection, Please try again", Toast.LENGTH_SHORT).show();
            }


        });

        mIvClose.setOnClickListener(v -> ((MainActivity) getActivity()).removeFragment());

        // Toggles the tooltip text and its arrow together, based on the text's current visibility.
        mIvHelp.setOnClickListener(v ->
                changeInfoVisibility((mTvDescription.getVisibility() == View.VISIBLE) ? false : true));

        mCbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mAdapter != null) {
                    // Passes the box's new checked state to the adapter.
                    mAdapter.checkBoxClicked(mCbSelectAll.isChecked());
                }
            }
        });

    }

    @Override
    public void hideSoftKeyboard() {

    }

    private void setAdapter() {

        mAdapter = new CategoryAdapter(cntxt, AccessApplication.getInstance().getListOfCategories(getActivity()),
                FilterFragment.class.getSimpleName());
        // The number of grid columns comes from an integer resource.
        RecyclerView.LayoutManager mLayoutManager =
                new GridLayoutManager(cntxt, getResources().getInteger(R.integer.grid_view_column));
        mRvFilter.setLayoutManager(mLayoutManager);
        mRvFilter.setItemAnimator(new DefaultItemAnimator());
        mRvFilter.addItemDecoration(
                new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_small)));
        mRvFilter.setAdapter(mAdapter);
        // The saved categories are preselected after the adapter is attached. notifyDataSetChanged
        // then redraws the rows with their checks.
        mAdapter.listOfSelectedCategories.addAll(
                AccessApplication.getInstance().getListOfSelectedFilterCategories(getActivity()));
        mAdapter.notifyDataSetChanged();
       mAdapter.checkboxclick(mCbSelectAll);
    }

    /**
     * true shows both the text and the arrow; false sets both to GONE.
     */
    private void changeInfoVisibility(boolean isVisible) {
        mTvDescription.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
        viewArrow.setVisibility((!isVisible) ? View.GONE : View.VISIBLE);
    }

    /**
     * Does the same steps as the delayed apply task, without the delay. The status code is
     * ignored.
     */
    @Override
    public void onPositiveButtonClicked(String mStatusCode) {
        mFilterObj.filterList(mAdapter.listOfSelectedCategories);
        ((MainActivity) getActivity()).removeFragment();
        HomeFragment.getInstance().init();
    }

    @Override
    public void onNegativeButtonClicked(String mStatusCode) {

    }

    /**
     * Shows the alert layout with "Changes Saved Successfully" on the positive action and mTitle
     * as the heading. A Timer closes it after 5000 ms and then cancels itself.
     */
    public static void showAlertDialog(Context context, String mTitle, Util.AlertAction alertListener) {


            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_dialog);

            TextView positive_button = (TextView) dialog.findViewById(R.id.alert_action_positive);
            positive_button.setText("Changes Saved Successfully");
            TextView message_box = (TextView) dialog.findViewById(R.id.alert_heading);
            message_box.setText(mTitle);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            dialog.setCancelable(true);

            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    dialog.dismiss(); // when the task runs, close the dialog
                    timer.cancel(); // also stop the timer thread
                }
            }, 5000);




    }

}
