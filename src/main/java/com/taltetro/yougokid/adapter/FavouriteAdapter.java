/*
 * Shows a list of posts in a RecyclerView as two kinds of card: editor posts, which carry an
 * image, a direct video, a YouTube thumbnail or nothing, and form posts, which are camp or club
 * listings with a photo and details. The adapter keeps the full list in listOfPosts and the shown
 * list in listOfPostsFilter; item count, view type, binding and every position-based share read
 * only the shown list. Filtering builds a new list on a worker thread and swaps it into the shown
 * list on the UI thread. A favourite tap shows a progress overlay and calls a Retrofit endpoint;
 * the reply then removes the card, hides the overlay or reverts the "1"/"0" status in both lists.
 * At most one HomeViewHolder is the current video holder at a time, tracked in
 * currentVideoViewHolder and cleared on completion, stop, focus loss, scrolling out of view and
 * recycling.
 */
package com.taltetro.yougokid.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.transition.TransitionManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.CategoryDetailActivity;
import com.taltetro.yougokid.activity.Club_ReadMore_Activity;
import com.taltetro.yougokid.activity.EventsReadMoreActivity;
import com.taltetro.yougokid.activity.Favourite_New_Activity;
import com.taltetro.yougokid.activity.MainActivity;
import com.taltetro.yougokid.activity.Preeschool_readmore_Activity;
import com.taltetro.yougokid.activity.Read_More_Activity;
import com.taltetro.yougokid.activity.Schol_Days_Readmore;
import com.taltetro.yougokid.activity.Summer_Camps_ReadMore;
import com.taltetro.yougokid.activity.YouTubeActivity;
import com.taltetro.yougokid.customView.FontAwesomeManager;
import com.taltetro.yougokid.customView.UIUtils;
import com.taltetro.yougokid.customView.YGKTextureView;
import com.taltetro.yougokid.db.PostsDatabaseHelper;
import com.taltetro.yougokid.fragment.PostDetailFragment;
import com.taltetro.yougokid.fragment.favouritefragment;
import com.taltetro.yougokid.model.Favourite;
import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.presenter.PinterestCallback;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.service.YgkService;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Util.AlertAction, PinterestCallback, YouTubePlayer.OnInitializedListener, YouTubeThumbnailView.OnInitializedListener {

    /**
     * The full post list. The constructors and updateAdapter store the caller's list reference
     * without copying it, so favourite status written here also changes the caller's entries.
     */
    private List<HomePostEntity> listOfPosts = new ArrayList<>();
    /**
     * The list the RecyclerView actually shows. Every adapter position, including those captured
     * by share listeners, indexes into this list, never into listOfPosts.
     */
    private List<HomePostEntity> listOfPostsFilter = new ArrayList<>();
    /**
     * One flag for the whole adapter, set when the user pauses a video. The next playVideo on an
     * unchanged path then resumes with start() instead of seeking back to 0.
     */
    private boolean isPaused = false;
    /**
     * The holder whose video is playing or preparing, or null when none is. playVideo, stopVideo,
     * completion and recycling keep it to at most one holder.
     */
    public HomeViewHolder currentVideoViewHolder;
    /**
     * Held weakly so the adapter does not keep the activity alive; getActivity() returns null once
     * the activity has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Supplies the "email" value sent with each favourite request. LoadBitmap also stores the last
     * decoded image size in it.
     */
    private SharedPreference pref;

    /**
     * Set only by the constructor that takes a favouritefragment. A status "0" reply for an editor
     * post uses it to reload the favourites.
     */
    favouritefragment basefragment;
    // Picasso holds a target only weakly, so the share target is kept here until its bitmap arrives.
    private Target shareTarget;
    /**
     * Written by LoadBitmap.onPostExecute with the size of the last decoded bitmap, and stored in
     * preferences at the same time.
     */
    public int width = 0;
    public int height = 0;

    /**
     * Card for editor posts (view type 0). The constructor wires the video player listeners once
     * per holder, so they survive rebinding; each bind only refreshes videoUrl and the visible
     * containers.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {


        TextView mTvTitle;
        TextView mTvCategory;
        TextView mTvDescriptionTitle;
        TextView mTvDescriptionDetail;
        TextView mTvDescription;
        TextView mTvDescriptionReadMore;
        TextView mTvPullToRefresh;
        RatingBar mRating;
        CheckBox mCbFav;
        TextView mTvShare;
        TextView mTvFacebookShare;
        TextView mTvTwitterShare;
        TextView mTvPinterestShare;
        TextView mTvMailShare;
        TextView mTvTextShare;
        ImageView mIvPostBg;
        ImageView mIvCloseDescription;
        YGKTextureView mTvVideoView;
        ImageView mIvPlayVideo;
        ImageView mIvYouTubePLay;
        ProgressBar mPBVideo;
        RelativeLayout mRlImageContainer;
        RelativeLayout mRlVideoContainer;
        RelativeLayout mRLAdapterProgress;
        RelativeLayout mRlDescriptionContainer;
        RelativeLayout mRlYouTubeVideo;
        RelativeLayout mRLAdapterVideoContainer;
        ImageView mIvYouTubeThumbnail;
        LinearLayout mLlShare;
        ViewGroup mTransitionsContainer;
        ProgressBar mPgLoading;

        /**
         * Set by postContainsVideo for flag "2" posts. playVideo compares it with the path already
         * loaded in the video view.
         */
        String videoUrl;

        private HomeViewHolder(View view) {
            super(view);
            // All view lookups happen once here, so binding a recycled holder does no findViewById
            // calls.
            mTvTitle = (TextView) view.findViewById(R.id.adapter_card_title_text);
            mTvCategory = (TextView) view.findViewById(R.id.adapter_card_title_category);
            mTvDescriptionTitle = (TextView) view.findViewById(R.id.adapter_home_description_title);
            mTvDescriptionDetail = (TextView) view.findViewById(R.id.adapter_home_description_text);
            mTvDescription = (TextView) view.findViewById(R.id.adapter_card_title_descreption);
            mTvDescriptionReadMore = (TextView) view.findViewById(R.id.adapter_card_title_descreption_read_more);
            mTvPullToRefresh = (TextView) view.findViewById(R.id.adapter_home_post_pull_to_refresh);
            mRating = (RatingBar) view.findViewById(R.id.adapter_card_rating);
            mCbFav = (CheckBox) view.findViewById(R.id.adapter_card_fav);
            mTvShare = (TextView) view.findViewById(R.id.adapter_card_share);
            mTvFacebookShare = (TextView) view.findViewById(R.id.adapter_card_facebook);
            mTvTwitterShare = (TextView) view.findViewById(R.id.adapter_card_twitter);
            mTvPinterestShare = (TextView) view.findViewById(R.id.adapter_card_pinterest);
            mTvMailShare = (TextView) view.findViewById(R.id.adapter_card_email);
            mTvTextShare = (TextView) view.findViewById(R.id.adapter_card_text);
            mIvPostBg = (ImageView) view.findViewById(R.id.adapter_home_image);
            mIvCloseDescription = (ImageView) view.findViewById(R.id.adapter_home_close_description_icon);
            mTvVideoView = (YGKTextureView) view.findViewById(R.id.video_feed_item);
            mIvPlayVideo = (ImageView) view.findViewById(R.id.video_play_img_btn);
            mIvYouTubePLay = (ImageView) view.findViewById(R.id.adapter_home_you_tube_play);
            mPBVideo = (ProgressBar) view.findViewById(R.id.video_loader_progress_bar);
            mRlImageContainer = (RelativeLayout) view.findViewById(R.id.adapter_home_post_image_container);
            mRlVideoContainer = (RelativeLayout) view.findViewById(R.id.adapter_home_post_video_container);
            mRLAdapterProgress = (RelativeLayout) view.findViewById(R.id.adapter_home_post_lading_container);
            mRlDescriptionContainer = (RelativeLayout) view.findViewById(R.id.adapter_home_description);
            mRlYouTubeVideo = (RelativeLayout) view.findViewById(R.id.adapter_home_post_you_tube_video_container);
            mRLAdapterVideoContainer = (RelativeLayout) view.findViewById(R.id.adapter_video_container);
            mIvYouTubeThumbnail = (ImageView) view.findViewById(R.id.adapter_home_you_tube_view);
            mLlShare = (LinearLayout) view.findViewById(R.id.adapter_card_share_options_contianer);
            mTransitionsContainer = (ViewGroup) view.findViewById(R.id.adapter_home_container);
            mPgLoading = (ProgressBar) view.findViewById(R.id.adapter_home_progress);

            // Tapping the video area pauses a playing video
            mRLAdapterVideoContainer.setOnClickListener(FavouriteAdapter$HomeViewHolder$$Lambda$1.lambdaFactory$(this));
            mTvDescriptionDetail.setOnTouchListener(null);
            // Preparation finishes asynchronously. The view is sized to the screen width, with the
            // height scaled by the video's aspect ratio: a 1280x720 video on a 1080 px wide screen
            // gets 1080 * 720 / 1280 = 607 px. Integer arithmetic multiplies before it divides.
            // Playback starts only if this holder is still current, because the user may have
            // started another card while this one was loading.
            mTvVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    mTvVideoView.setIsPrepared(true);
                    UIUtils.resizeView(mTvVideoView, UIUtils.getScreenWidth(getActivity()),
                            UIUtils.getScreenWidth(getActivity()) * videoHeight / videoWidth);

                    if (currentVideoViewHolder == HomeViewHolder.this) {
                        mPBVideo.setVisibility(View.INVISIBLE);
                        mTvVideoView.setVisibility(View.VISIBLE);
                        // Starts from the beginning whenever preparation completes, even if this
                        // path had played before.
                        mTvVideoView.seekTo(0);
                        mTvVideoView.start();
                    }
                }
            });

            // Stops only when this holder is the current one. An old holder whose view loses
            // focus, for example when playVideo requests focus for a new card, therefore cannot
            // stop another card's video.
            mTvVideoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && currentVideoViewHolder == HomeViewHolder.this) {
                        stopVideo();
                    }
                }
            });

            // The loading spinner follows the player's buffering events. Returning true marks
            // those two events as handled; any other info code returns false.
            mTvVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            mPBVideo.setVisibility(View.VISIBLE);
                            return true;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            mPBVideo.setVisibility(View.GONE);
                            return true;
                    }
                    return false;
                }
            });
            // At the end of a video the play button returns, the view is hidden and the holder
            // stops being current. A later tap reaches playVideo with an unchanged path and
            // isPaused still false, so the video restarts from 0.
            mTvVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.v("Video", "onCompletion");
                    mIvPlayVideo.setVisibility(View.VISIBLE);
                    if (mTvVideoView.getVisibility() == View.VISIBLE) {
                        mTvVideoView.setVisibility(View.INVISIBLE);
                    }
                    mPBVideo.setVisibility(View.INVISIBLE);
                    currentVideoViewHolder = null;
                }
            });

            // This listener is bound to the holder rather than to a position, so it stays valid
            // when the holder is rebound to another post.
            mIvPlayVideo.setOnClickListener(FavouriteAdapter$HomeViewHolder$$Lambda$2.lambdaFactory$(this));
        }

        /**
         * Acts only while the video is playing. Setting the shared isPaused flag makes the next
         * playVideo on this path resume from the paused point.
         */
        void onVideoContainerClick(View v) {
                if (mTvVideoView.isPlaying()) {
                    mTvVideoView.pause();
                    mIvPlayVideo.setVisibility(View.VISIBLE);
                    Util.changeVisibility(mPBVideo, false);
                    isPaused = true;
                }
        }

        /**
         * Checks connectivity before playing. When offline it shows an alert with this adapter as
         * the AlertAction, whose button callbacks do nothing.
         */
        void onPlayVideoClick(View v) {
                if (ConnectivityReceiver.isConnected()) {
                    playVideo();
                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
                }
        }

        private String getVideoUrl() {
            return videoUrl;
        }

        /**
         * Before taking over, any other current holder is paused, its spinner hidden and its view
         * made invisible, which keeps one video active at a time. If the path differs from the
         * loaded one, the new path is set and marked unprepared, and playback waits for
         * onPrepared. If the path is the same, the spinner shows only while the player is
         * unprepared, and the video either resumes after a pause or restarts from 0. Example: the
         * first tap loads the URL, a tap after pausing resumes, and a tap after completion
         * restarts.
         */
        private void playVideo() {
            if (currentVideoViewHolder != null && currentVideoViewHolder != this) {
                currentVideoViewHolder.mTvVideoView.pause();
                currentVideoViewHolder.mPBVideo.setVisibility(View.INVISIBLE);
                if (currentVideoViewHolder.mTvVideoView.getVisibility() == View.VISIBLE) {
                    currentVideoViewHolder.mTvVideoView.setVisibility(View.INVISIBLE);
                }

                currentVideoViewHolder = null;
            }
            currentVideoViewHolder = HomeViewHolder.this;
            mIvPlayVideo.setVisibility(View.INVISIBLE);
            mTvVideoView.setVisibility(View.VISIBLE);
            mPBVideo.setVisibility(View.VISIBLE);
            if (!getVideoUrl().equals(mTvVideoView.getVideoPath())) {
                mTvVideoView.setIsPrepared(false);
                mTvVideoView.setVideoPath(getVideoUrl());
                // Requesting focus here means a later focus loss stops this video through the
                // focus listener.
                mTvVideoView.requestFocus();
            } else {
                if (mTvVideoView.isPrepared()) {
                    mPBVideo.setVisibility(View.INVISIBLE);
                } else {
                    mPBVideo.setVisibility(View.VISIBLE);
                }
                if (isPaused) {
                    mTvVideoView.start();
                    isPaused = false;
                } else {
                    mTvVideoView.requestFocus();
                    mTvVideoView.seekTo(0);
                    mTvVideoView.start();
                }

            }
        }

        /**
         * Uses pause() rather than stopPlayback(), so the path stays loaded. Because isPaused is
         * not set, the next play on this holder seeks to 0.
         */
        private void stopVideo() {
            mTvVideoView.pause();
            if (mTvVideoView.getVisibility() == View.VISIBLE) {
                mTvVideoView.setVisibility(View.INVISIBLE);
            }
            mIvPlayVideo.setVisibility(View.VISIBLE);
            mPBVideo.setVisibility(View.INVISIBLE);
            currentVideoViewHolder = null;
        }

        /**
         * Stops this holder's video once its play button or spinner, whichever is VISIBLE, has
         * scrolled fully outside the RecyclerView.
         */
        private void onScrolled(RecyclerView recyclerView) {
            if (isViewNotVisible(mIvPlayVideo, recyclerView) || isViewNotVisible(mPBVideo, recyclerView)) {
                stopVideo();
            }
        }

        /**
         * Returns true only for a view that is VISIBLE and has no part on screen. A view that is
         * INVISIBLE or GONE always gives false, so it never triggers a stop. getLocalVisibleRect
         * reuses scrollBounds as its output, and only its boolean result is used.
         */
        private boolean isViewNotVisible(View view, RecyclerView recyclerView) {
            Rect scrollBounds = new Rect();
            recyclerView.getHitRect(scrollBounds);

            return view.getVisibility() == View.VISIBLE && !view.getLocalVisibleRect(scrollBounds);
        }
    }

    /**
     * Shows every post unfiltered and keeps the fragment for later reloads.
     */
    public FavouriteAdapter(List<HomePostEntity> listOfPosts, Activity activity, favouritefragment fragnet) {
        this.listOfPosts = listOfPosts;
        this.basefragment = fragnet;
        // The shown list is a separate ArrayList holding the same post objects. Removing cards
        // from it leaves listOfPosts intact, while setFavourite on an entry is seen through both
        // lists.
        listOfPostsFilter.addAll(listOfPosts);
        activityWeakReference = new WeakReference<>(activity);
        pref = new SharedPreference(getActivity());
    }

    /**
     * The shown list starts as the full list and is replaced once the background filter finishes.
     * basefragment stays null with this constructor.
     */
    public FavouriteAdapter(List<HomePostEntity> listOfPosts, Activity activity, ArrayList<String> listOfFilter) {
        this.listOfPosts = listOfPosts;
        listOfPostsFilter.addAll(listOfPosts);
        activityWeakReference = new WeakReference<>(activity);
        pref = new SharedPreference(getActivity());
        filterList(listOfFilter);
    }

    /**
     * filterList builds the filtered list on its own thread and puts it in place on the UI thread. The
     * addAll here only lasts until then.
     */
    public void updateAdapter(List<HomePostEntity> listOfPosts, ArrayList<String> listOfFilter) {
        this.listOfPosts = listOfPosts;
        listOfPostsFilter.addAll(listOfPosts);
        filterList(listOfFilter);
    }

    /**
     * Replaces both lists synchronously and rebinds every row, with no filtering.
     */
    public void updateAdapter(List<HomePostEntity> listOfPosts) {
        this.listOfPosts = listOfPosts;
        listOfPostsFilter.clear();
        listOfPostsFilter.addAll(listOfPosts);
        notifyDataSetChanged();
    }

    /**
     * Runs on a new thread that builds the filtered list, then refills listOfPostsFilter and notifies
     * on the UI thread. A non-empty filter keeps posts whose category is in it: ["Events"] keeps only
     * "Events" posts. An empty filter keeps only "form_data" posts.
     */
    private void filterList(ArrayList<String> listOfFilter) {
        new Thread(FavouriteAdapter$$Lambda$1.lambdaFactory$(this, listOfFilter)).start();
    }

    /**
     * Rebinds every row from listOfPostsFilter after a filter swap.
     */
    void onFilterListDone() {
                notifyDataSetChanged();
    }

    /**
     * Runs off the UI thread. It reads only listOfPosts and fills a local list, so the shown list
     * is never half-built while the RecyclerView reads it. Matching uses List.contains, that is
     * equals. Example: with filter ["Clubs"] and posts in Clubs, Events and Clubs, two posts are
     * kept.
     */
    void filterListInBackground(ArrayList<String> listOfFilter) {
            final List<HomePostEntity> filtered = new ArrayList<>();
            if (listOfFilter.size() > 0) {
                for (int i = 0; i < listOfPosts.size(); i++) {
                    Log.e("Category", String.valueOf(listOfPosts.get(i).getPostCategory()));
                    if (listOfFilter.contains(listOfPosts.get(i).getPostCategory())) {
                        filtered.add(listOfPosts.get(i));
                    }
                }
            } else {
                for (int i = 0; i < listOfPosts.size(); i++) {
                    Log.e("type", String.valueOf(listOfPosts.get(i).getPostType()));
                    if ("form_data".equals(listOfPosts.get(i).getPostType())) {
                        filtered.add(listOfPosts.get(i));
                    }
                }
            }


            // The shown list changes on the UI thread only, where the RecyclerView reads it.
            getActivity().runOnUiThread(() -> {
                listOfPostsFilter.clear();
                listOfPostsFilter.addAll(filtered);
                FavouriteAdapter$$Lambda$27.lambdaFactory$(this).run();
            });
    }

    /**
     * Returns null once the host activity has been garbage collected.
     */
    private Activity getActivity() {
        return activityWeakReference.get();
    }

    /**
     * View type 0 inflates adapter_home into a HomeViewHolder and type 1 inflates
     * adapter_home_form_post into a FormPostViewHolder. getItemViewType returns only these two
     * values, so the null result is never reached from that method.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View editorPostView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home, parent, false);
                viewHolder = new HomeViewHolder(editorPostView);
                break;

            case 1:
                View formPostView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_form_post, parent, false);
                viewHolder = new FormPostViewHolder(formPostView);
                break;
        }


        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base class, so no stable ids come from this adapter.
        return super.getItemId(position);
    }

    /**
     * A null post type or "editor_post" gives 0, which is an editor card. Any other non-null type,
     * such as "form_data", gives 1, which is a form card.
     */
    @Override
    public int getItemViewType(int position) {
        return (listOfPostsFilter.get(position).getPostType() != null ? (listOfPostsFilter.get(position).getPostType().equals("editor_post") ? 0 : 1) : 0);
    }

    /**
     * Dispatches on the holder's own view type, which matches the cast in each case because
     * onCreateViewHolder chose the holder class from the same value.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your data set at this position
        // - replace the contents of the view with that element

        switch (holder.getItemViewType()) {
            case 0:
                HomeViewHolder viewHolder = (HomeViewHolder) holder;
                editorsChoicePost(viewHolder, position);
                break;
            case 1:
                FormPostViewHolder formHolder = (FormPostViewHolder) holder;
                formPost(formHolder, position);
                break;
        }
    }

    /**
     * Fills the texts and favourite box, recreates every click listener, then sets up the media
     * area from the flag: "1" image, "2" direct video, "3" YouTube, "0" empty. Any other flag
     * leaves the media containers as an earlier bind of this recycled holder left them.
     */
    private void editorsChoicePost(HomeViewHolder holder, int position) {
        HomePostEntity objPost = listOfPostsFilter.get(position);
        // Loads the icon typeface and hands it, with the card container, to FontAwesomeManager on
        // each bind.
        setFontAwesomeText(holder.mTransitionsContainer);
        holder.mTvTitle.setText(Util.removeSpecialCharactersAtBeginning(objPost.getPostTitle()));
        holder.mTvCategory.setText(Util.removeSpecialCharactersAtBeginning(objPost.getPostCategory()));
        holder.mTvDescription.setText(Util.removeSpecialCharactersAtBeginning(objPost.getContent()));

        // A null favourite value leaves the checkbox as the previous bind of this holder set it.
        setFavStatus(objPost, holder);
        // The Read more link is hidden for content of 150 characters or fewer, shown for longer.
        if (objPost.getContent() != null) {
            // With null content, Read more keeps whatever visibility the previous bind gave it.
            if (objPost.getContent().length() <= 150) {
                holder.mTvDescriptionReadMore.setVisibility(View.GONE);
            } else {
                holder.mTvDescriptionReadMore.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are rebuilt on every bind and capture objPost, the holder and the position as
        // they are at this bind.
        holder.mTvDescriptionReadMore.setOnClickListener(FavouriteAdapter$$Lambda$4.lambdaFactory$(this, objPost, holder));

        holder.mIvCloseDescription.setOnClickListener(FavouriteAdapter$$Lambda$5.lambdaFactory$(holder));

        holder.mCbFav.setOnClickListener(FavouriteAdapter$$Lambda$6.lambdaFactory$(this, holder, objPost, position));

        holder.mTvShare.setOnClickListener(FavouriteAdapter$$Lambda$7.lambdaFactory$(holder));

        holder.mTvFacebookShare.setOnClickListener(FavouriteAdapter$$Lambda$8.lambdaFactory$(this, position));


        holder.mTvPinterestShare.setOnClickListener(FavouriteAdapter$$Lambda$9.lambdaFactory$(this, position));


        holder.mTvTwitterShare.setOnClickListener(FavouriteAdapter$$Lambda$10.lambdaFactory$(this, position));


        holder.mTvMailShare.setOnClickListener(FavouriteAdapter$$Lambda$11.lambdaFactory$(this, objPost));


        holder.mTvTextShare.setOnClickListener(FavouriteAdapter$$Lambda$12.lambdaFactory$(this, objPost));

        switch (objPost.getFlag()) {
            case "1":
                postContainsImage(holder, objPost);
                break;
            case "2":
                postContainsVideo(holder, objPost);
                break;
            case "3":
                postContainsYouTubeVideo(holder, objPost);
                break;
            case "0":
                postIsEmpty(holder, objPost);
                break;
        }
    }

    /**
     * Content of 150 characters or fewer opens the inline description overlay on the card. Longer
     * content pauses any playing video and opens the full post in PostDetailFragment through the
     * host activity.
     */
    void onReadMoreClick(HomePostEntity objPost, HomeViewHolder holder, View v) {

            if (objPost.getContent().length() <= 150) {
                holder.mTvDescriptionTitle.setText(objPost.getPostTitle());
                holder.mTvDescriptionDetail.setText(objPost.getContent());
                holder.mRlDescriptionContainer.setVisibility(View.VISIBLE);
            } else {

                // Setting isPaused means returning from the detail screen and tapping play resumes
                // the video instead of restarting it.
                if (holder.mTvVideoView.isPlaying()) {
                    holder.mIvPlayVideo.setVisibility(View.VISIBLE);
                    holder.mTvVideoView.pause();
                    isPaused = true;

                }

                showPostDescription(objPost);
            }

    }

    /**
     * Hides only the inline overlay; the card's other views are untouched.
     */
    static void onCloseDescriptionClick(HomeViewHolder holder, View v) {
            holder.mRlDescriptionContainer.setVisibility(View.GONE);
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked() here is the state
     * the user asked for. When online, the request is sent and both lists are updated at once to
     * that state; the server reply later confirms or reverts it. When offline, the checkbox is
     * reset from the post's stored status.
     */
    void onFavouriteClick(HomeViewHolder holder, HomePostEntity objPost, int position, View v) {

            if (ConnectivityReceiver.isConnected()) {
                holder.mRLAdapterProgress.setVisibility(View.VISIBLE);
                if (getActivity() instanceof Favourite_New_Activity && !holder.mCbFav.isChecked()) {

                    Log.e("cb form", "9");
                    makePostFavourite(holder, objPost, holder.mCbFav.isChecked(), position);

                } else {
                    makePostFavourite(holder, objPost, holder.mCbFav.isChecked(), position);
                    Log.e("cb form", "10");
                }
                changeFavouriteStatus(objPost.getNewsId(), holder.mCbFav.isChecked());
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getResources().getString(R.string.error_no_internet), this);
                setFavStatus(objPost, holder);
            }

    }

    /**
     * beginDelayedTransition animates the next layout change inside the card container, so the
     * share row slides in or out.
     */
    static void onShareClick(HomeViewHolder holder, View v) {
            TransitionManager.beginDelayedTransition(holder.mTransitionsContainer);
            if (holder.mLlShare.getVisibility() != View.VISIBLE) {
                holder.mLlShare.setVisibility(View.VISIBLE);
            } else {
                holder.mLlShare.setVisibility(View.GONE);
            }
    }

    /**
     * Shares the post at the bound position through Facebook, if online.
     */
    void onFacebookShareClick(int position, View v) {

            if (ConnectivityReceiver.isConnected()) {
                shareFacebookPost(position);
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * Shares through Pinterest via the host activity, if online.
     */
    void onPinterestShareClick(int position, View v) {

            if (ConnectivityReceiver.isConnected()) {
                sharePinterestPost(position);
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * Opens the Twitter composer for the post's share URL, if online.
     */
    void onTwitterShareClick(int position, View v) {

            if (ConnectivityReceiver.isConnected()) {
                shareTwitterPost(position);
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * The post's share URL is the whole email body.
     */
    void onMailShareClick(HomePostEntity objPost, View v) {

            if (ConnectivityReceiver.isConnected()) {
                String mEmailMessage = objPost.getShareURL();
                shareEmailPost(mEmailMessage);
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * Passes the share URL to the host activity's sendSms with an empty first argument, then
     * rebinds every row.
     */
    void onTextShareClick(HomePostEntity objPost, View v) {
            String mSMSMessage = objPost.getShareURL();
            ((Favourite_New_Activity) getActivity()).sendSms("", mSMSMessage);
            notifyDataSetChanged();
    }

    /**
     * Moves the database write onto a new thread, away from the UI thread.
     */
    private void favPostEntityStatus(HomePostEntity objPost, boolean favStatus) {
        new Thread(FavouriteAdapter$$Lambda$13.lambdaFactory$(this, favStatus, objPost)).start();
    }

    /**
     * True adds the post to the local posts database and false deletes it; the helper is a single
     * shared instance.
     */
    void writeFavPostToDatabase(boolean favStatus, HomePostEntity objPost) {

            PostsDatabaseHelper db = PostsDatabaseHelper.getInstance(getActivity());

            if (favStatus) {
                db.addPost(objPost);
            } else {
                db.deletePost(objPost);
            }
    }

    /**
     * Runs the update on a new thread.
     */
    private void setFavStatus(String favStatus, String id) {
        new Thread(FavouriteAdapter$$Lambda$14.lambdaFactory$(this, id, favStatus)).start();
    }

    /**
     * Updates the first post in the full list whose news id matches, then stops. The shown list
     * holds the same objects, so the change appears there too.
     */
    void setFavStatusInPosts(String id, String favStatus) {

            for (int i = 0; i < listOfPosts.size(); i++) {

                if (listOfPosts.get(i).getNewsId().equals(id)) {
                    listOfPosts.get(i).setFavourite(favStatus);
                    break;
                }
            }

    }

    /**
     * Shows the image container with Util.showImage given a fixed non-URL path, and turns off
     * clicks. setClickable(false) stops a listener left from an earlier image bind of this holder
     * from firing.
     */
    private void postIsEmpty(HomeViewHolder holder, HomePostEntity objPost) {
        holder.mRlImageContainer.setVisibility(View.VISIBLE);
        holder.mRlYouTubeVideo.setVisibility(View.GONE);
        holder.mRlVideoContainer.setVisibility(View.GONE);
        holder.mTvDescriptionTitle.setText(objPost.getPostTitle());
        holder.mTvDescriptionDetail.setText(objPost.getContent());
        holder.mRlDescriptionContainer.setVisibility(View.GONE);
        Util.showImage(getActivity(), holder.mIvPostBg, "Empty path");
        holder.mIvPostBg.setClickable(false);
    }

    /**
     * Glide is given the application context, so the load is not tied to the activity's lifecycle.
     * DiskCacheStrategy.SOURCE caches the original downloaded data, and ic_launcher shows while
     * loading.
     */
    private void postContainsImage(HomeViewHolder holder, HomePostEntity objPost) {
        holder.mRlImageContainer.setVisibility(View.VISIBLE);
        holder.mRlYouTubeVideo.setVisibility(View.GONE);
        holder.mRlVideoContainer.setVisibility(View.GONE);
        holder.mRlDescriptionContainer.setVisibility(View.GONE);
        Glide.with(getActivity().getApplicationContext())
                .load(objPost.getImage())
                .placeholder(R.drawable.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.mIvPostBg);


        holder.mIvPostBg.setOnClickListener(FavouriteAdapter$$Lambda$15.lambdaFactory$(this, objPost));
    }

    /**
     * Shows the full image in a dialog; tapping the image layout cancels it. When the host is
     * CategoryDetailActivity, that activity is also asked to show the image full screen;
     * MainActivity only logs.
     */
    void onPostImageClick(HomePostEntity objPost, View v) {
            Log.e("img click11", "44");
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fullimage, null);
            RelativeLayout imageLayout = (RelativeLayout) dialogView.findViewById(R.id.imge_layout);
            ImageView fullImage = (ImageView) dialogView.findViewById(R.id.fullImage);

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setView(dialogView);
            final AlertDialog dialog = alertDialog.create();
            // A color of 0 is fully transparent, so only the inflated layout is visible around the
            // image.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            Glide.with(getActivity().getApplicationContext())

                    .load(objPost.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(fullImage);

            imageLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.cancel();
                }
            });


            dialog.show();

            if (getActivity() instanceof MainActivity) {
                Log.e("full img", "1");
            } else if (getActivity() instanceof CategoryDetailActivity) {
                Log.e("full img", "2");
                ((CategoryDetailActivity) getActivity()).showFullScreenImage(objPost.getImage(), true);
            }
    }

    /**
     * Only shows the video container and stores the URL; nothing loads until the play button is
     * tapped.
     */
    private void postContainsVideo(HomeViewHolder holder, HomePostEntity objPost) {
        holder.mRlImageContainer.setVisibility(View.GONE);
        holder.mRlYouTubeVideo.setVisibility(View.GONE);
        holder.mRlDescriptionContainer.setVisibility(View.GONE);
        holder.mRlVideoContainer.setVisibility(View.VISIBLE);
        holder.videoUrl = Util.getVideoUrl(objPost.getVideo().toString());
    }

    /**
     * Builds the thumbnail URL from a string resource formatted with the YouTube id taken from the
     * post URL. Playback itself happens in YouTubeActivity.
     */
    private void postContainsYouTubeVideo(HomeViewHolder holder, HomePostEntity objPost) {
        holder.mRlVideoContainer.setVisibility(View.GONE);
        holder.mRlImageContainer.setVisibility(View.GONE);
        holder.mRlDescriptionContainer.setVisibility(View.GONE);
        holder.mRlYouTubeVideo.setVisibility(View.VISIBLE);
        Util.showImage(getActivity(), holder.mIvYouTubeThumbnail, getActivity().getResources().getString(R.string.youtube_thumbnai_image, Util.getYouTubeId(objPost.getUrl().toString())));

        holder.mIvYouTubePLay.setOnClickListener(FavouriteAdapter$$Lambda$16.lambdaFactory$(this, objPost));
    }

    /**
     * Passes the YouTube id under the "you tube code" extra when online; otherwise it shows the
     * offline alert.
     */
    void onYouTubePlayClick(HomePostEntity objPost, View v) {

            if (ConnectivityReceiver.isConnected()) {
                Intent youTubeIntent = new Intent(getActivity(), YouTubeActivity.class);
                youTubeIntent.putExtra("you tube code", Util.getYouTubeId(objPost.getUrl().toString()));
                getActivity().startActivity(youTubeIntent);
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * A recycled editor holder that was current is stopped and cleared first. Every editor holder
     * then gets stopPlayback, so no player stays attached to a view that is about to show another
     * post.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (holder.getItemViewType()) {
            case 0:
                HomeViewHolder viewHolder = (HomeViewHolder) holder;
                if (holder == currentVideoViewHolder) {
                    currentVideoViewHolder = null;
                    viewHolder.stopVideo();
                }
                viewHolder.mTvVideoView.stopPlayback();
                break;

            case 1:
                break;
        }


        super.onViewRecycled(holder);
    }


    /**
     * Forwards a scroll to the current video holder so it can stop once out of view; does nothing
     * when no video is current.
     */
    public void onScrolled(RecyclerView recyclerView) {
        if (currentVideoViewHolder != null) {
            currentVideoViewHolder.onScrolled(recyclerView);
        }
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Counts the shown list, so filtered-out and removed posts have no rows.
        return listOfPostsFilter.size();
    }


    /**
     * Fetches the typeface from assets through FontAwesomeManager on each call and marks the given
     * view as an icon container.
     */
    public void setFontAwesomeText(View view) {
        Typeface iconFont = FontAwesomeManager.getTypeface(getActivity(), "fonts/fontawesome-webfont.ttf");
        FontAwesomeManager.markAsIconContainer(view, iconFont);
    }

    /**
     * "1" checks the box and any other non-null value unchecks it. Null leaves the box untouched.
     */
    private void setFavStatus(HomePostEntity objPost, HomeViewHolder holder) {

        if (objPost.getFavourite() != null) {
            if (objPost.getFavourite().equals("1")) {
                holder.mCbFav.setChecked(true);
            } else {
                holder.mCbFav.setChecked(false);
            }
        }
    }

    /**
     * Sends the bundle to YgkService under the "Post Bundle" extra.
     */
    private void callYgkService(Bundle bundle) {
        Intent intent = new Intent(getActivity(), YgkService.class);
        intent.putExtra("Post Bundle", bundle);
        getActivity().startService(intent);
    }

    /**
     * Sends the user's email, the news id and "1" or "0" for the requested state. Retrofit
     * delivers both callbacks on the main thread, so views and lists are changed there. A reply
     * without a body is treated as a failure carrying the HTTP message. Status "1" removes the
     * card and broadcasts when the host is Favourite_New_Activity, and only hides the overlay
     * elsewhere. Status "0" and failures revert the optimistic change. Any other status leaves the
     * overlay showing.
     */
    private void makePostFavourite(HomeViewHolder holder, HomePostEntity objPost, final boolean isChecked, int position) {
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        Call<Favourite> call = apiService.setFavourite(pref.getString("email"), objPost.getNewsId(), isChecked ? "1" : "0");
        call.enqueue(new Callback<Favourite>() {
            @Override
            public void onResponse(Call<Favourite> call, Response<Favourite> response) {
                Favourite favourite = response.body();
                if (favourite == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }

                if (favourite.getStatus().equals("1")) {
                    if (getActivity() instanceof Favourite_New_Activity) {
                        Log.e("fav3-->", "1");
                        removeItemFromList(objPost.getNewsId(), holder);
                        // Other screens listening on the local broadcast manager learn that a
                        // favourite changed, with the news id under the "category name" key.
                        Intent intent = new Intent("favourite broad cast manager");
                        intent.putExtra("favourite post changed", true);
                        intent.putExtra("favourite post category name", objPost.getNewsId());

                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                    } else {
                        holder.mRLAdapterProgress.setVisibility(View.GONE);


                    }
                    Log.e("fav3-->", "2");

                } else if (favourite.getStatus().equals("0")) {
                    holder.mRLAdapterProgress.setVisibility(View.GONE);

                    // Equal to !isChecked: puts back the status the post had before the tap.
                    changeFavouriteStatus(objPost.getNewsId(), isChecked ? false : true);

                    if (ConnectivityReceiver.isConnected()) {
                        // basefragment is set only by the constructor that takes a
                        // favouritefragment; the filter-list constructor has none to reload.
                        if (basefragment != null) {
                            basefragment.getFavouriteData();
                        }
                    } else {
                        Toast.makeText(getActivity(),
                                "No internet connection, Please try again", Toast.LENGTH_SHORT).show();
                    }
                    Log.e("fav3-->", "3");
                }
            }

            @Override
            public void onFailure(Call<Favourite> call, Throwable t) {
                holder.mRLAdapterProgress.setVisibility(View.GONE);
                // On a network or body failure, the overlay is hidden and the optimistic status is
                // reverted.
                changeFavouriteStatus(objPost.getNewsId(), !isChecked);
                Log.e("fav4->", "4");
            }
        });


    }

    /**
     * Removes the first shown item whose news id matches, notifies the removal, hides the given
     * holder's overlay and then rebinds all rows. Only the shown list changes; listOfPosts keeps
     * the post. The method synchronizes on the adapter.
     */
    private synchronized void removeItemFromList(String mNewsId, HomeViewHolder holder) {
        if (listOfPostsFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (mNewsId.equals(listOfPostsFilter.get(i).getNewsId()) && listOfPostsFilter.size() >= i) {
                    listOfPostsFilter.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeRemoved(i, 1);
                    holder.mRLAdapterProgress.setVisibility(View.GONE);
                    notifyDataSetChanged();

                    break;
                }
            }
        }
    }
    /**
     * Same as removeItemFromList, but a match needs both the form id and the club name.
     */
    private synchronized void removeItemFromList_formpost(String mNewsId, String mFormName, FormPostViewHolder holder) {
        if (listOfPostsFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (mNewsId.equals(listOfPostsFilter.get(i).getForm_id()) && mFormName.equals(listOfPostsFilter.get(i).getClubName()) && listOfPostsFilter.size() >= i) {
                    listOfPostsFilter.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeRemoved(i, 1);
                    holder.RLAdapterProgress_form_post.setVisibility(View.GONE);
                    notifyDataSetChanged();

                    break;
                }
            }
        }
    }


    /**
     * Maps true to "1" and false to "0". Every matching entry in the shown list is updated, then
     * only the first match in the full list. When the shown list is empty, nothing is changed in
     * either list.
     */
    private void changeFavouriteStatus(String mNewsId, boolean status) {
        String mStatus;
        if (status) {
            mStatus = "1";
        } else {
            mStatus = "0";
        }
        if (listOfPostsFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (mNewsId.equals(listOfPostsFilter.get(i).getNewsId())) {
                    listOfPostsFilter.get(i).setFavourite(mStatus);
                }
            }
            for (int i = 0; i < listOfPosts.size(); i++) {
                if (mNewsId.equals(listOfPosts.get(i).getNewsId())) {
                    listOfPosts.get(i).setFavourite(mStatus);
                    return;
                }
            }
        }
    }
    /**
     * Same as changeFavouriteStatus, matching on form id and form name.
     */
    private void changeFavouriteStatus_formpost(String mNewsId, String mFormName, boolean status) {
        String mStatus;
        if (status) {
            mStatus = "1";
        } else {
            mStatus = "0";
        }
        if (listOfPostsFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (mNewsId.equals(listOfPostsFilter.get(i).getForm_id()) && mFormName.equals(listOfPostsFilter.get(i).getClubName())) {
                    listOfPostsFilter.get(i).setFavourite(mStatus);
                }
            }
            for (int i = 0; i < listOfPosts.size(); i++) {
                if (mNewsId.equals(listOfPosts.get(i).getForm_id()) && mFormName.equals(listOfPosts.get(i).getClubName())) {
                    listOfPosts.get(i).setFavourite(mStatus);
                    return;
                }
            }
        }
    }

    /**
     * Both AlertAction callbacks are empty, so the adapter does nothing further after an alert
     * button is pressed.
     */
    @Override
    public void onPositiveButtonClicked(String mStatusCode) {

    }

    @Override
    public void onNegativeButtonClicked(String mStatusCode) {

    }

    /**
     * Called back from the Pinterest share. It closes the progress dialog and reports success.
     */
    @Override
    public void pinterestShareSuccessful() {
        Util.hideProgressDialog();
        Util.showAlertDialog(getActivity(), getActivity().getString(R.string.shared_on_pinterest), FavouriteAdapter.this);
    }

    /**
     * Closes the progress dialog and reports the failed Pinterest share.
     */
    @Override
    public void pinterestShareFailure() {
        Util.hideProgressDialog();
        Util.showAlertDialog(getActivity(), getActivity().getString(R.string.pinterest_share_failed), FavouriteAdapter.this);
    }

    /**
     * Like filterList, but a non-empty filter also keeps every form post.
     */
    public void filterHomeList(ArrayList<String> listOfFilter) {

        new Thread(FavouriteAdapter$$Lambda$17.lambdaFactory$(this, listOfFilter)).start();
    }

    void onFilterHomeListDone() {
                notifyDataSetChanged();
    }

    /**
     * Example: with filter ["Events"], posts in the Events category and every "form_data" post are
     * kept. An empty filter keeps only "form_data" posts.
     */
    void filterHomeListInBackground(ArrayList<String> listOfFilter) {
            final List<HomePostEntity> filtered = new ArrayList<>();
            if (listOfFilter.size() > 0) {
                for (int i = 0; i < listOfPosts.size(); i++) {
                    if (listOfFilter.contains(listOfPosts.get(i).getPostCategory()) || "form_data".equals(listOfPosts.get(i).getPostType())) {
                        filtered.add(listOfPosts.get(i));
                    }
                }
            } else {
                for (int i = 0; i < listOfPosts.size(); i++) {
                    if ("form_data".equals(listOfPosts.get(i).getPostType())) {
                        filtered.add(listOfPosts.get(i));
                    }
                }
            }

            // The shown list changes on the UI thread only, where the RecyclerView reads it.
            getActivity().runOnUiThread(() -> {
                listOfPostsFilter.clear();
                listOfPostsFilter.addAll(filtered);
                FavouriteAdapter$$Lambda$26.lambdaFactory$(this).run();
            });
    }

    /**
     * Every post whose news id is in the given list gets "0" in both lists. Each changed shown row
     * is rebound separately. An empty list changes nothing.
     */
    public void changeFavStatus(ArrayList<String> listOfFilter, boolean status) {
        if (listOfFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (listOfFilter.contains(listOfPostsFilter.get(i).getNewsId())) {
                    listOfPostsFilter.get(i).setFavourite("0");
                    notifyItemChanged(i);
                }
            }
            for (int i = 0; i < listOfPosts.size(); i++) {
                if (listOfFilter.contains(listOfPosts.get(i).getNewsId())) {
                    listOfPosts.get(i).setFavourite("0");
                }
            }
        }
    }

    /**
     * Shares a link built from the share URL of the shown post at this position.
     */
    private void shareFacebookPost(int position) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(listOfPostsFilter.get(position).getShareURL()))
                .build();

        ShareDialog.show(getActivity(), content);

    }


    /**
     * The host activity performs the share. Passing this adapter as PinterestCallback sends the
     * result to pinterestShareSuccessful or pinterestShareFailure.
     */
    private void sharePinterestPost(int position) {
        ((Favourite_New_Activity) getActivity()).sharePinterest(listOfPostsFilter.get(position).getPostTitle(), listOfPostsFilter.get(position).getContent(), listOfPostsFilter.get(position).getShareURL(), this, getPostImage(position));
    }


    /**
     * Image posts (flag "1") use Util.getImageUrl of their image. Every other flag falls back to
     * the fixed default image URL.
     */
    private String getPostImage(int position) {
        String imageUrl;
        switch (listOfPostsFilter.get(position).getFlag()) {
            case "1":
                imageUrl = Util.getImageUrl(listOfPostsFilter.get(position)
                        .getImage());
                break;

            default:
                imageUrl = "http://images.example//denver//upload//dec.jpg";
        }
        return imageUrl;
    }


    /**
     * A share URL that cannot be parsed is only printed, and no composer opens.
     */
    private void shareTwitterPost(int position) {
        try {
            URL domain = new URL(listOfPostsFilter.get(position).getShareURL());
            TweetComposer.Builder builder = new TweetComposer.Builder(getActivity())
                    .url(domain);
            builder.show();
        } catch (MalformedURLException me) {
            me.printStackTrace();
        }
    }


    /**
     * Opens a chooser for an ACTION_SEND intent with the app name as subject and the given message
     * as body.
     */
    private void shareEmailPost(String message) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("HTML/text");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"Email address"});
        email.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.app_name));
        email.putExtra(Intent.EXTRA_TEXT, message);
        getActivity().startActivity(Intent.createChooser(email, "Choose an Email client :"));
    }

    /**
     * Picks the content URL by flag: "1" the image URL, "3" the post URL, "2" the video, and
     * anything else a fixed site URL.
     */
    private String getContentURL(int position) {
        String imageUrl;
        switch (listOfPostsFilter.get(position).getFlag()) {
            case "1":
                imageUrl = Util.getImageUrl(listOfPostsFilter.get(position)
                        .getImage());
                break;
            case "3":
                imageUrl = listOfPostsFilter.get(position).getUrl().toString();
                break;
            case "2":
                imageUrl = listOfPostsFilter.get(position).getVideo().toString();
                break;

            default:
                imageUrl = "http://app.example/";

        }
        return imageUrl;
    }

    /**
     * The post is passed as a Parcelable under "home entity". The host activity adds the detail
     * fragment.
     */
    private void showPostDescription(HomePostEntity obj) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("home entity", obj);
        ((Favourite_New_Activity) getActivity()).addFragment(new PostDetailFragment(), bundle);
    }

    /**
     * Removes the item from the shown list only and notifies that single position.
     */
    private void removePost(int position, boolean status) {
        listOfPostsFilter.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Writes "1" or "0" to the shown entry at the position and rebinds only that row.
     */
    public void changePostStatus(int position, boolean status) {
        String mStatus;
        if (status) {
            mStatus = "1";
        } else {
            mStatus = "0";
        }
        listOfPostsFilter.get(position).setFavourite(mStatus);
        notifyItemChanged(position);
    }

    /**
     * The YouTube player and thumbnail initialization callbacks are all empty.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    @Override
    public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {

    }

    @Override
    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

    }


    /**
     * Card for form posts (view type 1). The _formpost share fields and the plain share fields are
     * looked up from the same view ids, so both sets refer to the same buttons.
     */
    public class FormPostViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivPostImage;
        public TextView tvTitle;
        public TextView tvClubName;
        public TextView tvOrganisationName;
        public TextView tvWebsite;
        public TextView tvRegistrationLInk;
        public TextView tvCampLocation;
        public TextView tvCampInfo;
        public TextView tvDate;
        public RelativeLayout rlContainer;
        public TextView tvDescriptionReadMore;
        CheckBox CbFavformpost;
        public TextView TvShare_formpost;
        LinearLayout LlShare_formpost;
        ViewGroup TransitionsContainer_formpost;
        public TextView TvFacebookShare_formpost;
        public TextView TvTwitterShare_formpost;
        public TextView TvPinterestShare_formpost;
        public TextView TvMailShare_formpost;
        public RelativeLayout RLAdapterProgress_form_post;


        TextView TvFacebookShare, TvTwitterShare, TvPinterestShare, TvMailShare, TvTextShare;
        public TextView text_view_form_subcategory;

        public FormPostViewHolder(View view) {
            super(view);

            ivPostImage = (ImageView) view.findViewById(R.id.pic);
            tvTitle = (TextView) view.findViewById(R.id.text_view_form_post_title);
            tvClubName = (TextView) view.findViewById(R.id.text_view_form_post_club_name);
            tvOrganisationName = (TextView) view.findViewById(R.id.text_view_form_post_organisation_name);
            tvWebsite = (TextView) view.findViewById(R.id.text_view_form_post_website);
            tvRegistrationLInk = (TextView) view.findViewById(R.id.text_view_form_post_reg_link);
            tvCampLocation = (TextView) view.findViewById(R.id.text_view_form_post_camp_location);
            tvCampInfo = (TextView) view.findViewById(R.id.text_view_form_post_camp_info);
            tvDate = (TextView) view.findViewById(R.id.text_view_form_post_date);
            rlContainer = (RelativeLayout) view.findViewById(R.id.relative_layout_form_post_container);
            tvDescriptionReadMore = (TextView) view.findViewById(R.id.adapter_card_title_descreption_read_more);
            CbFavformpost = (CheckBox) view.findViewById(R.id.adapter_card_fav);
            TvShare_formpost = (TextView) view.findViewById(R.id.adapter_card_share);
            LlShare_formpost = (LinearLayout) view.findViewById(R.id.adapter_card_share_options_contianer);
            TransitionsContainer_formpost = (ViewGroup) view.findViewById(R.id.adapter_home_container);
            TvFacebookShare_formpost = (TextView) view.findViewById(R.id.adapter_card_facebook);
            TvTwitterShare_formpost = (TextView) view.findViewById(R.id.adapter_card_twitter);
            TvPinterestShare_formpost = (TextView) view.findViewById(R.id.adapter_card_pinterest);
            TvMailShare_formpost = (TextView) view.findViewById(R.id.adapter_card_email);
            RLAdapterProgress_form_post = (RelativeLayout) view.findViewById(R.id.adapter_home_post_lading_container);

            TvFacebookShare = (TextView) view.findViewById(R.id.adapter_card_facebook);
            TvTwitterShare = (TextView) view.findViewById(R.id.adapter_card_twitter);
            TvPinterestShare = (TextView) view.findViewById(R.id.adapter_card_pinterest);
            TvMailShare = (TextView) view.findViewById(R.id.adapter_card_email);
            TvTextShare = (TextView) view.findViewById(R.id.adapter_card_text);
            text_view_form_subcategory = (TextView) view.findViewById(R.id.text_view_form_subcategory);
        }

    }

    /**
     * Held on the adapter, not on each post, so a form post with a null or unlisted club name
     * shows the label set by the previous form bind.
     */
    String OrganisationName = "";

    /**
     * Binds the favourite state and photo, shows or hides each detail row by its content, maps the
     * club name to a label and rebuilds the click listeners. Positions captured here index the
     * shown list for the share actions.
     */
    private void formPost(FormPostViewHolder holder, int position) {

        Log.e("post filter size", String.valueOf(listOfPostsFilter.size()));
        HomePostEntity objPost = listOfPostsFilter.get(position);

        // Sets the form checkbox from the post's stored status before any listener is attached.
        setFavStatusFormPost(objPost, holder);

        if (objPost.getPhotoURL() != null) {
            Log.i("URL present Posi", "" + position);

            // Without a photo URL the launcher icon is set directly, so a recycled holder never
            // keeps an earlier photo. dontAnimate skips Glide's fade when rows are rebound.
            Glide.with(getActivity().getApplicationContext()).load(listOfPostsFilter.get(position).getPhotoURL())
                    .placeholder(R.drawable.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .into(holder.ivPostImage);

        } else {
            Log.i("URL not present Posi", "" + position);
            holder.ivPostImage.setImageResource(R.drawable.ic_launcher);
        }


        checkIfDataAvailable(objPost.getCampTitle(), holder.tvTitle);

        checkIfDataAvailable(objPost.getOrganisationName(), holder.tvClubName);


        // Maps club names to labels: "After_School" becomes "After School Activities",
        // "School_Days_Off" becomes "School Days Off Camps", and the rest are spelled out.
        if (objPost.getClubName() != null) {
            if (objPost.getClubName().equals("After_School")) {

                OrganisationName = "After School Activities";

            } else if (objPost.getClubName().equals("Events")) {
                OrganisationName = "Events";
            } else if (objPost.getClubName().equals("Summer_Camps")) {
                OrganisationName = "Summer Camps";
            } else if (objPost.getClubName().equals("School_Days_Off")) {
                OrganisationName = "School Days Off Camps";
            } else if (objPost.getClubName().equals("Clubs")) {
                OrganisationName = "Clubs";
            } else if (objPost.getClubName().equals("Preschool")) {
                OrganisationName = "Preschool";
            }
        }

        holder.tvOrganisationName.setText(OrganisationName);


        // The prefix is added before the emptiness check, so this row is always shown.
        checkIfDataAvailable("Web Url:" + objPost.getWebsiteURL(), holder.tvWebsite);

        checkIfDataAvailable(objPost.getCampLocation(), holder.tvCampLocation);

        checkIfDataAvailable(objPost.getCampInfo(), holder.tvCampInfo);

        checkIfDataAvailable(objPost.getPostCategory(), holder.text_view_form_subcategory);


        // Routes to a detail screen by club name.
        holder.tvDescriptionReadMore.setOnClickListener(FavouriteAdapter$$Lambda$18.lambdaFactory$(this, objPost));

        setFontAwesomeText(holder.TransitionsContainer_formpost);

        // Toggles the share row; only the holder is needed.
        holder.TvShare_formpost.setOnClickListener(FavouriteAdapter$$Lambda$19.lambdaFactory$(holder));

        holder.TvFacebookShare_formpost.setOnClickListener(FavouriteAdapter$$Lambda$20.lambdaFactory$(this, position));

        // The listener captures this holder, the post and its position at bind time.
        holder.CbFavformpost.setOnClickListener(FavouriteAdapter$$Lambda$21.lambdaFactory$(this, holder, objPost, position));


        holder.TvPinterestShare.setOnClickListener(FavouriteAdapter$$Lambda$22.lambdaFactory$(this, position));


        holder.TvTwitterShare.setOnClickListener(FavouriteAdapter$$Lambda$23.lambdaFactory$(this, position));


        holder.TvMailShare.setOnClickListener(FavouriteAdapter$$Lambda$24.lambdaFactory$(this, objPost));

        holder.TvTextShare.setOnClickListener(FavouriteAdapter$$Lambda$25.lambdaFactory$(this, objPost));
    }

    /**
     * Opens the detail activity matching the club name, passing the club name as "form_name" and
     * the form id as "form_id". A null or unlisted club name opens nothing.
     */
    void onFormReadMoreClick(HomePostEntity objPost, View v) {

            if (objPost.getClubName() != null) {
                if (objPost.getClubName().equals("After_School")) {
                    Intent intent = new Intent(getActivity(), Read_More_Activity.class);
                    intent.putExtra("form_name", objPost.getClubName());
                    intent.putExtra("form_id", objPost.getForm_id());
                    getActivity().startActivity(intent);

                } else if (objPost.getClubName().equals("Events")) {

                    Intent intent = new Intent(getActivity(), EventsReadMoreActivity.class);
                    intent.putExtra("form_name", objPost.getClubName());
                    intent.putExtra("form_id", objPost.getForm_id());
                    getActivity().startActivity(intent);

                } else if (objPost.getClubName().equals("Summer_Camps")) {

                    Intent intent = new Intent(getActivity(), Summer_Camps_ReadMore.class);
                    intent.putExtra("form_name", objPost.getClubName());
                    intent.putExtra("form_id", objPost.getForm_id());
                    getActivity().startActivity(intent);

                } else if (objPost.getClubName().equals("School_Days_Off")) {

                    Intent intent = new Intent(getActivity(), Schol_Days_Readmore.class);
                    intent.putExtra("form_name", objPost.getClubName());
                    intent.putExtra("form_id", objPost.getForm_id());
                    getActivity().startActivity(intent);
                } else if (objPost.getClubName().equals("Clubs")) {

                    Intent intent = new Intent(getActivity(), Club_ReadMore_Activity.class);
                    intent.putExtra("form_name", objPost.getClubName());
                    intent.putExtra("form_id", objPost.getForm_id());
                    getActivity().startActivity(intent);
                } else if (objPost.getClubName().equals("Preschool")) {

                    Intent intent = new Intent(getActivity(), Preeschool_readmore_Activity.class);
                    intent.putExtra("form_name", objPost.getClubName());
                    intent.putExtra("form_id", objPost.getForm_id());
                    getActivity().startActivity(intent);
                }
            }

    }

    /**
     * Animates the share row in or out within the card container, as onShareClick does for editor
     * cards.
     */
    static void onFormShareClick(FormPostViewHolder holder, View v) {
            TransitionManager.beginDelayedTransition(holder.TransitionsContainer_formpost);
            if (holder.LlShare_formpost.getVisibility() != View.VISIBLE) {
                holder.LlShare_formpost.setVisibility(View.VISIBLE);
            } else {
                holder.LlShare_formpost.setVisibility(View.GONE);
            }
    }

    /**
     * Shares the shown post at the captured position through Facebook, if online.
     */
    void onFormFacebookShareClick(int position, View v) {

            if (ConnectivityReceiver.isConnected()) {
                shareFacebookPost(position);
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * The checkbox has already toggled, so isChecked() is the requested state. In
     * Favourite_New_Activity an unfavourite leaves the lists unchanged until the reply removes or
     * reverts the card. Otherwise the lists are updated right away to the requested state. When
     * offline, the checkbox is reset from the stored status.
     */
    void onFormFavouriteClick(FormPostViewHolder holder, HomePostEntity objPost, int position, View v) {

            if (ConnectivityReceiver.isConnected()) {
                holder.RLAdapterProgress_form_post.setVisibility(View.VISIBLE);
                if (getActivity() instanceof Favourite_New_Activity && !holder.CbFavformpost.isChecked()) {
                    Log.e("cb fav", "11");
                    makeFormPostFavourite(holder, objPost, holder.CbFavformpost.isChecked(), position);
                } else {
                    makeFormPostFavourite(holder, objPost, holder.CbFavformpost.isChecked(), position);
                    Log.e("cb fav", "113");

                    changeFavouriteStatus_formpost(objPost.getForm_id(), objPost.getClubName(), holder.CbFavformpost.isChecked());
                }

            } else {
                Util.showAlertDialog(getActivity(), getActivity().getResources().getString(R.string.error_no_internet), FavouriteAdapter.this);
                setFavStatusFormPost(objPost, holder);
            }
    }

    /**
     * Pinterest share of the form post, gated on connectivity.
     */
    void onFormPinterestShareClick(int position, View v) {

            if (ConnectivityReceiver.isConnected()) {
                sharePinterestPost(position);
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * Twitter share of the form post, gated on connectivity.
     */
    void onFormTwitterShareClick(int position, View v) {

            if (ConnectivityReceiver.isConnected()) {
                shareTwitterPost(position);
            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * Builds the email from the sharing_email resource, the store link, the camp title, the club
     * name with underscores turned to spaces and the category; for example "Summer_Camps" becomes
     * "Summer Camps". With a photo URL, Picasso downloads the image, which is saved as a PNG file
     * and attached. Without one, the text alone is sent through the chooser.
     */
    void onFormMailShareClick(HomePostEntity objPost, View v) {

            if (ConnectivityReceiver.isConnected()) {

                String mEmailMessage = getActivity().getString(R.string.sharing_email);
                mEmailMessage += "\n\nhttps://play.google.com/store/apps/details?id=com.taltetro.yougokid&hl=en";
                mEmailMessage += "\n\n" + objPost.getCampTitle();
                // A null club name leaves that line empty, here and in the text share.
                mEmailMessage += "\n" + (objPost.getClubName() == null ? "" : objPost.getClubName().replace('_', ' '));
                mEmailMessage += "\n" + objPost.getPostCategory();

                // Anonymous classes can only capture effectively final locals, so the built
                // message is copied here.
                String finalMEmailMessage = mEmailMessage;
                if (objPost.getPhotoURL() != null) {


                    shareTarget = new Target() {
                        // onBitmapLoaded runs on the main thread once Picasso has the image.
                        // onBitmapFailed is empty, so a failed download opens no chooser.
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("image/*");
                            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"Email address"});
                            i.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.app_name));
                            i.putExtra(Intent.EXTRA_TEXT,finalMEmailMessage);
                            i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                            getActivity().startActivity(Intent.createChooser(i, "Share Image"));
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {

                        }
                    };

                    // Picasso delivers the image to shareTarget; the field keeps it reachable
                    // until then.
                    Picasso.with(getActivity()).load(objPost.getPhotoURL()).into(shareTarget);
                } else {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("image/*");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"Email address"});
                    i.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.app_name));
                    i.putExtra(Intent.EXTRA_TEXT, finalMEmailMessage);

                    getActivity().startActivity(Intent.createChooser(i, "Share Image"));
                }

            } else {
                Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), FavouriteAdapter.this);
            }
    }

    /**
     * Builds a fixed message with the camp title, the club name with underscores turned to spaces
     * and the category. The photo URL, if any, is parsed and attached as the stream. A missing
     * target activity is only printed, and every row is rebound afterwards.
     */
    void onFormTextShareClick(HomePostEntity objPost, View v) {

            String mSMSMessage = "I found this great activity on the You Go Kid app.  Download the You Go Kid app to see more \n http://app.example  \n\n" + objPost.getCampTitle() + "\n" + (objPost.getClubName() == null ? "" : objPost.getClubName().replace('_', ' ')) + "\n" + objPost.getPostCategory();

            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);

                if (objPost.getPhotoURL() != null) {
                    sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(objPost.getPhotoURL()));
                }
                sendIntent.putExtra(Intent.EXTRA_TEXT, mSMSMessage);
                sendIntent.setType("image/*");
                getActivity().startActivity(Intent.createChooser(sendIntent, "Send"));

            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

            notifyDataSetChanged();
    }


    /**
     * Scales by the screen's horizontal dpi over the 160 dpi baseline; xdpi is a float, so the
     * division is not truncated. Example: 10 dp at an xdpi of 320 gives round(10 * 2.0) = 20 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Sets visibility on every call, so a recycled row hidden for one post shows again for the
     * next post that has text.
     */
    private void checkIfDataAvailable(String message, TextView tvTemp) {
        if (Util.isStringEmpty(message)) {
            tvTemp.setVisibility(View.GONE);
        } else {
            tvTemp.setVisibility(View.VISIBLE);
            tvTemp.setText(message);
        }
    }

    /**
     * "1" checks the form checkbox and any other non-null value unchecks it. Null leaves it as the
     * previous bind set it.
     */
    private void setFavStatusFormPost(HomePostEntity objPost, FormPostViewHolder holder) {

        if (objPost.getFavourite() != null) {
            if (objPost.getFavourite().equals("1")) {
                Log.e("fav status", "1");
                holder.CbFavformpost.setChecked(true);
            } else {
                Log.e("fav status", "2");
                holder.CbFavformpost.setChecked(false);
            }
        }
    }

    /**
     * Sends the user's email, the form id, the club name and "1" or "0". A missing body counts as
     * a failure. Status "1" removes the card, broadcasts the form id and rebinds all rows in
     * Favourite_New_Activity, and only hides the overlay elsewhere. Status "0" and failures revert
     * the status in both lists. Any other status leaves the overlay showing.
     */
    private void makeFormPostFavourite(FormPostViewHolder holder, HomePostEntity objPost, final boolean isChecked, int position) {
        Log.e("fav1-->", "1");
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        Call<Favourite> call = apiService.setFavouriteForm(pref.getString("email"), objPost.getForm_id(), objPost.getClubName(), (isChecked ? "1" : "0"));
        call.enqueue(new Callback<Favourite>() {
            @Override
            public void onResponse(Call<Favourite> call, Response<Favourite> response) {
                Favourite favourite = response.body();
                if (favourite == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                Log.e("is checked", String.valueOf(isChecked));
                Log.e("Status", favourite.getStatus());
                if (favourite.getStatus().equals("1")) {
                    Log.e("fav 2-->", "2");

                    if (getActivity() instanceof Favourite_New_Activity) {
                        // Removal matches on form id and form name, not news id.
                        removeItemFromList_formpost(objPost.getForm_id(), objPost.getClubName(), holder);
                        Intent intent = new Intent("favourite broad cast manager");
                        intent.putExtra("favourite post changed", true);
                        intent.putExtra("favourite post category name", objPost.getForm_id());

                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        Log.e("fav 25343-->", "2");
                        notifyDataSetChanged();
                    } else {
                        holder.RLAdapterProgress_form_post.setVisibility(View.GONE);
                    }

                    Log.e("fav 3-->", "3");
                } else if (favourite.getStatus().equals("0")) {

                    holder.RLAdapterProgress_form_post.setVisibility(View.GONE);
                    changeFavouriteStatus_formpost(objPost.getForm_id(), objPost.getClubName(), (isChecked ? false : true));

                    Log.e("fav 4-->", "4");

                }
            }

            @Override
            public void onFailure(Call<Favourite> call, Throwable t) {
                holder.RLAdapterProgress_form_post.setVisibility(View.GONE);
                changeFavouriteStatus_formpost(objPost.getForm_id(), objPost.getClubName(), !isChecked);
                Log.e("fav 5-->", "5");
            }
        });


    }

    /**
     * Turns underscores into spaces and lowercases the result: "Summer_Camps" becomes "summer
     * camps".
     */
    public String replaceString(String mText) {
        String result = mText.replaceAll("_", " ").toLowerCase();

        return result;

    }

    public void StopAsynchTask() {
    }

    /**
     * Downloads an image on a background thread, then on the UI thread records its size in the
     * adapter and in preferences. It chooses CENTER scaling for square images and FIT_CENTER for
     * others, then loads the photo of the stored position into the stored holder with Glide.
     */
    public class LoadBitmap extends AsyncTask<String, Void, Bitmap> {

        private String mUrl;

        private FormPostViewHolder viewHolder;
        private int position;


        public LoadBitmap(FormPostViewHolder holder, int position) {
            this.viewHolder = holder;
            this.position = position;
        }

        public LoadBitmap() {

        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            try {
                URL url = new URL(params[0]);
                // An IOException leaves the bitmap null, and onPostExecute then does nothing.
                bitmap = BitmapFactory.decodeStream((InputStream) url.getContent());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }


        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
if (bitmap!=null){
    width = bitmap.getWidth();
    height = bitmap.getHeight();


    pref.insertInt("width", bitmap.getWidth());
    pref.insertInt("height", bitmap.getHeight());

    // Example: a 500x500 image gets CENTER, while a 800x600 image gets FIT_CENTER.
    if (bitmap.getWidth() == bitmap.getHeight()) {
        viewHolder.ivPostImage.setScaleType(ImageView.ScaleType.CENTER);
    } else {
        viewHolder.ivPostImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    Glide.with(getActivity().getApplicationContext())


            .load(listOfPostsFilter.get(position).getPhotoURL())
            .placeholder(R.mipmap.ic_launcher)
            .into(viewHolder.ivPostImage);
}

        }
    }


    /**
     * Writes the bitmap as a PNG into the app's external pictures directory, named with the
     * current time in milliseconds, and returns a file Uri for it. PNG is lossless, so the quality
     * value is ignored. An IOException is printed and null is returned.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;

        try {
            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
