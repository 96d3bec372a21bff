package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that carries the adapter, home view holder, post and position. Each click passes
 * the last three, plus the view, to onFavouriteClick.
 */
final class HomeAdapter$$Lambda$4 implements View.OnClickListener {
    private final HomeAdapter arg$1;
    private final HomeAdapter.HomeViewHolder arg$2;
    private final HomePostEntity arg$3;
    private final int arg$4;

    private HomeAdapter$$Lambda$4(HomeAdapter homeAdapter, HomeAdapter.HomeViewHolder homeViewHolder, HomePostEntity homePostEntity, int position) {
        this.arg$1 = homeAdapter;
        this.arg$2 = homeViewHolder;
        this.arg$3 = homePostEntity;
        // The position is stored by value, so a click uses the position from when the listener was
        // built.
        this.arg$4 = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomeAdapter.HomeViewHolder homeViewHolder, HomePostEntity homePostEntity, int position) {
        return new HomeAdapter$$Lambda$4(homeAdapter, homeViewHolder, homePostEntity, position);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomeAdapter.HomeViewHolder homeViewHolder, HomePostEntity homePostEntity, int position) {
        return new HomeAdapter$$Lambda$4(homeAdapter, homeViewHolder, homePostEntity, position);
    }

    public void onClick(View view) {
        this.arg$1.onFavouriteClick(this.arg$2, this.arg$3, this.arg$4, view);
    }
}
