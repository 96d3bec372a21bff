package com.taltetro.yougokid.adapter;

import android.view.View;

/**
 * Click listener holding the adapter and an int fixed at creation; each click passes both, with
 * the view, to the adapter.
 */
final class HomeAdapter$$Lambda$8 implements View.OnClickListener {
    private final HomeAdapter arg$1;
    private final int arg$2;

    private HomeAdapter$$Lambda$8(HomeAdapter homeAdapter, int i) {
        this.arg$1 = homeAdapter;
        this.arg$2 = i;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, int i) {
        return new HomeAdapter$$Lambda$8(homeAdapter, i);
    }

    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, int i) {
        return new HomeAdapter$$Lambda$8(homeAdapter, i);
    }

    public void onClick(View view) {
        this.arg$1.onTwitterShareClick(this.arg$2, view);
    }
}
