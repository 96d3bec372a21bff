/*
 * Click listener that holds one HomeViewHolder. Each click on its view goes to that holder's
 * play-video handler.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

final class HomeAdapter$HomeViewHolder$$Lambda$2 implements View.OnClickListener {
    private final HomeAdapter.HomeViewHolder holder;

    private HomeAdapter$HomeViewHolder$$Lambda$2(HomeAdapter.HomeViewHolder homeViewHolder) {
        this.holder = homeViewHolder;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter.HomeViewHolder homeViewHolder) {
        return new HomeAdapter$HomeViewHolder$$Lambda$2(homeViewHolder);
    }

    /**
     * Each call builds a separate listener. The holder is captured once and never replaced.
     */
    public static View.OnClickListener lambdaFactory$(HomeAdapter.HomeViewHolder homeViewHolder) {
        return new HomeAdapter$HomeViewHolder$$Lambda$2(homeViewHolder);
    }

    public void onClick(View view) {
        this.holder.onPlayVideoClick(view);
    }
}
