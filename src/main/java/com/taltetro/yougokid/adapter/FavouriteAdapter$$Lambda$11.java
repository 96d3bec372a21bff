package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that passes the HomePostEntity captured at creation and the clicked view to
 * onMailShareClick. The entity is held by reference, so later changes to it are visible
 * on click.
 */
final class FavouriteAdapter$$Lambda$11 implements View.OnClickListener {
    private final FavouriteAdapter adapter;
    private final HomePostEntity post;

    private FavouriteAdapter$$Lambda$11(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity) {
        this.adapter = favouriteAdapter;
        this.post = homePostEntity;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity) {
        return new FavouriteAdapter$$Lambda$11(favouriteAdapter, homePostEntity);
    }

    /**
     * Builds a new listener on every call and never reuses one.
     */
    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity) {
        return new FavouriteAdapter$$Lambda$11(favouriteAdapter, homePostEntity);
    }

    public void onClick(View view) {
        this.adapter.onMailShareClick(this.post, view);
    }
}
