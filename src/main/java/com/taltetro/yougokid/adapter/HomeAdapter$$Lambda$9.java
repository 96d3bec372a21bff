/*
 * Click listener tied to one HomePostEntity rather than a row position. Each click passes that
 * post and the clicked view to the adapter's mail share handler.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;

final class HomeAdapter$$Lambda$9 implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final HomePostEntity post;

    private HomeAdapter$$Lambda$9(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        this.adapter = homeAdapter;
        this.post = homePostEntity;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$9(homeAdapter, homePostEntity);
    }

    /**
     * Each call returns a new listener. The post it forwards is fixed at creation, because the
     * field is final.
     */
    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomePostEntity homePostEntity) {
        return new HomeAdapter$$Lambda$9(homeAdapter, homePostEntity);
    }

    public void onClick(View view) {
        this.adapter.onMailShareClick(this.post, view);
    }
}
