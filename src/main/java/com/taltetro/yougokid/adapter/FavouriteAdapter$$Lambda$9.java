package com.taltetro.yougokid.adapter;

import android.view.View;


/**
 * Captures the adapter and a position copied when built, and forwards clicks to
 * onPinterestShareClick. The position does not follow later list changes.
 */
final class FavouriteAdapter$$Lambda$9 implements View.OnClickListener {
   private final FavouriteAdapter adapter;
   private final int position;

   private FavouriteAdapter$$Lambda$9(FavouriteAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   private static View.OnClickListener createInstance(FavouriteAdapter adapter, int position) {
      return new FavouriteAdapter$$Lambda$9(adapter, position);
   }

   public static View.OnClickListener lambdaFactory$(FavouriteAdapter adapter, int position) {
      return new FavouriteAdapter$$Lambda$9(adapter, position);
   }

   @Override
   public void onClick(View view) {
      this.adapter.onPinterestShareClick(this.position, view);
   }
}
