/*
 * Turns a click into a call on the adapter's onFormTextShareClick, with the post bound at creation
 * through lambdaFactory$.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener bound to one post. Every click calls onFormTextShareClick with that post and the
 * clicked view.
 */
final class HomeAdapter$$Lambda$23 implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * Held by reference, so later edits to this same post object reach onFormTextShareClick.
     */
    private final HomePostEntity post;

    private HomeAdapter$$Lambda$23(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        this.adapter = homeAdapter;
        this.post = homePostEntity;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$23(homeAdapter, homePostEntity);
    }

    /**
     * Each call builds a new listener; nothing is shared between posts.
     */
    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$23(homeAdapter, homePostEntity);
    }

    /**
     * Passes the post first, then the clicked view.
     */
    public void onClick(View view) {
        this.adapter.onFormTextShareClick(this.post, view);
    }
}
