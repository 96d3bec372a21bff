package com.taltetro.yougokid.adapter;

import java.util.ArrayList;

/**
 * Runnable that hands the captured list to filterHomeListInBackground when run. The list reference
 * is stored as given, so changes made to it before run() are seen.
 */
final class FavouriteAdapter$$Lambda$17 implements Runnable {
    private final FavouriteAdapter adapter;
    private final ArrayList listOfFilter;

    private FavouriteAdapter$$Lambda$17(FavouriteAdapter favouriteAdapter, ArrayList listOfFilter) {
        this.adapter = favouriteAdapter;
        this.listOfFilter = listOfFilter;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter, ArrayList listOfFilter) {
        return new FavouriteAdapter$$Lambda$17(favouriteAdapter, listOfFilter);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter, ArrayList listOfFilter) {
        return new FavouriteAdapter$$Lambda$17(favouriteAdapter, listOfFilter);
    }

    public void run() {
        this.adapter.filterHomeListInBackground(this.listOfFilter);
    }
}
