package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener bound to one int that is fixed at creation. Every click passes that same value
 * and the clicked view to onFormPinterestShareClick.
 */
final class FavouriteAdapter$$Lambda$22 implements View.OnClickListener {
    private final FavouriteAdapter arg$1;
    private final int arg$2;

    private FavouriteAdapter$$Lambda$22(FavouriteAdapter favouriteAdapter, int i) {
        this.arg$1 = favouriteAdapter;
        this.arg$2 = i;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, int i) {
        return new FavouriteAdapter$$Lambda$22(favouriteAdapter, i);
    }

    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, int i) {
        return new FavouriteAdapter$$Lambda$22(favouriteAdapter, i);
    }

    public void onClick(View view) {
        this.arg$1.onFormPinterestShareClick(this.arg$2, view);
    }
}
