package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Holds only the view holder and not the adapter. A click goes to the static
 * onCloseDescriptionClick together with that holder.
 */
final class FavouriteAdapter$$Lambda$5 implements View.OnClickListener {
    private final FavouriteAdapter.HomeViewHolder holder;

    private FavouriteAdapter$$Lambda$5(FavouriteAdapter.HomeViewHolder homeViewHolder) {
        this.holder = homeViewHolder;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter.HomeViewHolder homeViewHolder) {
        return new FavouriteAdapter$$Lambda$5(homeViewHolder);
    }

    public static View.OnClickListener lambdaFactory$(FavouriteAdapter.HomeViewHolder homeViewHolder) {
        return new FavouriteAdapter$$Lambda$5(homeViewHolder);
    }

    public void onClick(View view) {
        FavouriteAdapter.onCloseDescriptionClick(this.holder, view);
    }
}
