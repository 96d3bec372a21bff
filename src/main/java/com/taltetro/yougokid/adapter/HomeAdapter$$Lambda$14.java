package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that holds one post. Each click forwards that post and the clicked view to
 * onYouTubePlayClick.
 */
final class HomeAdapter$$Lambda$14 implements View.OnClickListener {
    private final HomeAdapter arg$1;
    private final HomePostEntity arg$2;

    private HomeAdapter$$Lambda$14(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        this.arg$1 = homeAdapter;
        this.arg$2 = homePostEntity;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$14(homeAdapter, homePostEntity);
    }

    /**
     * Returns a fresh listener on every call, so each post gets its own instance.
     */
    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$14(homeAdapter, homePostEntity);
    }

    public void onClick(View view) {
        this.arg$1.onYouTubePlayClick(this.arg$2, view);
    }
}
