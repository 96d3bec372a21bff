package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Captures the holder, entity and int at creation and passes them in that order, followed by the
 * clicked view, to onFormFavouriteClick. All three stay fixed afterwards, whatever the holder later
 * shows.
 */
final class FavouriteAdapter$$Lambda$21 implements View.OnClickListener {
    private final FavouriteAdapter arg$1;
    private final FavouriteAdapter.FormPostViewHolder arg$2;
    private final HomePostEntity arg$3;
    private final int arg$4;

    private FavouriteAdapter$$Lambda$21(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int i) {
        this.arg$1 = favouriteAdapter;
        this.arg$2 = formPostViewHolder;
        this.arg$3 = homePostEntity;
        this.arg$4 = i;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int i) {
        return new FavouriteAdapter$$Lambda$21(favouriteAdapter, formPostViewHolder, homePostEntity, i);
    }

    /**
     * Argument order must match the field order: adapter, holder, entity, int. Each call returns a
     * new listener.
     */
    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int i) {
        return new FavouriteAdapter$$Lambda$21(favouriteAdapter, formPostViewHolder, homePostEntity, i);
    }

    public void onClick(View view) {
        this.arg$1.onFormFavouriteClick(this.arg$2, this.arg$3, this.arg$4, view);
    }
}
