package com.taltetro.yougokid.adapter;


/**
 * Runnable holding only the adapter. run() calls onFilterHomeListDone with no arguments, so nothing
 * else is captured.
 */
final class FavouriteAdapter$$Lambda$26 implements Runnable {
    private final FavouriteAdapter arg$1;

    private FavouriteAdapter$$Lambda$26(FavouriteAdapter favouriteAdapter) {
        this.arg$1 = favouriteAdapter;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter) {
        return new FavouriteAdapter$$Lambda$26(favouriteAdapter);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter) {
        return new FavouriteAdapter$$Lambda$26(favouriteAdapter);
    }

    public void run() {
        this.arg$1.onFilterHomeListDone();
    }
}
