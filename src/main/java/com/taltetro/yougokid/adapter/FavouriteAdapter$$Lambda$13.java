package com.taltetro.yougokid.adapter;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Runnable that calls writeFavPostToDatabase with the flag and entity captured at
 * creation. The flag is final, so running it with a different value takes a new Runnable.
 */
final class FavouriteAdapter$$Lambda$13 implements Runnable {
    private final FavouriteAdapter arg$1;
    private final boolean arg$2;
    private final HomePostEntity arg$3;

    private FavouriteAdapter$$Lambda$13(FavouriteAdapter favouriteAdapter, boolean flag, HomePostEntity homePostEntity) {
        this.arg$1 = favouriteAdapter;
        this.arg$2 = flag;
        this.arg$3 = homePostEntity;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter, boolean flag, HomePostEntity homePostEntity) {
        return new FavouriteAdapter$$Lambda$13(favouriteAdapter, flag, homePostEntity);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter, boolean flag, HomePostEntity homePostEntity) {
        return new FavouriteAdapter$$Lambda$13(favouriteAdapter, flag, homePostEntity);
    }

    public void run() {
        this.arg$1.writeFavPostToDatabase(this.arg$2, this.arg$3);
    }
}
