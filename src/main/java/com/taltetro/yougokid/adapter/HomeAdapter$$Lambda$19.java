package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that carries the adapter, form view holder, post and position. Each click passes
 * the last three, plus the view, to onFormFavouriteClick.
 */
final class HomeAdapter$$Lambda$19 implements View.OnClickListener {
    private final HomeAdapter arg$1;
    private final HomeAdapter.FormPostViewHolder arg$2;
    private final HomePostEntity arg$3;
    private final int arg$4;

    private HomeAdapter$$Lambda$19(HomeAdapter homeAdapter, HomeAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        this.arg$1 = homeAdapter;
        this.arg$2 = formPostViewHolder;
        this.arg$3 = homePostEntity;
        // The position is stored by value, so a click uses the position from when the listener was
        // built.
        this.arg$4 = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomeAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        return new HomeAdapter$$Lambda$19(homeAdapter, formPostViewHolder, homePostEntity, position);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomeAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        return new HomeAdapter$$Lambda$19(homeAdapter, formPostViewHolder, homePostEntity, position);
    }

    public void onClick(View view) {
        this.arg$1.onFormFavouriteClick(this.arg$2, this.arg$3, this.arg$4, view);
    }
}
