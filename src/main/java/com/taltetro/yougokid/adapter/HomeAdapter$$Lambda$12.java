package com.taltetro.yougokid.adapter;


/**
 * Runnable that forwards two strings to setFavStatusInPosts when run.
 */
final class HomeAdapter$$Lambda$12 implements Runnable {
    private final HomeAdapter arg$1;
    private final String arg$2;
    private final String arg$3;

    private HomeAdapter$$Lambda$12(HomeAdapter homeAdapter, String firstValue, String secondValue) {
        this.arg$1 = homeAdapter;
        this.arg$2 = firstValue;
        this.arg$3 = secondValue;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter, String firstValue, String secondValue) {
        return new HomeAdapter$$Lambda$12(homeAdapter, firstValue, secondValue);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter, String firstValue, String secondValue) {
        return new HomeAdapter$$Lambda$12(homeAdapter, firstValue, secondValue);
    }

    public void run() {
        // The arguments go out in the order the factory received them. Swapping firstValue and
        // secondValue at the factory call swaps them here too.
        this.arg$1.setFavStatusInPosts(this.arg$2, this.arg$3);
    }
}
