package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener that holds just the home view holder. It calls the static
 * onCloseDescriptionClick, so no adapter reference is kept.
 */
final class HomeAdapter$$Lambda$3 implements View.OnClickListener {
    private final HomeAdapter.HomeViewHolder holder;

    private HomeAdapter$$Lambda$3(HomeAdapter.HomeViewHolder homeViewHolder) {
        this.holder = homeViewHolder;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter.HomeViewHolder homeViewHolder) {
        return new HomeAdapter$$Lambda$3(homeViewHolder);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter.HomeViewHolder homeViewHolder) {
        return new HomeAdapter$$Lambda$3(homeViewHolder);
    }

    public void onClick(View view) {
        HomeAdapter.onCloseDescriptionClick(this.holder, view);
    }
}
