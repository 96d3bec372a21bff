/*
 * Turns a click into a call on the adapter's onYouTubePlayClick, with the post chosen when
 * lambdaFactory$ builds the listener.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that holds one post. Each click forwards that post and the clicked view to
 * onYouTubePlayClick.
 */
final class HomeAdapter$$Lambda$14 implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * Stored by reference, so fields changed on this post before the click are what
     * onYouTubePlayClick receives.
     */
    private final HomePostEntity post;

    private HomeAdapter$$Lambda$14(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        this.adapter = homeAdapter;
        this.post = homePostEntity;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$14(homeAdapter, homePostEntity);
    }

    /**
     * Each call returns a fresh listener; two rows never share one instance through this factory.
     */
    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$14(homeAdapter, homePostEntity);
    }

    /**
     * The view passed on is the one Android reports as clicked.
     */
    public void onClick(View view) {
        this.adapter.onYouTubePlayClick(this.post, view);
    }
}
