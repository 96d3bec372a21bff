/*
 * Binds one holder to a click listener that calls that holder's onVideoContainerClick with the
 * clicked view.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;


final class FavouriteAdapter$HomeViewHolder$$Lambda$1 implements View.OnClickListener {
   /**
    * A strong reference, so the holder stays reachable as long as this listener is, for example
    * while it is set on a view.
    */
   private final FavouriteAdapter.HomeViewHolder holder;

   private FavouriteAdapter$HomeViewHolder$$Lambda$1(FavouriteAdapter.HomeViewHolder holder) {
      this.holder = holder;
   }

   private static View.OnClickListener createInstance(FavouriteAdapter.HomeViewHolder holder) {
      return new FavouriteAdapter$HomeViewHolder$$Lambda$1(holder);
   }

   public static View.OnClickListener lambdaFactory$(FavouriteAdapter.HomeViewHolder holder) {
      return new FavouriteAdapter$HomeViewHolder$$Lambda$1(holder);
   }

   @Override
   public void onClick(View view) {
      this.holder.onVideoContainerClick(view);
   }
}
