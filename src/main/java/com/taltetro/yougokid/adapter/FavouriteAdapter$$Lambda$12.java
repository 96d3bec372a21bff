package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that passes the HomePostEntity captured at creation and the clicked view to
 * onTextShareClick. The entity is held by reference, so later changes to it are
 * visible.
 */
final class FavouriteAdapter$$Lambda$12 implements View.OnClickListener {
    private final FavouriteAdapter adapter;
    private final HomePostEntity post;

    private FavouriteAdapter$$Lambda$12(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity) {
        this.adapter = favouriteAdapter;
        this.post = homePostEntity;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity) {
        return new FavouriteAdapter$$Lambda$12(favouriteAdapter, homePostEntity);
    }

    /**
     * Builds a new listener on every call and never reuses one.
     */
    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity) {
        return new FavouriteAdapter$$Lambda$12(favouriteAdapter, homePostEntity);
    }

    public void onClick(View view) {
        this.adapter.onTextShareClick(this.post, view);
    }
}
