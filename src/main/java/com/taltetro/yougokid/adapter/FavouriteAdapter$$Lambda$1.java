package com.taltetro.yougokid.adapter;

import java.util.ArrayList;

/**
 * Runnable that hands the captured list to the adapter's filterListInBackground when run. The list
 * reference is stored as given, so changes made to it before run() are seen.
 */
final class FavouriteAdapter$$Lambda$1 implements Runnable {
    private final FavouriteAdapter adapter;
    private final ArrayList listOfFilter;

    private FavouriteAdapter$$Lambda$1(FavouriteAdapter favouriteAdapter, ArrayList listOfFilter) {
        this.adapter = favouriteAdapter;
        this.listOfFilter = listOfFilter;
    }

    private static Runnable get$Lambda(FavouriteAdapter favouriteAdapter, ArrayList listOfFilter) {
        return new FavouriteAdapter$$Lambda$1(favouriteAdapter, listOfFilter);
    }

    public static Runnable lambdaFactory$(FavouriteAdapter favouriteAdapter, ArrayList listOfFilter) {
        return new FavouriteAdapter$$Lambda$1(favouriteAdapter, listOfFilter);
    }

    public void run() {
        this.adapter.filterListInBackground(this.listOfFilter);
    }
}
