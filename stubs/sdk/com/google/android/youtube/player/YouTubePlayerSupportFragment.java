// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment: a support Fragment
// with an empty view whose player only remembers what it was told (video, playing, fullscreen, style).
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private final StandInPlayer player = new StandInPlayer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Answers at once with this fragment's player, never restored. The key is not checked. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, player, false);
    }

    /** The player handed to initialize's listener. */
    public StandInPlayer getPlayer() {
        return player;
    }

    public static class StandInPlayer implements YouTubePlayer {
        private String videoId;
        private boolean playing, fullscreen;
        private PlayerStyle playerStyle;

        @Override
        public void setFullscreen(boolean fullscreen) {
            // Only recorded; the real player switches its own layout to fullscreen.
            this.fullscreen = fullscreen;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            playerStyle = style;
        }

        /** Loads the video and starts it. */
        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            playing = true;
        }

        @Override
        public void play() {
            // Sets playing even when no video was loaded or cued, while the real player has
            // nothing to start then.
            playing = true;
        }

        /** Loads the video without starting it. */
        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
        }

        public String getVideoId() {
            return videoId;
        }

        public boolean isPlaying() {
            return playing;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }

        public PlayerStyle getPlayerStyle() {
            return playerStyle;
        }
    }
}
