/*
 * Turns a read-more tap into a call on the adapter, with the post and the holder fixed when the
 * listener is made. If the holder is later bound to another post, this listener still sends the
 * old post with it, so a fresh listener for each binding keeps the two matched.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that captures an entity and a HomeViewHolder at creation. It passes the entity
 * first, then the holder, then the clicked view to onReadMoreClick.
 */
final class FavouriteAdapter$$Lambda$4 implements View.OnClickListener {
    private final FavouriteAdapter adapter;
    private final HomePostEntity post;
    /**
     * Held by reference, so onReadMoreClick sees the holder's state at click time, not at
     * creation.
     */
    private final FavouriteAdapter.HomeViewHolder holder;

    private FavouriteAdapter$$Lambda$4(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity, FavouriteAdapter.HomeViewHolder homeViewHolder) {
        this.adapter = favouriteAdapter;
        this.post = homePostEntity;
        this.holder = homeViewHolder;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity, FavouriteAdapter.HomeViewHolder homeViewHolder) {
        return new FavouriteAdapter$$Lambda$4(favouriteAdapter, homePostEntity, homeViewHolder);
    }

    /**
     * Each call builds a new listener; nothing is cached or shared between calls.
     */
    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity, FavouriteAdapter.HomeViewHolder homeViewHolder) {
        return new FavouriteAdapter$$Lambda$4(favouriteAdapter, homePostEntity, homeViewHolder);
    }

    /**
     * Nothing is checked here; whatever was captured, null included, is passed through unchanged.
     */
    public void onClick(View view) {
        this.adapter.onReadMoreClick(this.post, this.holder, view);
    }
}
