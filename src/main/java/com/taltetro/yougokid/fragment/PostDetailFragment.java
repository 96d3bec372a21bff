/*
 * Shows one home post, taken from the "home entity" argument, as an image, a video in a texture
 * view, a YouTube player or text only, chosen by the post's flag, with title and description
 * always set. initUI caches the views, then init runs setValue to fill them and binds the close
 * button to the hosting activity's removeFragment. isPaused links onPause, onResume and the play
 * button so that a video interrupted by pausing resumes where it stopped instead of restarting.
 * The YouTube player is set up one second later, from a background thread that hands over to the
 * UI thread.
 */
package com.taltetro.yougokid.fragment;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.BaseActivity;
import com.taltetro.yougokid.activity.Favourite_New_Activity;
import com.taltetro.yougokid.customView.UIUtils;
import com.taltetro.yougokid.customView.YGKTextureView;
import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.Util;

import java.util.regex.Pattern;

public class PostDetailFragment extends BaseFragment {

    private ImageView mIvPostDetail, mIvClose, mIvPostDetailPlayVideo;
    private RelativeLayout mRlPostDetailVideo,mRlPostDetailYouTube,mRlPostDetailContainer;
    private YGKTextureView mTvPostDetailVideo;
    private HomePostEntity postObj;
    private View view;
    private  TextView mTvTitle, mTvDescription;
    private ProgressBar mPBVideo;
    /**
     * Set by onPause only when a video was playing, and cleared when the play button resumes it.
     */
    private boolean isPaused = false;
    private static final Pattern urlPattern = Pattern.compile(
            "(?:^|[\\W])((ht|f)tp(s?)://|www\\.)"
                    + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+/?)*"
                    + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);


    @Override
    public int setFragmentLayout() {
        return R.layout.fragment_post_detail;
    }

    @Override
    public void initUI(View view) {
        this.view = view;

        mIvPostDetail = (ImageView) view.findViewById(R.id.image_view_post_detail);
        mIvClose = (ImageView) view.findViewById(R.id.image_view_fragment_post_close);

        mRlPostDetailVideo = (RelativeLayout)view.findViewById(R.id.post_detail_relative_video_container);
        mRlPostDetailYouTube = (RelativeLayout)view.findViewById(R.id.post_detail_relative_you_tube_container);
        mRlPostDetailContainer = (RelativeLayout)view.findViewById(R.id.post_detail_container);

        mIvPostDetailPlayVideo = (ImageView)view.findViewById(R.id.video_play_img_btn);
        mTvPostDetailVideo = (YGKTextureView)view.findViewById(R.id.video_feed_item);
        mPBVideo = (ProgressBar) view.findViewById(R.id.video_loader_progress_bar);

        mTvTitle = (TextView) view.findViewById(R.id.text_view_post_detail_title);
        mTvDescription = (TextView) view.findViewById(R.id.text_view_post_detail_description);
    }

    @Override
    public void init() {
        setValue();

        // Favourite_New_Activity gets its own cast; any other host is cast to BaseActivity, so it
        // must extend that class for the close button to work.
        if (getActivity() instanceof Favourite_New_Activity){
            mIvClose.setOnClickListener(v -> ((Favourite_New_Activity)getActivity()).removeFragment());

        }else {
            mIvClose.setOnClickListener(v -> ((BaseActivity)getActivity()).removeFragment());
        }
    }

    @Override
    public void hideSoftKeyboard() {

    }
    /**
     * Playback does not restart on its own after a pause, so the play button is shown again to let
     * the user resume.
     */
    @Override
    public void onResume() {
        if(mTvPostDetailVideo != null ) {
            if(isPaused) {
                mIvPostDetailPlayVideo.setVisibility(View.VISIBLE);
            }
        }
        super.onResume();
    }
    @Override
    public void onPause() {

        // Requires initUI to have run; a video that was not playing leaves isPaused unchanged.
        if(mTvPostDetailVideo.isPlaying()) {
            mTvPostDetailVideo.pause();
            isPaused = true;
        }
        super.onPause();
    }

    private void setValue() {

        // The post must be present as a Parcelable; a flag matching none of the four constants
        // changes no media views and only the texts below are set.
        postObj =  getArguments().getParcelable("home entity");

        // Flag: "1" image, "2" video, "3" YouTube, "0" no media
        switch (postObj.getFlag()) {

            case Constants.POST_FLAG_IMAGE:
                postContainsImage(postObj);
                break;
            case Constants.POST_FLAG_VIDEO:
                postContainsVideo(postObj);
                break;
            case Constants.POST_FLAG_YOU_TUBE_VIDEO:
                postContainsYouTubeVideo();
                break;
            case Constants.POST_FLAG_EMPTY:
                postIsEmpty();
                break;
        }
        mTvTitle.setText(Util.removeSpecialCharactersAtBeginning(postObj.getPostTitle()));
        mTvDescription.setText(Util.removeSpecialCharactersAtBeginning(postObj.getContent()));
    }
    private void postContainsImage(HomePostEntity post) {

        // Looks the image view up again by the same id that mIvPostDetail already holds.
        Util.showImage(getActivity(), (ImageView) view.findViewById(R.id.image_view_post_detail), post.getImage());
    }

    private void postIsEmpty() {
        mIvPostDetail.setVisibility(View.GONE);
        mRlPostDetailContainer.setVisibility(View.GONE);
    }

    private void postContainsVideo(HomePostEntity post) {

        mIvPostDetail.setVisibility(View.GONE);
        mRlPostDetailVideo.setVisibility(View.VISIBLE);

        // Each tap reloads the video path and marks the view unprepared before starting playback.
        mIvPostDetailPlayVideo.setOnClickListener(v -> {
            mIvPostDetailPlayVideo.setVisibility(View.GONE);
            mTvPostDetailVideo.setVisibility(View.VISIBLE);
            mTvPostDetailVideo.setIsPrepared(false);
            mTvPostDetailVideo.setVideoPath(Util.getVideoUrl(post.getVideo().toString()));

            // After a pause, start continues from the paused position; otherwise seeking to 0
            // plays from the beginning.
            if(isPaused) {
                mTvPostDetailVideo.start();
                isPaused = false;
            }else {
                mTvPostDetailVideo.requestFocus();
                mTvPostDetailVideo.seekTo(0);
                mTvPostDetailVideo.start();
            }
            // The spinner stays up unless the view already reports itself prepared; buffering info
            // events hide it later.
            if(mTvPostDetailVideo.isPrepared()) {
                mPBVideo.setVisibility(View.INVISIBLE);
            }else {
                mPBVideo.setVisibility(View.VISIBLE);
            }
        });
        mTvPostDetailVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                int videoWidth = mp.getVideoWidth();
                int videoHeight =  mp.getVideoHeight();

                mTvPostDetailVideo.setIsPrepared(true);
                // Fits the video to the screen width while keeping its aspect ratio. Multiplying
                // first keeps integer precision. For example, width 1080 with a 1920×1080 video
                // gives 1080*1080/1920 = 607.
                // A width of 0 (size not known yet) leaves the view as it is.
                if (videoWidth != 0) {
                    UIUtils.resizeView(mTvPostDetailVideo, UIUtils.getScreenWidth(getActivity()), UIUtils.getScreenWidth(getActivity()) * videoHeight / videoWidth);
                }
            }
        });

        // Only buffering start and end are consumed, toggling the spinner; every other info code
        // returns false, leaving it to the player's default handling.
        mTvPostDetailVideo.setOnInfoListener((mp, what, extra) -> {

            boolean handled = false;

            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    mPBVideo.setVisibility(View.VISIBLE);
                    handled = true;
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    mPBVideo.setVisibility(View.GONE);
                    handled = true;
                    break;
            }
            return handled;
        });
    }

    /**
     * Hides the image and shows the YouTube container before the delayed player setup.
     */
    private void postContainsYouTubeVideo() {

        mIvPostDetail.setVisibility(View.GONE);
        mRlPostDetailYouTube.setVisibility(View.VISIBLE);

        // Wait briefly before initialising the player on the UI thread
        new Thread(() -> {
            try
            {
                // If the wait is interrupted, the interrupt flag is restored and setup goes ahead
                // at once.
                Thread.sleep(1000);
            }
            catch(InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }

            Activity activity = getActivity();
            // getActivity returns null when the fragment was detached during the wait, and then
            // the player is never initialised.
            if (activity != null) {
                activity.runOnUiThread(this::initYouTubePlayer);
            }
        }).start();
    }

    /**
     * Looks up the child YouTube fragment, initialises it with the API key string resource and, on
     * success, cues rather than plays the video id taken from the post URL; initialisation
     * failures are ignored.
     */
    private void initYouTubePlayer() {

        YouTubePlayerSupportFragment youTubePlayerFragment = (YouTubePlayerSupportFragment)getChildFragmentManager().findFragmentById(R.id.youtube_fragment);
        youTubePlayerFragment.initialize(getActivity().getString(R.string.you_tube_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

                // A restored player already holds its video and position, so cueing again is
                // skipped.
                if (!wasRestored) {

                    player.setFullscreen(false);
                    player.cueVideo(Util.getYouTubeId(postObj.getUrl().toString()));
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

}
