package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that ties a post to the home view holder it was bound with. Each click passes
 * both, with the view, to onReadMoreClick.
 */
final class HomeAdapter$$Lambda$2 implements View.OnClickListener {
    private final HomeAdapter arg$1;
    private final HomePostEntity arg$2;
    private final HomeAdapter.HomeViewHolder arg$3;

    private HomeAdapter$$Lambda$2(HomeAdapter homeAdapter, HomePostEntity homePostEntity, HomeAdapter.HomeViewHolder homeViewHolder) {
        this.arg$1 = homeAdapter;
        this.arg$2 = homePostEntity;
        this.arg$3 = homeViewHolder;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomePostEntity homePostEntity, HomeAdapter.HomeViewHolder homeViewHolder) {
        return new HomeAdapter$$Lambda$2(homeAdapter, homePostEntity, homeViewHolder);
    }

    /**
     * Returns a new instance on every call. The holder is kept by reference, so a click sees the
     * holder's state at click time.
     */
    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomePostEntity homePostEntity, HomeAdapter.HomeViewHolder homeViewHolder) {
        return new HomeAdapter$$Lambda$2(homeAdapter, homePostEntity, homeViewHolder);
    }

    public void onClick(View view) {
        this.arg$1.onReadMoreClick(this.arg$2, this.arg$3, view);
    }
}
