/*
 * Turns a click on a form post row into one onFormFavouriteClick call, passing the holder, post
 * and position captured by lambdaFactory$ along with the clicked view.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


/**
 * Click listener that carries the adapter, form view holder, post and position. Each click passes
 * the last three, plus the view, to onFormFavouriteClick.
 */
final class HomeAdapter$$Lambda$19 implements View.OnClickListener {
    private final HomeAdapter adapter;
    /**
     * All three captured values are final, so a listener can't be moved to another row; a new one
     * must be built through the factory instead.
     */
    private final HomeAdapter.FormPostViewHolder holder;
    private final HomePostEntity post;
    /**
     * An int copied at creation, so if the row later moves, a click still passes the old index; a
     * listener made at position 3 passes 3 even after an item above it is removed.
     */
    private final int position;

    private HomeAdapter$$Lambda$19(HomeAdapter homeAdapter, HomeAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        this.adapter = homeAdapter;
        this.holder = formPostViewHolder;
        this.post = homePostEntity;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, HomeAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        return new HomeAdapter$$Lambda$19(homeAdapter, formPostViewHolder, homePostEntity, position);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, HomeAdapter.FormPostViewHolder formPostViewHolder, HomePostEntity homePostEntity, int position) {
        return new HomeAdapter$$Lambda$19(homeAdapter, formPostViewHolder, homePostEntity, position);
    }

    /**
     * The adapter is the receiver here, so the handler gets holder, post, position and view in
     * that order.
     */
    public void onClick(View view) {
        this.adapter.onFormFavouriteClick(this.holder, this.post, this.position, view);
    }
}
