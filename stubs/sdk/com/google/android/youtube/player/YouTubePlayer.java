// Stand-in for the YouTube Android Player API's YouTubePlayer and its nested types.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setFullscreen(boolean fullscreen);

    void setPlayerStyle(PlayerStyle style);

    void loadVideo(String videoId);

    void play();

    void cueVideo(String videoId);

    enum PlayerStyle {
        MINIMAL
    }

    /** What hands out players; YouTubePlayerSupportFragment is one. */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
