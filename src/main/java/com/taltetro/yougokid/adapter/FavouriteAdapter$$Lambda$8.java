/*
 * Forwards a click to the adapter's onFacebookShareClick with the list position fixed when the
 * listener is made, plus the clicked view.
 */
package com.taltetro.yougokid.adapter;

import android.view.View;


final class FavouriteAdapter$$Lambda$8 implements View.OnClickListener {
   private final FavouriteAdapter adapter;
   /**
    * A plain int copy, so if items move after binding, the click reports the old index.
    */
   private final int position;

   private FavouriteAdapter$$Lambda$8(FavouriteAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   private static View.OnClickListener createInstance(FavouriteAdapter adapter, int position) {
      return new FavouriteAdapter$$Lambda$8(adapter, position);
   }

   public static View.OnClickListener lambdaFactory$(FavouriteAdapter adapter, int position) {
      return new FavouriteAdapter$$Lambda$8(adapter, position);
   }

   @Override
   public void onClick(View view) {
      this.adapter.onFacebookShareClick(this.position, view);
   }
}
