/*
 * Click listener that keeps a HomeAdapter and a row position. On each click it passes both, with
 * the clicked view, to the adapter's Twitter share handler.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

final class HomeAdapter$$Lambda$8 implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final int position;

    private HomeAdapter$$Lambda$8(HomeAdapter homeAdapter, int position) {
        this.adapter = homeAdapter;
        this.position = position;
    }

    private static View.OnClickListener get$Lambda(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$8(homeAdapter, position);
    }

    /**
     * The public way to get the listener. Like the private get$Lambda, it builds a new instance on
     * every call.
     */
    public static View.OnClickListener lambdaFactory$(HomeAdapter homeAdapter, int position) {
        return new HomeAdapter$$Lambda$8(homeAdapter, position);
    }

    public void onClick(View view) {
        this.adapter.onTwitterShareClick(this.position, view);
    }
}
