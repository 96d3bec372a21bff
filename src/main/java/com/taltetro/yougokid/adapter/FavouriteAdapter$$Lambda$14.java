package com.taltetro.yougokid.adapter;


/**
 * Runnable that passes two captured strings to setFavStatusInPosts. They are passed in the
 * order the factory received them: first, then second.
 */
final class FavouriteAdapter$$Lambda$14 implements Runnable {
    private final FavouriteAdapter arg$1;
    private final String arg$2;
    private final String arg$3;

    private FavouriteAdapter$$Lambda$14(FavouriteAdapter favouriteAdapter, String first, String second) {
        this.arg$1 = favouriteAdapter;
        this.arg$2 = first;
        this.arg$3 = second;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter, String first, String second) {
        return new FavouriteAdapter$$Lambda$14(favouriteAdapter, first, second);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter, String first, String second) {
        return new FavouriteAdapter$$Lambda$14(favouriteAdapter, first, second);
    }

    public void run() {
        this.arg$1.setFavStatusInPosts(this.arg$2, this.arg$3);
    }
}
