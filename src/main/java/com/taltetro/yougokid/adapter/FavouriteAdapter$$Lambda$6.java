/*
 * Turns a view click into a call to the adapter's onFavouriteClick, passing the holder, post and
 * list position captured when the listener is made, followed by the clicked view.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;

import com.taltetro.yougokid.model.HomePostEntity;


final class FavouriteAdapter$$Lambda$6 implements View.OnClickListener {
   private final FavouriteAdapter adapter;
   private final FavouriteAdapter.HomeViewHolder holder;
   private final HomePostEntity post;
   /**
    * A plain int copy, so it does not follow later inserts or removals in the adapter's list, and
    * an old index reaches onFavouriteClick unchanged.
    */
   private final int position;

   private FavouriteAdapter$$Lambda$6(FavouriteAdapter adapter, FavouriteAdapter.HomeViewHolder holder, HomePostEntity entity, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.post = entity;
      this.position = position;
   }

   private static View.OnClickListener createInstance(FavouriteAdapter adapter, FavouriteAdapter.HomeViewHolder holder, HomePostEntity entity, int position) {
      return new FavouriteAdapter$$Lambda$6(adapter, holder, entity, position);
   }

   public static View.OnClickListener lambdaFactory$(FavouriteAdapter adapter, FavouriteAdapter.HomeViewHolder holder, HomePostEntity entity, int position) {
      return new FavouriteAdapter$$Lambda$6(adapter, holder, entity, position);
   }

   @Override
   public void onClick(View view) {
      // The clicked view goes in as the last argument.
      this.adapter.onFavouriteClick(this.holder, this.post, this.position, view);
   }
}
