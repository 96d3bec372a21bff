package com.taltetro.yougokid.adapter;

import java.util.ArrayList;

/**
 * Runnable that hands the captured list to the adapter's filterListInBackground when run. The list
 * reference is stored as given, so changes made to it before run() are seen.
 */
final class FavouriteAdapter$$Lambda$1 implements Runnable {
    private final FavouriteAdapter arg$1;
    private final ArrayList arg$2;

    private FavouriteAdapter$$Lambda$1(FavouriteAdapter favouriteAdapter, ArrayList arrayList) {
        this.arg$1 = favouriteAdapter;
        this.arg$2 = arrayList;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter, ArrayList arrayList) {
        return new FavouriteAdapter$$Lambda$1(favouriteAdapter, arrayList);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter, ArrayList arrayList) {
        return new FavouriteAdapter$$Lambda$1(favouriteAdapter, arrayList);
    }

    public void run() {
        this.arg$1.filterListInBackground(this.arg$2);
    }
}
