package com.taltetro.yougokid.adapter;


/**
 * Runnable that passes two captured strings to setFavStatusInPosts. They are passed in the
 * order the factory received them: id, then favStatus.
 */
final class FavouriteAdapter$$Lambda$14 implements Runnable {
    private final FavouriteAdapter adapter;
    private final String id;
    private final String favStatus;

    private FavouriteAdapter$$Lambda$14(FavouriteAdapter favouriteAdapter, String id, String favStatus) {
        this.adapter = favouriteAdapter;
        this.id = id;
        this.favStatus = favStatus;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter, String id, String favStatus) {
        return new FavouriteAdapter$$Lambda$14(favouriteAdapter, id, favStatus);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter, String id, String favStatus) {
        return new FavouriteAdapter$$Lambda$14(favouriteAdapter, id, favStatus);
    }

    public void run() {
        this.adapter.setFavStatusInPosts(this.id, this.favStatus);
    }
}
