package com.taltetro.yougokid.adapter;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Runnable that calls writeFavPostToDatabase with the flag and entity captured at
 * creation. The flag is final, so running it with a different value takes a new Runnable.
 */
final class FavouriteAdapter$$Lambda$13 implements Runnable {
    private final FavouriteAdapter adapter;
    private final boolean favStatus;
    private final HomePostEntity post;

    private FavouriteAdapter$$Lambda$13(FavouriteAdapter favouriteAdapter, boolean favStatus, HomePostEntity homePostEntity) {
        this.adapter = favouriteAdapter;
        this.favStatus = favStatus;
        this.post = homePostEntity;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter, boolean favStatus, HomePostEntity homePostEntity) {
        return new FavouriteAdapter$$Lambda$13(favouriteAdapter, favStatus, homePostEntity);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter, boolean favStatus, HomePostEntity homePostEntity) {
        return new FavouriteAdapter$$Lambda$13(favouriteAdapter, favStatus, homePostEntity);
    }

    public void run() {
        this.adapter.writeFavPostToDatabase(this.favStatus, this.post);
    }
}
