// Stand-in for the Google Mobile Ads SDK's PublisherAdView: an empty banner view; loadAd shows nothing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PublisherAdView extends FrameLayout {

    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The Google Mobile Ads SDK's view fetches and displays a banner here; this stub never sends a
     * request and the frame stays empty.
     */
    public void loadAd(PublisherAdRequest request) {
    }
}
