package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener bound to one int that is fixed at creation. Every click passes that same value
 * and the clicked view to onFormFacebookShareClick.
 */
final class FavouriteAdapter$$Lambda$20 implements View.OnClickListener {
    private final FavouriteAdapter adapter;
    private final int position;

    private FavouriteAdapter$$Lambda$20(FavouriteAdapter favouriteAdapter, int position) {
        this.adapter = favouriteAdapter;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, int position) {
        return new FavouriteAdapter$$Lambda$20(favouriteAdapter, position);
    }

    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, int position) {
        return new FavouriteAdapter$$Lambda$20(favouriteAdapter, position);
    }

    public void onClick(View view) {
        this.adapter.onFormFacebookShareClick(this.position, view);
    }
}
