package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that captures an entity and a HomeViewHolder at creation. It passes the entity
 * first, then the holder, then the clicked view to onReadMoreClick.
 */
final class FavouriteAdapter$$Lambda$4 implements View.OnClickListener {
    private final FavouriteAdapter arg$1;
    private final HomePostEntity arg$2;
    private final FavouriteAdapter.HomeViewHolder arg$3;

    private FavouriteAdapter$$Lambda$4(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity, FavouriteAdapter.HomeViewHolder homeViewHolder) {
        this.arg$1 = favouriteAdapter;
        this.arg$2 = homePostEntity;
        this.arg$3 = homeViewHolder;
    }

    private static View.OnClickListener get$Lambda(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity, FavouriteAdapter.HomeViewHolder homeViewHolder) {
        return new FavouriteAdapter$$Lambda$4(favouriteAdapter, homePostEntity, homeViewHolder);
    }

    /**
     * Parameter order is adapter, entity, holder. Swapping the last two will not compile, because
     * their types differ. Each call returns a new listener.
     */
    public static View.OnClickListener lambdaFactory$(FavouriteAdapter favouriteAdapter, HomePostEntity homePostEntity, FavouriteAdapter.HomeViewHolder homeViewHolder) {
        return new FavouriteAdapter$$Lambda$4(favouriteAdapter, homePostEntity, homeViewHolder);
    }

    public void onClick(View view) {
        this.arg$1.onReadMoreClick(this.arg$2, this.arg$3, view);
    }
}
