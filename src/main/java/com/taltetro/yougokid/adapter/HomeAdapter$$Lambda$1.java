package com.taltetro.yougokid.adapter;

import java.util.ArrayList;

/**
 * Runnable that passes the captured list to filterListInBackground when run. Only the reference is
 * kept, so later changes to the list are seen.
 */
final class HomeAdapter$$Lambda$1 implements Runnable {
    private final HomeAdapter adapter;
    private final ArrayList listOfFilter;

    private HomeAdapter$$Lambda$1(HomeAdapter homeAdapter, ArrayList listOfFilter) {
        this.adapter = homeAdapter;
        this.listOfFilter = listOfFilter;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter, ArrayList listOfFilter) {
        return new HomeAdapter$$Lambda$1(homeAdapter, listOfFilter);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter, ArrayList listOfFilter) {
        return new HomeAdapter$$Lambda$1(homeAdapter, listOfFilter);
    }

    public void run() {
        this.adapter.filterListInBackground(this.listOfFilter);
    }
}
