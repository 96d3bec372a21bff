package com.taltetro.yougokid.adapter;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Runnable that calls writeFavPostToDatabase with a flag and a post, both fixed when the
 * runnable is made.
 */
final class HomeAdapter$$Lambda$11 implements Runnable {
    private final HomeAdapter arg$1;
    private final boolean arg$2;
    private final HomePostEntity arg$3;

    private HomeAdapter$$Lambda$11(HomeAdapter homeAdapter, boolean flag, HomePostEntity homePostEntity) {
        this.arg$1 = homeAdapter;
        // The boolean is copied here. Changing the caller's variable afterwards does not change
        // what run passes on.
        this.arg$2 = flag;
        this.arg$3 = homePostEntity;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter, boolean flag, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$11(homeAdapter, flag, homePostEntity);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter, boolean flag, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$11(homeAdapter, flag, homePostEntity);
    }

    public void run() {
        this.arg$1.writeFavPostToDatabase(this.arg$2, this.arg$3);
    }
}
