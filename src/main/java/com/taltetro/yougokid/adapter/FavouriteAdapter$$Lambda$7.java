/*
 * Routes a click to the static FavouriteAdapter.onShareClick, passing the one holder captured at
 * build time and the clicked view; no adapter instance is kept.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;


final class FavouriteAdapter$$Lambda$7 implements View.OnClickListener {
   private final FavouriteAdapter.HomeViewHolder holder;

   private FavouriteAdapter$$Lambda$7(FavouriteAdapter.HomeViewHolder holder) {
      this.holder = holder;
   }

   private static View.OnClickListener createInstance(FavouriteAdapter.HomeViewHolder holder) {
      return new FavouriteAdapter$$Lambda$7(holder);
   }

   public static View.OnClickListener lambdaFactory$(FavouriteAdapter.HomeViewHolder holder) {
      return new FavouriteAdapter$$Lambda$7(holder);
   }

   @Override
   public void onClick(View view) {
      // This is a static call, so it needs no reference to any adapter.
      FavouriteAdapter.onShareClick(this.holder, view);
   }
}
