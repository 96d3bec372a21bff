/*
 * Plays one YouTube video full screen in minimal player style, taking the video id from the intent
 * extra "you tube code" once the embedded player fragment finishes initializing with the app's API
 * key.
 */
package com.taltetro.yougokid.activity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.taltetro.yougokid.R;

public class YouTubeActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_you_tube;
    }

    @Override
    public void init() {
        initYouTubePlayer();
    }

    @Override
    public void initUI() {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    private void initYouTubePlayer(){

        // The fragment must be declared in activity_you_tube under youtube_view; the cast and the
        // initialize call depend on it.
        final YouTubePlayerSupportFragment youTubePlayerFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_view);

        youTubePlayerFragment.initialize(getString(R.string.you_tube_api_key),new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer youTubePlayer, boolean wasRestored) {
                // After a restore, the player keeps its earlier video and position, so loading and
                // playing are skipped.
                if (!wasRestored)
                {
                    youTubePlayer.setFullscreen(true);
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                    // The launching intent must carry the extras bundle with this key.
                    youTubePlayer.loadVideo(getIntent().getExtras().getString("you tube code"));
                    youTubePlayer.play();
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }
}
