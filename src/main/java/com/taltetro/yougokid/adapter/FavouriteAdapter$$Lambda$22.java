package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener bound to one int that is fixed at creation. Every click passes that same value
 * and the clicked view to onFormPinterestShareClick.
 */
final class FavouriteAdapter$$Lambda$22 implements View.OnClickListener {
    private final FavouriteAdapter adapter;
    private final int position;

    private FavouriteAdapter$$Lambda$22(FavouriteAdapter favouriteAdapter, int position) {
        this.adapter = favouriteAdapter;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, int position) {
        return new FavouriteAdapter$$Lambda$22(favouriteAdapter, position);
    }

    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, int position) {
        return new FavouriteAdapter$$Lambda$22(favouriteAdapter, position);
    }

    public void onClick(View view) {
        this.adapter.onFormPinterestShareClick(this.position, view);
    }
}
