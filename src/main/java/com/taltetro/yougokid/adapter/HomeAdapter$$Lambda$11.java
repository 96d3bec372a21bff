/*
 * Defers a favourite write: the flag and the post are captured when lambdaFactory$ is called, and
 * writeFavPostToDatabase runs only when run is invoked.
 */
package com.taltetro.yougokid.adapter;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Runnable that calls writeFavPostToDatabase with a flag and a post, both fixed when the
 * runnable is made.
 */
final class HomeAdapter$$Lambda$11 implements Runnable {
    private final HomeAdapter adapter;
    /**
     * A primitive copy, so the value written is the one given to the factory, not any value the
     * caller's flag takes later.
     */
    private final boolean favStatus;
    private final HomePostEntity post;

    private HomeAdapter$$Lambda$11(HomeAdapter homeAdapter, boolean favStatus, HomePostEntity homePostEntity) {
        this.adapter = homeAdapter;
        this.favStatus = favStatus;
        this.post = homePostEntity;
    }

    private static Runnable get$Lambda(HomeAdapter homeAdapter, boolean favStatus, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$11(homeAdapter, favStatus, homePostEntity);
    }

    public static Runnable lambdaFactory$(HomeAdapter homeAdapter, boolean favStatus, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$11(homeAdapter, favStatus, homePostEntity);
    }

    /**
     * Arguments go out as flag then post, the same order the factory takes them.
     */
    public void run() {
        this.adapter.writeFavPostToDatabase(this.favStatus, this.post);
    }
}
