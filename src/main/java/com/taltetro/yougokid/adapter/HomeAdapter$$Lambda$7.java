package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener for onPinterestShareClick. The position is copied when the listener is
 * made, so it stays the same even if the list later changes.
 */
final class HomeAdapter$$Lambda$7 implements View.OnClickListener {
    private final HomeAdapter arg$1;
    private final int arg$2;

    private HomeAdapter$$Lambda$7(HomeAdapter homeAdapter, int position) {
        this.arg$1 = homeAdapter;
        this.arg$2 = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$7(homeAdapter, position);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$7(homeAdapter, position);
    }

    public void onClick(View view) {
        this.arg$1.onPinterestShareClick(this.arg$2, view);
    }
}
