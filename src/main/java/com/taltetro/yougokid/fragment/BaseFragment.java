/*
 * Fixes the order of fragment setup: onCreateView gets the layout id from the subclass, inflates
 * it, then calls initUI and init.
 */
package com.taltetro.yougokid.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for fragments, like BaseActivity: subclasses supply the layout, then find their views in
 * initUI and load data in init.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int setFragmentLayout();

    public abstract void initUI(View view);

    public abstract void init();

    public abstract void hideSoftKeyboard();

    /**
     * Inflates the layout, then initialises the UI and the data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setFragmentLayout(), container, false);
        // Views must be found before init loads data into them.
        initUI(view);
        // Runs whenever the view is recreated, such as on return from the back stack, so data
        // loads again then.
        init();
        return view;
    }
}
