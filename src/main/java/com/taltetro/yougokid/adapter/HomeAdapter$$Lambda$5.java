package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener that holds just the home view holder. It calls the static
 * onShareClick, so no adapter reference is kept.
 */
final class HomeAdapter$$Lambda$5 implements View.OnClickListener {
    private final HomeAdapter.HomeViewHolder holder;

    private HomeAdapter$$Lambda$5(HomeAdapter.HomeViewHolder homeViewHolder) {
        this.holder = homeViewHolder;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter.HomeViewHolder homeViewHolder) {
        return new HomeAdapter$$Lambda$5(homeViewHolder);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter.HomeViewHolder homeViewHolder) {
        return new HomeAdapter$$Lambda$5(homeViewHolder);
    }

    public void onClick(View view) {
        HomeAdapter.onShareClick(this.holder, view);
    }
}
