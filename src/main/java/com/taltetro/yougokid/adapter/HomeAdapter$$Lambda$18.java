package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener for onFormFacebookShareClick. The position is copied at creation, so it
 * stays the same even if the list later changes.
 */
final class HomeAdapter$$Lambda$18 implements View.OnClickListener {
    private final HomeAdapter arg$1;
    private final int arg$2;

    private HomeAdapter$$Lambda$18(HomeAdapter homeAdapter, int position) {
        this.arg$1 = homeAdapter;
        this.arg$2 = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$18(homeAdapter, position);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$18(homeAdapter, position);
    }

    public void onClick(View view) {
        this.arg$1.onFormFacebookShareClick(this.arg$2, view);
    }
}
