package com.taltetro.yougokid.adapter;

import java.util.ArrayList;

/**
 * Runnable that passes the captured list to filterHomeListInBackground. The list is held by
 * reference, so edits made before run executes are included.
 */
final class HomeAdapter$$Lambda$15 implements Runnable {
    private final HomeAdapter adapter;
    private final ArrayList listOfFilter;

    private HomeAdapter$$Lambda$15(HomeAdapter homeAdapter, ArrayList listOfFilter) {
        this.adapter = homeAdapter;
        this.listOfFilter = listOfFilter;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter, ArrayList listOfFilter) {
        return new HomeAdapter$$Lambda$15(homeAdapter, listOfFilter);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter, ArrayList listOfFilter) {
        return new HomeAdapter$$Lambda$15(homeAdapter, listOfFilter);
    }

    public void run() {
        this.adapter.filterHomeListInBackground(this.listOfFilter);
    }
}
