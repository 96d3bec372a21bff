package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener for onFormPinterestShareClick. The position is copied at creation, so it
 * stays the same even if the list later changes.
 */
final class HomeAdapter$$Lambda$20 implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final int position;

    private HomeAdapter$$Lambda$20(HomeAdapter homeAdapter, int position) {
        this.adapter = homeAdapter;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$20(homeAdapter, position);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$20(homeAdapter, position);
    }

    public void onClick(View view) {
        this.adapter.onFormPinterestShareClick(this.position, view);
    }
}
