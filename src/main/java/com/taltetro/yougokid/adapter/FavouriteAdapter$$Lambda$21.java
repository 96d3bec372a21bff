package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Captures the holder, entity and int at creation and passes them in that order, followed by the
 * clicked view, to onFormFavouriteClick. All three stay fixed afterwards, whatever the holder later
 * shows.
 */
final class FavouriteAdapter$$Lambda$21 implements View.OnClickListener {
    private final FavouriteAdapter adapter;
    private final FavouriteAdapter.FormPostViewHolder holder;
    private final HomePostEntity post;
    private final int position;

    private FavouriteAdapter$$Lambda$21(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        this.adapter = favouriteAdapter;
        this.holder = formPostViewHolder;
        this.post = homePostEntity;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        return new FavouriteAdapter$$Lambda$21(favouriteAdapter, formPostViewHolder, homePostEntity, position);
    }

    /**
     * Argument order must match the field order: adapter, holder, entity, int. Each call returns a
     * new listener.
     */
    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        return new FavouriteAdapter$$Lambda$21(favouriteAdapter, formPostViewHolder, homePostEntity, position);
    }

    public void onClick(View view) {
        this.adapter.onFormFavouriteClick(this.holder, this.post, this.position, view);
    }
}
