package com.taltetro.yougokid.adapter;


/**
 * Runnable that holds only the adapter. Run calls onFilterListDone on it with no arguments. Each
 * factory call makes a new instance.
 */
final class HomeAdapter$$Lambda$25 implements Runnable {
    private final HomeAdapter adapter;

    private HomeAdapter$$Lambda$25(HomeAdapter homeAdapter) {
        this.adapter = homeAdapter;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter) {
        return new HomeAdapter$$Lambda$25(homeAdapter);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter) {
        return new HomeAdapter$$Lambda$25(homeAdapter);
    }

    public void run() {
        this.adapter.onFilterListDone();
    }
}
