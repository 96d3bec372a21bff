package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener for onFormTwitterShareClick. The position is copied at creation, so it
 * stays the same even if the list later changes.
 */
final class HomeAdapter$$Lambda$21 implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final int position;

    private HomeAdapter$$Lambda$21(HomeAdapter homeAdapter, int position) {
        this.adapter = homeAdapter;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$21(homeAdapter, position);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$21(homeAdapter, position);
    }

    public void onClick(View view) {
        this.adapter.onFormTwitterShareClick(this.position, view);
    }
}
