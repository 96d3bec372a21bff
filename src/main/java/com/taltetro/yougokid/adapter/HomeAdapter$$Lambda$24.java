package com.taltetro.yougokid.adapter;


/**
 * Runnable holding only the adapter. Run calls onFilterHomeListDone with no arguments. Each
 * factory call makes a new instance.
 */
final class HomeAdapter$$Lambda$24 implements Runnable {
    private final HomeAdapter adapter;

    private HomeAdapter$$Lambda$24(HomeAdapter homeAdapter) {
        this.adapter = homeAdapter;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter) {
        return new HomeAdapter$$Lambda$24(homeAdapter);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter) {
        return new HomeAdapter$$Lambda$24(homeAdapter);
    }

    public void run() {
        this.adapter.onFilterHomeListDone();
    }
}
