package com.taltetro.yougokid.adapter;

import java.util.ArrayList;

/**
 * Runnable that passes the captured list to filterHomeListInBackground. The list is held by
 * reference, so edits made before run executes are included.
 */
final class HomeAdapter$$Lambda$15 implements Runnable {
    private final HomeAdapter arg$1;
    private final ArrayList arg$2;

    private HomeAdapter$$Lambda$15(HomeAdapter homeAdapter, ArrayList arrayList) {
        this.arg$1 = homeAdapter;
        this.arg$2 = arrayList;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter, ArrayList arrayList) {
        return new HomeAdapter$$Lambda$15(homeAdapter, arrayList);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter, ArrayList arrayList) {
        return new HomeAdapter$$Lambda$15(homeAdapter, arrayList);
    }

    public void run() {
        this.arg$1.filterHomeListInBackground(this.arg$2);
    }
}
