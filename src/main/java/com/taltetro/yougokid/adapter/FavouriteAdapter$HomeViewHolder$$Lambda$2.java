package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Bound to a single holder and routed to onPlayVideoClick. The strong reference keeps the holder
 * reachable for as long as this listener is reachable.
 */
final class FavouriteAdapter$HomeViewHolder$$Lambda$2 implements View.OnClickListener {
   private final FavouriteAdapter.HomeViewHolder holder;

   private FavouriteAdapter$HomeViewHolder$$Lambda$2(FavouriteAdapter.HomeViewHolder holder) {
      this.holder = holder;
   }

   private static View.OnClickListener createInstance(FavouriteAdapter.HomeViewHolder holder) {
      return new FavouriteAdapter$HomeViewHolder$$Lambda$2(holder);
   }

   public static View.OnClickListener lambdaFactory$(FavouriteAdapter.HomeViewHolder holder) {
      return new FavouriteAdapter$HomeViewHolder$$Lambda$2(holder);
   }

   @Override
   public void onClick(View view) {
      this.holder.onPlayVideoClick(view);
   }
}
