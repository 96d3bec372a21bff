package com.taltetro.yougokid.adapter;

import java.util.ArrayList;

/**
 * Runnable that passes the captured list to filterListInBackground when run. Only the reference is
 * kept, so later changes to the list are seen.
 */
final class HomeAdapter$$Lambda$1 implements Runnable {
    private final HomeAdapter arg$1;
    private final ArrayList arg$2;

    private HomeAdapter$$Lambda$1(HomeAdapter homeAdapter, ArrayList arrayList) {
        this.arg$1 = homeAdapter;
        this.arg$2 = arrayList;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter, ArrayList arrayList) {
        return new HomeAdapter$$Lambda$1(homeAdapter, arrayList);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter, ArrayList arrayList) {
        return new HomeAdapter$$Lambda$1(homeAdapter, arrayList);
    }

    public void run() {
        this.arg$1.filterListInBackground(this.arg$2);
    }
}
