// Stand-in for the YouTube Android Player API's YouTubeThumbnailView: a plain view and its listener type.
package com.google.android.youtube.player;

import android.content.Context;
import android.view.View;

public class YouTubeThumbnailView extends View {

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }
}
