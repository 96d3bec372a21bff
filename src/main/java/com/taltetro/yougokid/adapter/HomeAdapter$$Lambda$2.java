package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that ties a post to the home view holder it was bound with. Each click passes
 * both, with the view, to onReadMoreClick.
 */
final class HomeAdapter$$Lambda$2 implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final HomePostEntity post;
    private final HomeAdapter.HomeViewHolder holder;

    private HomeAdapter$$Lambda$2(HomeAdapter homeAdapter, HomePostEntity homePostEntity, HomeAdapter.HomeViewHolder homeViewHolder) {
        this.adapter = homeAdapter;
        this.post = homePostEntity;
        this.holder = homeViewHolder;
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
        this.adapter.onReadMoreClick(this.post, this.holder, view);
    }
}
