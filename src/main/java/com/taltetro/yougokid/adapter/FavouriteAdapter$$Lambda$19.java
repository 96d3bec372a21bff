package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Holds only the view holder and not the adapter. A click goes to the static onFormShareClick
 * together with that holder.
 */
final class FavouriteAdapter$$Lambda$19 implements View.OnClickListener {
    private final FavouriteAdapter.FormPostViewHolder holder;

    private FavouriteAdapter$$Lambda$19(FavouriteAdapter.FormPostViewHolder formPostViewHolder) {
        this.holder = formPostViewHolder;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter.FormPostViewHolder formPostViewHolder) {
        return new FavouriteAdapter$$Lambda$19(formPostViewHolder);
    }

    public static View.OnClickListener lambdaFactory$(FavouriteAdapter.FormPostViewHolder formPostViewHolder) {
        return new FavouriteAdapter$$Lambda$19(formPostViewHolder);
    }

    public void onClick(View view) {
        FavouriteAdapter.onFormShareClick(this.holder, view);
    }
}
