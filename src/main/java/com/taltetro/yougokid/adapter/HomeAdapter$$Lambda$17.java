package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Click listener that holds only the form view holder, not the adapter. It calls the static
 * onFormShareClick with the holder and the clicked view.
 */
final class HomeAdapter$$Lambda$17 implements View.OnClickListener {
    private final HomeAdapter.FormPostViewHolder holder;

    private HomeAdapter$$Lambda$17(HomeAdapter.FormPostViewHolder formPostViewHolder) {
        this.holder = formPostViewHolder;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter.FormPostViewHolder formPostViewHolder) {
        return new HomeAdapter$$Lambda$17(formPostViewHolder);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter.FormPostViewHolder formPostViewHolder) {
        return new HomeAdapter$$Lambda$17(formPostViewHolder);
    }

    public void onClick(View view) {
        HomeAdapter.onFormShareClick(this.holder, view);
    }
}
