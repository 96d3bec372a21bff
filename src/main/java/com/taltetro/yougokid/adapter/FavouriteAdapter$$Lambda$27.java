package com.taltetro.yougokid.adapter;


/**
 * Runnable that holds only the adapter. run() calls onFilterListDone with no arguments, so nothing
 * else is captured.
 */
final class FavouriteAdapter$$Lambda$27 implements Runnable {
    private final FavouriteAdapter adapter;

    private FavouriteAdapter$$Lambda$27(FavouriteAdapter favouriteAdapter) {
        this.adapter = favouriteAdapter;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter) {
        return new FavouriteAdapter$$Lambda$27(favouriteAdapter);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter) {
        return new FavouriteAdapter$$Lambda$27(favouriteAdapter);
    }

    public void run() {
        this.adapter.onFilterListDone();
    }
}
