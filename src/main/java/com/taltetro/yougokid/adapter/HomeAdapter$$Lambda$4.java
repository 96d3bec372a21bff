/*
 * Turns a click on a home post row into one onFavouriteClick call, passing the holder, post and
 * position captured by lambdaFactory$ together with the clicked view.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that carries the adapter, home view holder, post and position. Each click passes
 * the last three, plus the view, to onFavouriteClick.
 */
final class HomeAdapter$$Lambda$4 implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * Every captured value is final, so this listener stays tied to one row; rebinding a row needs
     * a new listener from the factory.
     */
    private final HomeAdapter.HomeViewHolder holder;
    private final HomePostEntity post;
    /**
     * An int copied at creation, so a click passes the index the row had then; a listener built at
     * position 5 still passes 5 after an item above it is removed.
     */
    private final int position;

    private HomeAdapter$$Lambda$4(HomeAdapter homeAdapter, HomeAdapter.HomeViewHolder homeViewHolder, HomePostEntity homePostEntity, int position) {
        this.adapter = homeAdapter;
        this.holder = homeViewHolder;
        this.post = homePostEntity;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomeAdapter.HomeViewHolder homeViewHolder, HomePostEntity homePostEntity, int position) {
        return new HomeAdapter$$Lambda$4(homeAdapter, homeViewHolder, homePostEntity, position);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomeAdapter.HomeViewHolder homeViewHolder, HomePostEntity homePostEntity, int position) {
        return new HomeAdapter$$Lambda$4(homeAdapter, homeViewHolder, homePostEntity, position);
    }

    public void onClick(View view) {
        // The adapter is the receiver, so the handler gets holder, post, position and view in that
        // order.
        this.adapter.onFavouriteClick(this.holder, this.post, this.position, view);
    }
}
