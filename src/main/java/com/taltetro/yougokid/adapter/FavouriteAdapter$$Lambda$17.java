package com.taltetro.yougokid.adapter;

import java.util.ArrayList;

/**
 * Runnable that hands the captured list to filterHomeListInBackground when run. The list reference
 * is stored as given, so changes made to it before run() are seen.
 */
final class FavouriteAdapter$$Lambda$17 implements Runnable {
    private final FavouriteAdapter arg$1;
    private final ArrayList arg$2;

    private FavouriteAdapter$$Lambda$17(FavouriteAdapter favouriteAdapter, ArrayList arrayList) {
        this.arg$1 = favouriteAdapter;
        this.arg$2 = arrayList;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter, ArrayList arrayList) {
        return new FavouriteAdapter$$Lambda$17(favouriteAdapter, arrayList);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter, ArrayList arrayList) {
        return new FavouriteAdapter$$Lambda$17(favouriteAdapter, arrayList);
    }

    public void run() {
        this.arg$1.filterHomeListInBackground(this.arg$2);
    }
}
