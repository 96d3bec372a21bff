package com.taltetro.yougokid.adapter;


/**
 * Runnable holding only the adapter. run() calls onFilterHomeListDone with no arguments, so nothing
 * else is captured.
 */
final class FavouriteAdapter$$Lambda$26 implements Runnable {
    private final FavouriteAdapter adapter;

    private FavouriteAdapter$$Lambda$26(FavouriteAdapter favouriteAdapter) {
        this.adapter = favouriteAdapter;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter) {
        return new FavouriteAdapter$$Lambda$26(favouriteAdapter);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter) {
        return new FavouriteAdapter$$Lambda$26(favouriteAdapter);
    }

    public void run() {
        this.adapter.onFilterHomeListDone();
    }
}
