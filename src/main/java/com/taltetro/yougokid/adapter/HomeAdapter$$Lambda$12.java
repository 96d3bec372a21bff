package com.taltetro.yougokid.adapter;


/**
 * Runnable that forwards two strings to setFavStatusInPosts when run.
 */
final class HomeAdapter$$Lambda$12 implements Runnable {
    private final HomeAdapter adapter;
    private final String id;
    private final String favStatus;

    private HomeAdapter$$Lambda$12(HomeAdapter homeAdapter, String id, String favStatus) {
        this.adapter = homeAdapter;
        this.id = id;
        this.favStatus = favStatus;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter, String id, String favStatus) {
        return new HomeAdapter$$Lambda$12(homeAdapter, id, favStatus);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter, String id, String favStatus) {
        return new HomeAdapter$$Lambda$12(homeAdapter, id, favStatus);
    }

    public void run() {
        // The arguments go out in the order the factory received them. Swapping id and
        // favStatus at the factory call swaps them here too.
        this.adapter.setFavStatusInPosts(this.id, this.favStatus);
    }
}
