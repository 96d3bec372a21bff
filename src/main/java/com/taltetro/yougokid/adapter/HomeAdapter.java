/*
 * Shows posts in a RecyclerView with two row layouts: editor rows with text and an image, inline
 * video or YouTube thumbnail chosen by the post flag, and form rows with activity details.
 * listOfPosts keeps every post, while listOfPostsFilter holds the rows on screen. The filter
 * methods build a new shown list on a worker thread and swap it in on the UI thread. Favourite
 * clicks update the local lists at once, and a Retrofit reply confirms or reverts them. playVideo
 * allows one inline video at a time through currentVideoViewHolder, and the host must forward
 * scroll events to onScrolled.
 */
package com.taltetro.yougokid.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.activity.BaseActivity;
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
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * [HomeAdapter] class is used to create adapter for creating list for home screen
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Util.AlertAction, PinterestCallback, YouTubePlayer.OnInitializedListener, YouTubeThumbnailView.OnInitializedListener {

    public static int rotate1;
    /**
     * The one row whose inline video is playing or preparing, or null when none. playVideo sets
     * it. stopVideo, playback completion and recycling of that row clear it. onPrepared starts
     * playback only for the row still held here.
     */
    public HomeViewHolder currentVideoViewHolder;
    public FormPostViewHolder formPostViewHolder;
    public int[] imageheight;
    public int[] imagewidth;
    private Handler mHandler;
    /**
     * listOfPosts is the caller's list itself, not a copy, and holds every post. listOfPostsFilter
     * is the list the RecyclerView shows, so every position, item count and view type indexes into
     * it. Both lists hold the same entity objects, so a favourite flag set through one is usually
     * seen through the other.
     */
    private List<HomePostEntity> listOfPosts = new ArrayList<>(), listOfPostsFilter = new ArrayList<>();
    /**
     * One pause flag for the whole adapter, not one per row. Pausing from the video area, or
     * before opening a long description, sets it. playVideo reads it to resume instead of
     * restarting, then clears it.
     */
    private boolean isPaused = false;
    public int width = 0;
    public int height = 0;
    String widthflag = "";
    String heightflag = "";
    /**
     * The adapter holds its activity only weakly, so it does not keep a finished screen alive.
     * getActivity() can then return null, and most methods here dereference it, so they expect the
     * activity to still exist.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Supplies the stored "email" value sent with each favourite request.
     */
    private SharedPreference pref;
    // Picasso holds a target only weakly, so the share target is kept here until its bitmap arrives.
    private Target shareTarget;
 Activity context;





    /**
     * Starts with every given post on screen and runs no filter. The shown list receives the same
     * entity objects as the full list.
     */
    public HomeAdapter(List<HomePostEntity> listOfPosts, Activity activity) {
        this.listOfPosts = listOfPosts;
        listOfPostsFilter.addAll(listOfPosts);
        activityWeakReference = new WeakReference<>(activity);
        // The preferences are opened from the activity just put in the weak reference, so the
        // activity passed in must not be null.
        pref = new SharedPreference(getActivity());
    }

    /**
     * Same as the two-argument constructor, but it then starts the category filter. Until that
     * worker thread finishes, the shown list holds all posts. When the thread posts its result,
     * only the filtered posts remain and every row is refreshed.
     */
    public HomeAdapter(List<HomePostEntity> listOfPosts, Activity activity, ArrayList<String> listOfFilter) {
        this.listOfPosts = listOfPosts;
        listOfPostsFilter.addAll(listOfPosts);
        this.context=activity;
        activityWeakReference = new WeakReference<>(activity);
        pref = new SharedPreference(getActivity());
        filterList(listOfFilter);
    }

    /**
     * Points the adapter at a new full list and filters it again. The shown list settles only when
     * the background filter posts its result, which clears the list and refills it from the new
     * posts.
     */
    public void updateAdapter(List<HomePostEntity> listOfPosts, ArrayList<String> listOfFilter) {
        this.listOfPosts = listOfPosts;
        listOfPostsFilter.addAll(listOfPosts);
        filterList(listOfFilter);
    }

    /**
     * Replaces the full list and shows every post with no filter, all on the calling thread.
     * notifyDataSetChanged must be called on the UI thread, so this method must be called there
     * too.
     */
    public void updateAdapter(List<HomePostEntity> listOfPosts){
        this.listOfPosts = listOfPosts;
        listOfPostsFilter.clear();
        listOfPostsFilter.addAll(listOfPosts);
        notifyDataSetChanged();
    }

    /**
     * Builds the shown list on a new thread, then puts it in place and notifies on the UI thread. A
     * non-empty filter keeps posts whose category is in the filter. An empty filter keeps only
     * "form_data" posts. Unlike filterHomeList, form posts are dropped here when the filter is
     * non-empty.
     */
    private void filterList(final ArrayList<String> listOfFilter) {
        // Every call starts its own thread. If two filters overlap, each clears and refills the
        // shown list when its result reaches the UI thread, so the last one to arrive decides what
        // is shown.
        new Thread(HomeAdapter$$Lambda$1.lambdaFactory$(this, listOfFilter)).start();
    }

    /**
     * Runs after the shown list has been swapped. Every row is refreshed because the new list can
     * differ from the old one in length and order.
     */
    void onFilterListDone() {
                        notifyDataSetChanged();
                        if(listOfPostsFilter.size() == 0){
                        }
    }

    /**
     * Worker-thread half of filterList. Example: with filter ["Art"] and posts of category Art and
     * Music plus a form_data post of another category, only the Art post is kept. With an empty
     * filter, only the form_data post is kept.
     */
    void filterListInBackground(ArrayList<String> listOfFilter) {
                final List<HomePostEntity> filtered = new ArrayList<>();
                if (listOfFilter.size() > 0) {
                    for (int i = 0; i < listOfPosts.size(); i++) {
                        // List.contains compares with equals, so a category must match a filter
                        // entry exactly, including case. A null category matches only a null
                        // entry.
                        if (listOfFilter.contains(listOfPosts.get(i).getPostCategory())) {
                            filtered.add(listOfPosts.get(i));
                        }
                    }
                }
                else {
                    for (int i = 0; i < listOfPosts.size(); i++) {
                        // Calling equals on the constant keeps a null post type from throwing;
                        // such posts are left out.
                        if ("form_data".equals(listOfPosts.get(i).getPostType())) {
                            filtered.add(listOfPosts.get(i));
                        }
                    }

                }
                // The shown list changes on the UI thread only, where the RecyclerView reads it.
                getActivity().runOnUiThread(() -> {
                    listOfPostsFilter.clear();
                    listOfPostsFilter.addAll(filtered);
                    HomeAdapter$$Lambda$25.lambdaFactory$(this).run();
                });
    }

    /**
     * Returns null once the activity has been collected, and the callers here use the result
     * directly.
     */
    private Activity getActivity() {
        return activityWeakReference.get();
    }

    /**
     * getItemViewType returns only 0 or 1, so each row gets one of the two holders, and
     * onBindViewHolder casts by the same number.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View itemView;

        switch (viewType) {
            //if post is an editors choice post
            case 0:
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself. The parent is still passed so the layout params from the XML apply.
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home, parent, false);
                holder = new HomeViewHolder(itemView);

                break;
            //if post is about MCK FOrm
            case 1:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_home_form_post, parent, false);
                holder = new FormPostViewHolder(itemView);
                break;

        }
        return holder;
    }

    /**
     * Converts dp using the screen's physical horizontal dpi rather than the density bucket.
     * Example: with xdpi 320, 10 dp gives 10 × 320 / 160 = 20 px, rounded to the nearest whole
     * pixel.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * No stable ids are given here; the base adapter returns RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * A null post type or "editor_post" gives 0, the editor layout. Any other type, such as
     * "form_data", gives 1, the form layout.
     */
    @Override
    public int getItemViewType(int position) {
        return listOfPostsFilter.get(position).getPostType() != null ? listOfPostsFilter.get(position).getPostType().equals("editor_post") ? 0 : 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's own view type keeps each cast in step with the holder made in
        // onCreateViewHolder.
        switch (holder.getItemViewType()) {
            //if post is an editors choice post
            case 0:
                final HomeViewHolder viewHolder = (HomeViewHolder) holder;
                editorsChoicePost(viewHolder, position);
                break;

            //if post is about MCK FOrm
            case 1:
                final FormPostViewHolder formHolder = (FormPostViewHolder) holder;
                formPost(formHolder, position);
                break;
        }
    }


    /**
     * Binds one editor post in this order: texts, favourite box, ad slot, read-more button, click
     * listeners, and finally the media area picked by the post flag. Each of these is set again on
     * every bind because the recycled holder may still show an earlier post.
     */
    private void editorsChoicePost(final HomeViewHolder holder, int position) {
        final HomePostEntity objPost = listOfPostsFilter.get(position);
        //set font awesome text
        setFontAwesomeText(holder.mTransitionsContainer);
        holder.mTvTitle.setText(Util.removeSpecialCharactersAtBeginning(objPost.getPostTitle()));
        holder.mTvCategory.setText(Util.removeSpecialCharactersAtBeginning(objPost.getPostCategory()));
        holder.mTvDescription.setText(Util.removeSpecialCharactersAtBeginning(objPost.getContent()));
        // A null favourite value leaves the checkbox in whatever state the holder already had.
        setFavStatus(objPost, holder);
        // Positions 0, 3, 6 and so on show the ad banner and load a fresh ad request on every
        // bind; other rows hide it. A banner closed with its cross shows again the next time a
        // position divisible by three is bound into that holder.
        if (position % 3 == 0) {
            holder.adlay.setVisibility(View.VISIBLE);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            holder.mPublisherAdView.loadAd(adRequest);
            Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                    R.anim.slide_out_up);
            holder.adlay.startAnimation(slide_up);
        } else {
            holder.adlay.setVisibility(View.GONE);
        }
        // Content of at most 150 characters hides the read-more text, while longer content and
        // null content show it. Example: 150 characters hides it and 151 shows it.
        if (objPost.getContent() != null && objPost.getContent().length() <= 150) {
            holder.mTvDescriptionReadMore.setVisibility(View.GONE);

        } else holder.mTvDescriptionReadMore.setVisibility(View.VISIBLE);
        // Each listener captures the post, holder or position of this bind, so the holder's
        // listeners are replaced on every rebind.
        holder.mTvDescriptionReadMore.setOnClickListener(HomeAdapter$$Lambda$2.lambdaFactory$(this, objPost, holder));

        holder.mIvCloseDescription.setOnClickListener(HomeAdapter$$Lambda$3.lambdaFactory$(holder));

        // The position passed along is this post's index in the shown list at bind time.
        holder.mCbFav.setOnClickListener(HomeAdapter$$Lambda$4.lambdaFactory$(this, holder, objPost, position));

        // Toggles the row's share panel with an animated layout change.
        holder.mTvShare.setOnClickListener(HomeAdapter$$Lambda$5.lambdaFactory$(holder));

        // The Facebook, Pinterest and Twitter buttons receive the position and read the post from
        // the shown list again when clicked. The mail and text buttons receive the post object
        // itself.
        holder.mTvFacebookShare.setOnClickListener(HomeAdapter$$Lambda$6.lambdaFactory$(this, position));

        holder.mTvPinterestShare.setOnClickListener(HomeAdapter$$Lambda$7.lambdaFactory$(this, position));

        holder.mTvTwitterShare.setOnClickListener(HomeAdapter$$Lambda$8.lambdaFactory$(this, position));

        holder.mTvMailShare.setOnClickListener(HomeAdapter$$Lambda$9.lambdaFactory$(this, objPost));

        holder.mTvTextShare.setOnClickListener(HomeAdapter$$Lambda$10.lambdaFactory$(this, objPost));
        // Maps the post flag to a media layout: "1" is an image, "2" a hosted video, "3" a YouTube
        // video and "0" no media. Any other flag runs no media binder. The flag must
        // not be null, because a switch on a null String throws NullPointerException.
        switch (objPost.getFlag()) {
            case "1":
                postContainsImage(holder,objPost);
                break;

            case "2":
                postContainsVideo(holder,objPost);
                break;

            case "3":
                postContainsYouTubeVideo(holder,objPost);
                break;

            case "0":
                postIsEmpty(holder,objPost);
                break;
        }
    }

    /**
     * Content of 150 characters or fewer opens the in-row description panel. Longer or null
     * content opens the full post in a PostDetailFragment. Before that, this row's inline video is
     * paused if it is playing, so it does not keep running behind the new screen.
     */
    void onReadMoreClick(HomePostEntity objPost, HomeViewHolder holder, View v) {
                if (objPost.getContent() != null && objPost.getContent().length() <= 150) {
                    holder.mTvDescriptionTitle.setText(objPost.getPostTitle());
                    holder.mTvDescriptionDetail.setText(objPost.getContent());
                    holder.mRlDescriptionContainer.setVisibility(View.VISIBLE);
                } else {
                    if (holder.mTvVideoView.isPlaying()) {
                        holder.mIvPlayVideo.setVisibility(View.VISIBLE);
                        holder.mTvVideoView.pause();
                        // Setting the shared pause flag makes the next play of this row resume
                        // from the paused spot rather than restart at zero.
                        isPaused = true;
                    }
                    showPostDescription(objPost);
                }
    }

    static void onCloseDescriptionClick(HomeViewHolder holder, View v) {
                holder.mRlDescriptionContainer.setVisibility(View.GONE);
    }

    /**
     * By the time a CheckBox click listener runs, the box has already toggled, so isChecked() is
     * the state being requested. The request goes out, the local lists take the new state right
     * away, and makePostFavourite restores the old state on a failed or rejected reply. Both
     * branches for Favourite_New_Activity send the same request and differ only in their log tag.
     */
    void onFavouriteClick(HomeViewHolder holder, HomePostEntity objPost, int position, View v) {
                if (ConnectivityReceiver.isConnected()) {
                    holder.mRLAdapterProgress.setVisibility(View.VISIBLE);
                    if (getActivity() instanceof Favourite_New_Activity) {
                        if (!holder.mCbFav.isChecked()) {
                            Log.e("cb form", "9");
                            makePostFavourite(holder, objPost, holder.mCbFav.isChecked(), position);
                        } else {
                            makePostFavourite(holder, objPost, holder.mCbFav.isChecked(), position);
                            Log.e("cb form", "10");
                        }
                    }
                    else{
                        makePostFavourite(holder, objPost, holder.mCbFav.isChecked(), position);
                        Log.e("cb form", "10");
                    }
                    // Runs right after the request is queued and before any reply, so the lists
                    // show the new state at once. The callbacks undo it by passing the opposite
                    // value.
                    changeFavouriteStatus(objPost.getNewsId(), holder.mCbFav.isChecked());

                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getResources().getString(R.string.error_no_internet), HomeAdapter.this);
                    // The stored flag was not changed, so reading it again undoes the toggle the
                    // user just made.
                    setFavStatus(objPost, holder);
                }
    }

    static void onShareClick(HomeViewHolder holder, View v) {
                // Starts a delayed transition on the row container so the visibility change that
                // follows is animated.
                TransitionManager.beginDelayedTransition(holder.mTransitionsContainer);
                if (holder.mLlShare.getVisibility() != View.VISIBLE) {
                    holder.mLlShare.setVisibility(View.VISIBLE);
                } else {
                    holder.mLlShare.setVisibility(View.GONE);
                }
    }

    /**
     * Each share button checks connectivity first. When offline, it shows an alert with this
     * adapter as the listener, and the adapter's button callbacks do nothing.
     */
    void onFacebookShareClick(int position, View v) {
                if (ConnectivityReceiver.isConnected()) {
                    shareFacebookPost(position);
                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);
                }
    }

    void onPinterestShareClick(int position, View v) {
                if (ConnectivityReceiver.isConnected()) {
                    sharePinterestPost(position);
                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);
                }
    }

    void onTwitterShareClick(int position, View v) {
                if (ConnectivityReceiver.isConnected()) {
                    shareTwitterPost(position);
                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);
                }
    }

    /**
     * Sends the post's share URL as the whole email body.
     */
    void onMailShareClick(HomePostEntity objPost, View v) {
                if (ConnectivityReceiver.isConnected()) {
                    String mEmailMessage = objPost.getShareURL();
                    shareEmailPostt(mEmailMessage);

                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);
                }
    }

    /**
     * Sends the share URL by text message, with no connectivity check; the empty first argument is
     * passed to sendSms as given. The host must be a BaseActivity for the cast to succeed, and
     * every row is bound again afterwards.
     */
    void onTextShareClick(HomePostEntity objPost, View v) {

                String mSMSMessage= objPost.getShareURL();
                ((BaseActivity) getActivity()).sendSms("",mSMSMessage);
                notifyDataSetChanged();


    }

    //method to set post as fav or not
    private void favPostEntityStatus(final HomePostEntity objPost, final boolean favStatus) {
        // Writes the favourite change to the local database on a new thread, so the database work
        // stays off the UI thread.
        new Thread(HomeAdapter$$Lambda$11.lambdaFactory$(this, favStatus, objPost)).start();
    }

    /**
     * Adds the post when favStatus is true and deletes it otherwise, through the helper returned
     * by PostsDatabaseHelper.getInstance.
     */
    void writeFavPostToDatabase(boolean favStatus, HomePostEntity objPost) {
                PostsDatabaseHelper helper = PostsDatabaseHelper.getInstance(getActivity());
                if (favStatus)
                    helper.addPost(objPost);
                else
                    helper.deletePost(objPost);
    }

    /**
     * Updates the favourite value of the matching post in the full list on a worker thread.
     */
    private void setFavStatus(final String favStatus, final String id) {
        new Thread(HomeAdapter$$Lambda$12.lambdaFactory$(this, id, favStatus)).start();

    }

    /**
     * Stops at the first post with this news id and changes only the full list. No shown row is
     * notified, so the change appears on the next bind.
     */
    void setFavStatusInPosts(String id, String favStatus) {
                for (int i = 0; i < listOfPosts.size(); i++) {
                    if (listOfPosts.get(i).getNewsId().equals(id)) {
                        listOfPosts.get(i).setFavourite(favStatus);
                        break;
                    }
                }
    }

    //this method executes when post contains nothing
    private void postIsEmpty(HomeViewHolder holder, HomePostEntity objPost) {
        // Shows the image area with Util.showImage given the literal text "Empty path". It fills
        // the description panel but keeps it hidden, and it hides both video areas.
        holder.mRlImageContainer.setVisibility(View.VISIBLE);
        holder.mRlYouTubeVideo.setVisibility(View.GONE);
        holder.mRlVideoContainer.setVisibility(View.GONE);
        holder.mTvDescriptionTitle.setText(objPost.getPostTitle());
        holder.mTvDescriptionDetail.setText(objPost.getContent());
        holder.mRlDescriptionContainer.setVisibility(View.GONE);
        Util.showImage(getActivity(), holder.mIvPostBg, "Empty path");
        // Making the image unclickable stops touches from reaching a click listener that an
        // earlier image post left on this recycled view. postContainsImage makes it clickable
        // again when it sets its listener.
        holder.mIvPostBg.setClickable(false);
    }

    //this method executes when post contains image only
    private void postContainsImage(HomeViewHolder holder, final HomePostEntity objPost) {
        // Shows only the image area. Tapping the image opens it full-size in a dialog.
        holder.mRlImageContainer.setVisibility(View.VISIBLE);
        holder.mRlYouTubeVideo.setVisibility(View.GONE);
        holder.mRlVideoContainer.setVisibility(View.GONE);
        holder.mRlDescriptionContainer.setVisibility(View.GONE);
        // Glide is given the application context, so the load is not bound to the activity
        // lifecycle. The launcher icon shows until the image arrives, and SOURCE keeps the
        // original downloaded data in the disk cache.
        Glide
                .with(getActivity().getApplicationContext())
                .load(objPost.getImage())
                .placeholder(R.drawable.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.mIvPostBg);
        holder.mIvPostBg.setOnClickListener(HomeAdapter$$Lambda$13.lambdaFactory$(this, objPost));
    }

    /**
     * Builds a dialog around dialog_fullimage, loads the same image into it with the same disk
     * cache strategy, and closes the dialog on a tap anywhere in the image layout. The activity
     * checks at the end only log which screen opened it.
     */
    void onPostImageClick(HomePostEntity objPost, View v) {
                Log.e("img click11", "44");
                // Inflated with a null root because the dialog, not a parent view, hosts it.
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fullimage, null);
                RelativeLayout imageLayout=(RelativeLayout) dialogView.findViewById(R.id.imge_layout);
                ImageView fullImage = (ImageView) dialogView.findViewById(R.id.fullImage);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        getActivity());
                alertDialog.setView(dialogView);
                // The window exists once create() returns, so its background can be made
                // transparent before show(), leaving only the image layout visible.
                final AlertDialog dialog = alertDialog.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Glide
                        .with(getActivity().getApplicationContext())
                        .load(objPost.getImage())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(fullImage);


                imageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });

                dialog.show();

                if (getActivity() instanceof MainActivity) {
                    Log.e("full img", "1");
                } else if (getActivity() instanceof CategoryDetailActivity) {
                    Log.e("full img", "2");
                }
    }

    //this method executes when post contains video
    private void postContainsVideo(HomeViewHolder holder, HomePostEntity objPost) {
        // Only prepares the row: it shows the video area and stores the resolved URL in the
        // holder. Nothing loads until the play button is tapped and playVideo runs.
        holder.mRlImageContainer.setVisibility(View.GONE);
        holder.mRlYouTubeVideo.setVisibility(View.GONE);
        holder.mRlDescriptionContainer.setVisibility(View.GONE);
        holder.mRlVideoContainer.setVisibility(View.VISIBLE);
        holder.videoUrl = Util.getVideoUrl(objPost.getVideo().toString());
    }

    //this method executes when post contains youtube video
    private void postContainsYouTubeVideo(HomeViewHolder holder, HomePostEntity objPost) {
        // Shows a thumbnail built by formatting the youtube_thumbnai_image string with the id that
        // Util.getYouTubeId takes from the post URL. Playback happens in YouTubeActivity, not in
        // the row.
        holder.mRlVideoContainer.setVisibility(View.GONE);
        holder.mRlImageContainer.setVisibility(View.GONE);
        holder.mRlDescriptionContainer.setVisibility(View.GONE);
        holder.mRlYouTubeVideo.setVisibility(View.VISIBLE);
        Util.showImage(getActivity(), holder.mIvYouTubeThumbnail, getActivity().getResources().getString(R.string.youtube_thumbnai_image, Util.getYouTubeId(objPost.getUrl().toString())));
        holder.mIvYouTubePLay.setOnClickListener(HomeAdapter$$Lambda$14.lambdaFactory$(this, objPost));
    }

    /**
     * When online, opens YouTubeActivity with the extracted video id under the extra key "you tube
     * code". Otherwise it shows the no-internet alert.
     */
    void onYouTubePlayClick(HomePostEntity objPost, View v) {
                if (ConnectivityReceiver.isConnected()) {
                    Intent youTubeIntent = new Intent(getActivity(), YouTubeActivity.class);
                    youTubeIntent.putExtra("you tube code", Util.getYouTubeId(objPost.getUrl().toString()));
                    getActivity().startActivity(youTubeIntent);
                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);

                }
    }

    /**
     * A row leaving the screen gives up the current-video slot if it held it. Its video view
     * always stops playback, so the recycled view starts with no running media. Form rows need
     * nothing here.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (holder.getItemViewType()) {
            case 0:
                HomeViewHolder viewHolder = (HomeViewHolder) holder;
                if (holder == currentVideoViewHolder) {
                    currentVideoViewHolder = null;
                    // stopVideo pauses, hides the surface and shows the play button. The
                    // stopPlayback call below then ends playback fully.
                    viewHolder.stopVideo();
                }
                viewHolder.mTvVideoView.stopPlayback();

                break;

        }
        super.onViewRecycled(holder);
    }

    /**
     * Counts the shown list, not the full list, so filtered-out posts take no positions.
     */
    @Override
    public int getItemCount() {
        return listOfPostsFilter.size();
    }

    /**
     * The alerts shown by this adapter need no follow-up, so both button callbacks are empty.
     */
    @Override
    public void onPositiveButtonClicked(String mStatusCode) {

    }

    @Override
    public void onNegativeButtonClicked(String mStatusCode) {

    }

    /**
     * Both Pinterest results hide the progress dialog held by Util and tell the user the outcome
     * in an alert.
     */
    @Override
    public void pinterestShareSuccessful() {
        Util.hideProgressDialog();
        Util.showAlertDialog(getActivity(), getActivity().getString(R.string.shared_on_pinterest), HomeAdapter.this);
    }

    @Override
    public void pinterestShareFailure() {
        Util.hideProgressDialog();
        Util.showAlertDialog(getActivity(), getActivity().getString(R.string.pinterest_share_failed), HomeAdapter.this);

    }

    /**
     * Holder for editor posts and their inline video. It is an inner class, so its listeners read
     * and write the adapter's currentVideoViewHolder and isPaused, and they reach the activity
     * through getActivity().
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Resolved video address, set only by postContainsVideo. playVideo compares it with the
         * path already loaded in the video view.
         */
        String videoUrl;
        TextView mTvTitle, mTvCategory, mTvDescriptionTitle, mTvDescriptionDetail, mTvDescription, mTvDescriptionReadMore, mTvPullToRefresh;
        RatingBar mRating;
        CheckBox mCbFav;
        TextView mTvShare, mTvFacebookShare, mTvTwitterShare, mTvPinterestShare, mTvMailShare, mTvTextShare;
        ImageView mIvPostBg, mIvCloseDescription;
        YGKTextureView mTvVideoView;
        ImageView mIvPlayVideo, mIvYouTubePLay;
        ProgressBar mPBVideo;
        RelativeLayout mRlImageContainer, mRlVideoContainer, mRLAdapterProgress, mRlDescriptionContainer, mRlYouTubeVideo, mRLAdapterVideoContainer;
        ImageView mIvYouTubeThumbnail;
        LinearLayout mLlShare;
        ViewGroup mTransitionsContainer;
        ProgressBar mPgLoading;
        RelativeLayout adlay;
        PublisherAdView mPublisherAdView;

        /**
         * Looks up every view once, loads an ad and slides the banner in as soon as the holder is
         * made, and installs the video listeners. These listeners stay for the holder's whole life
         * while the post it shows changes.
         */
        private HomeViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.adapter_card_title_text);
            mTvCategory = (TextView) itemView.findViewById(R.id.adapter_card_title_category);
            mTvDescriptionTitle = (TextView) itemView.findViewById(R.id.adapter_home_description_title);
            mTvDescriptionDetail = (TextView) itemView.findViewById(R.id.adapter_home_description_text);
            mTvDescription = (TextView) itemView.findViewById(R.id.adapter_card_title_descreption);
            mTvDescriptionReadMore = (TextView) itemView.findViewById(R.id.adapter_card_title_descreption_read_more);
            mTvPullToRefresh = (TextView) itemView.findViewById(R.id.adapter_home_post_pull_to_refresh);
            mRating = (RatingBar) itemView.findViewById(R.id.adapter_card_rating);
            mCbFav = (CheckBox) itemView.findViewById(R.id.adapter_card_fav);
            mTvShare = (TextView) itemView.findViewById(R.id.adapter_card_share);
            mTvFacebookShare = (TextView) itemView.findViewById(R.id.adapter_card_facebook);
            mTvTwitterShare = (TextView) itemView.findViewById(R.id.adapter_card_twitter);
            mTvPinterestShare = (TextView) itemView.findViewById(R.id.adapter_card_pinterest);
            mTvMailShare = (TextView) itemView.findViewById(R.id.adapter_card_email);
            mTvTextShare = (TextView) itemView.findViewById(R.id.adapter_card_text);
            mIvPostBg = (ImageView) itemView.findViewById(R.id.adapter_home_image);
            mIvCloseDescription = (ImageView) itemView.findViewById(R.id.adapter_home_close_description_icon);
            mTvVideoView = (YGKTextureView) itemView.findViewById(R.id.video_feed_item);
            mIvPlayVideo = (ImageView) itemView.findViewById(R.id.video_play_img_btn);
            mIvYouTubePLay = (ImageView) itemView.findViewById(R.id.adapter_home_you_tube_play);
            mPBVideo = (ProgressBar) itemView.findViewById(R.id.video_loader_progress_bar);
            mRlImageContainer = (RelativeLayout) itemView.findViewById(R.id.adapter_home_post_image_container);
            mRlVideoContainer = (RelativeLayout) itemView.findViewById(R.id.adapter_home_post_video_container);
            mRLAdapterProgress = (RelativeLayout) itemView.findViewById(R.id.adapter_home_post_lading_container);
            mRlDescriptionContainer = (RelativeLayout) itemView.findViewById(R.id.adapter_home_description);
            mRlYouTubeVideo = (RelativeLayout) itemView.findViewById(R.id.adapter_home_post_you_tube_video_container);
            mRLAdapterVideoContainer = (RelativeLayout) itemView.findViewById(R.id.adapter_video_container);
            mIvYouTubeThumbnail = (ImageView) itemView.findViewById(R.id.adapter_home_you_tube_view);
            mLlShare = (LinearLayout) itemView.findViewById(R.id.adapter_card_share_options_contianer);
            mTransitionsContainer = (ViewGroup) itemView.findViewById(R.id.adapter_home_container);
            mPgLoading = (ProgressBar) itemView.findViewById(R.id.adapter_home_progress);
            adlay = (RelativeLayout) itemView.findViewById(R.id.publishadlay);
            ImageView cross = (ImageView) itemView.findViewById(R.id.cross);
            mPublisherAdView = (PublisherAdView) itemView.findViewById(R.id.publisherAdView);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mPublisherAdView.loadAd(adRequest);
            Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                    R.anim.slide_in_up);
            adlay.startAnimation(slide_up);
            // The cross slides the banner out and hides it for this holder until a later bind
            // shows it again.
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                            R.anim.slide_out_up);
                    adlay.startAnimation(slide_up);
                    adlay.setVisibility(View.GONE);
                }
            });

            mRLAdapterVideoContainer.setOnClickListener(HomeAdapter$HomeViewHolder$$Lambda$1.lambdaFactory$(this));
            // Clears any touch listener on the description text.
            mTvDescriptionDetail.setOnTouchListener(null);
            // Marks the view prepared, then sizes it to the screen width with the video's aspect
            // ratio. Example: a 1280×720 video on a screen 1080 pixels wide gives 1080 × 720 /
            // 1280 = 607 px high, using integer division. Playback starts only if this row is
            // still current, so a video whose row lost the slot while loading stays prepared but
            // does not play.
            mTvVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    mTvVideoView.setIsPrepared(true);
                    UIUtils.resizeView(mTvVideoView, UIUtils.getScreenWidth(getActivity()), UIUtils.getScreenWidth(getActivity()) * videoHeight / videoWidth);
                    if (currentVideoViewHolder == HomeViewHolder.this) {
                        mPBVideo.setVisibility(View.INVISIBLE);
                        mTvVideoView.setVisibility(View.VISIBLE);
                        mTvVideoView.seekTo(0);
                        mTvVideoView.start();
                    }
                }
            });
            mTvVideoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && currentVideoViewHolder == HomeViewHolder.this) {
                        stopVideo();
                    }
                }
            });
            // Returning true tells MediaPlayer that the buffering events were handled; any other
            // info code returns false.
            mTvVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // 701 buffering started, 702 buffering ended
                    boolean isStarted = false;
                    switch (what) {
                        case 701:
                            mPBVideo.setVisibility(View.VISIBLE);
                            isStarted = true;
                            break;
                        case 702:
                            mPBVideo.setVisibility(View.GONE);
                            isStarted = true;
                            break;
                    }
                    return isStarted;
                }
            });
            // When a video ends, the row returns to its idle look, with the play button shown and
            // the surface hidden. It gives up the current-video slot so the next play starts
            // cleanly.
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
            mIvPlayVideo.setOnClickListener(HomeAdapter$HomeViewHolder$$Lambda$2.lambdaFactory$(this));
        }

        /**
         * A tap on the video area only pauses. A paused or finished video starts again through the
         * play button, and the shared isPaused flag makes that play resume instead of restart.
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
         * Plays only when connected; when offline it shows the no-internet alert.
         */
        void onPlayVideoClick(View v) {
                    if (ConnectivityReceiver.isConnected()) {
                        playVideo();
                    } else {
                        Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);
                    }
        }

        private String
        getVideoUrl() {
            return videoUrl;
        }

        /**
         * First pauses and hides the video of any other current row, then takes the slot for this
         * row. A new URL is loaded, and onPrepared starts it later. With the same URL, a paused
         * video resumes from where it stopped and any other video restarts at zero. Because
         * isPaused belongs to the adapter, pausing row A and then playing row B, whose URL is
         * already loaded, resumes B and clears the flag.
         */
        private void playVideo() {
            //stopping previous video
            if (currentVideoViewHolder != null && currentVideoViewHolder != this) {
                currentVideoViewHolder.mTvVideoView.pause();
                currentVideoViewHolder.mPBVideo.setVisibility(View.INVISIBLE);
                if (currentVideoViewHolder.mTvVideoView.getVisibility() == View.VISIBLE) {
                    currentVideoViewHolder.mTvVideoView.setVisibility(View.INVISIBLE);
                }
                currentVideoViewHolder = null;
            }
            currentVideoViewHolder = this;
            // playing this video
            mIvPlayVideo.setVisibility(View.INVISIBLE);
            mTvVideoView.setVisibility(View.VISIBLE);
            mPBVideo.setVisibility(View.VISIBLE);
            // A changed URL means a fresh load. The prepared mark is reset, so the loader shows
            // until onPrepared sets the mark again.
            if (!getVideoUrl().equals(mTvVideoView.getVideoPath())) {
                mTvVideoView.setIsPrepared(false);
                mTvVideoView.setVideoPath(getVideoUrl());
                mTvVideoView.requestFocus();
            } else {
                // The loader stays visible only while the loaded video is still preparing.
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
         * Pauses rather than stopping, so the loaded video and its position stay in the view. The
         * row returns to its idle look and the slot is freed.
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
         * Stops playback once the play button or the loader is VISIBLE but entirely off screen.
         * isViewNotVisible reports only views that are VISIBLE, so while a video plays with both
         * of these views hidden, this check does not fire.
         */
        private void onScrolled(RecyclerView recyclerView) {
            if (isViewNotVisible(mIvPlayVideo, recyclerView) || isViewNotVisible(mPBVideo, recyclerView)) {
                stopVideo();
            }
        }
    }

    /**
     * getLocalVisibleRect uses the rectangle as output and overwrites the RecyclerView bounds
     * written into it, returning false when no part of the view is on screen. The result is true
     * only for a VISIBLE view with nothing showing.
     */
    private boolean isViewNotVisible(View view, RecyclerView recyclerView) {
        Rect scrollBounds = new Rect();
        recyclerView.getHitRect(scrollBounds);
        if (view.getVisibility() == View.VISIBLE && !view.getLocalVisibleRect(scrollBounds)) {
            return true;
        }
        return false;
    }

    /**
     * The YouTube player and thumbnail initialization callbacks are required by the interfaces but
     * do nothing; row thumbnails come from Util.showImage.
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


    /* **********************Scroll home while video is playing****************************** */

    public void onScrolled(RecyclerView recyclerView) {
        // The host must call this from its scroll listener. Only the current video row is checked,
        // because playVideo has paused every other row's video.
        if (currentVideoViewHolder != null) {
            currentVideoViewHolder.onScrolled(recyclerView);
        }
    }

    /* ********************** Set Custom Font ****************************** */

    public void setFontAwesomeText(View view) {
        // Loads the bundled icon font and hands it, together with the view, to
        // FontAwesomeManager.markAsIconContainer. This runs on every bind.
        Typeface font = FontAwesomeManager.getTypeface(getActivity(), "fonts/fontawesome-webfont.ttf");
        FontAwesomeManager.markAsIconContainer(view, font);
    }

    /**
     * Maps the post's favourite string onto the checkbox: "1" checks it, any other non-null value
     * unchecks it, and null changes nothing.
     */
    private void setFavStatus(HomePostEntity objPost, HomeViewHolder holder) {
        if (objPost.getFavourite() != null) {
            if (objPost.getFavourite().equals("1"))
                holder.mCbFav.setChecked(true);
            else
                holder.mCbFav.setChecked(false);
        }
    }

    /**
     * Starts YgkService with the bundle stored under the extra key "Post Bundle".
     */
    private void callYgkService(Bundle bundle) {
        Intent intent = new Intent(getActivity(), YgkService.class);
        intent.putExtra("Post Bundle", bundle);
        getActivity().startService(intent);
    }

    /* ****************************** MAKE POST FAVOURITE API ******************************  */

    private void makePostFavourite(final HomeViewHolder holder, final HomePostEntity objPost, final boolean isChecked, final int position) {
        // Sends the stored email, the news id, and "1" or "0" for the wanted state. Retrofit
        // delivers the callback on the Android main thread, so views can be touched there. A null
        // body, as for a non-success HTTP reply, goes to onFailure with the response message.
        // Status "1" keeps the new state, status "0" and failures restore the old one, and any
        // other status leaves the progress overlay showing.
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        Log.e("is check-->", String.valueOf(isChecked));
        Call<Favourite> call = apiService.setFavourite(pref.getString("email"), objPost.getNewsId(), isChecked ? "1" : "0");
        call.enqueue(new Callback<Favourite>() {
            @Override
            public void onResponse(Call<Favourite> call, Response<Favourite> response) {
                Favourite favourite = response.body();
                if (favourite == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // On the favourites screen, a confirmed change removes the row and announces it
                // with a local broadcast carrying the news id. On other screens, only the progress
                // overlay is hidden.
                if (favourite.getStatus().equals("1")) {
                    if (getActivity() instanceof Favourite_New_Activity) {
                        Log.e("fav3-->", "1");
                        removeItemFromList(objPost.getNewsId(), holder);
                        Intent intent = new Intent("favourite broad cast manager");
                        intent.putExtra("favourite post changed", true);
                        intent.putExtra("favourite post category name", objPost.getNewsId());
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        notifyDataSetChanged();
                    } else {
                        holder.mRLAdapterProgress.setVisibility(View.GONE);
                    }
                    Log.e("fav3-->", "2");
                } else if (favourite.getStatus().equals("0")) {
                    holder.mRLAdapterProgress.setVisibility(View.GONE);
                    // Only the data lists are set back; the checkbox keeps its toggled look until
                    // the row is bound again.
                    changeFavouriteStatus(objPost.getNewsId(), !isChecked);
                    Log.e("fav3-->", "3");
                }
            }

            @Override
            public void onFailure(Call<Favourite> call, Throwable t) {
                holder.mRLAdapterProgress.setVisibility(View.GONE);
                changeFavouriteStatus(objPost.getNewsId(), !isChecked);
                Log.e("fav4->", "4");
            }
        });
    }

    /**
     * Removes the first shown row with this news id and hides the holder's progress overlay.
     * notifyItemRangeChanged binds every later row again, so their listeners capture their new
     * positions. Example: removing index 2 of 6 leaves 5 rows and binds indexes 2 to 4 again. The
     * full list keeps the post, so a later filter can bring it back.
     */
    private synchronized void removeItemFromList(String mNewsId, HomeViewHolder holder) {
        if (listOfPostsFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (mNewsId.equals(listOfPostsFilter.get(i).getNewsId()) && listOfPostsFilter.size() > i) {
                    listOfPostsFilter.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, listOfPostsFilter.size() - i);
                    holder.mRLAdapterProgress.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }    private synchronized void removeItemFromList_formpost(String mNewsId, FormPostViewHolder holder) {
        // Form-post version of removeItemFromList. It matches on form id alone.
        if (listOfPostsFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (mNewsId.equals(listOfPostsFilter.get(i).getForm_id()) && listOfPostsFilter.size() > i) {
                    listOfPostsFilter.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, listOfPostsFilter.size() - i);
                    holder.RLAdapterProgress_form_post.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Sets "1" or "0" on every shown post with this news id and on the first matching post in the
     * full list. When the shown list is empty, neither list is changed. No row is notified, so the
     * change appears on the next bind.
     */
    private void changeFavouriteStatus(String mNewsId, boolean status) {
        String mStatus = status ? "1" : "0";
        if (listOfPostsFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (mNewsId.equals(listOfPostsFilter.get(i).getNewsId())) {
                    listOfPostsFilter.get(i).setFavourite(mStatus);
                }
            }

            for (int i = 0; i < listOfPosts.size(); i++) {
                if (mNewsId.equals(listOfPosts.get(i).getNewsId())) {
                    listOfPosts.get(i).setFavourite(mStatus);
                    break;
                }
            }
        }
    }    private void changeFavouriteStatus_formpost(String mNewsId, String mFormName, boolean status) {

        // Like changeFavouriteStatus, but a post matches only when both its form id and its club
        // name equal the arguments.
        String mStatus = status ? "1" : "0";
        if (listOfPostsFilter.size() > 0) {
            for (int i = 0; i < listOfPostsFilter.size(); i++) {
                if (mNewsId.equals(listOfPostsFilter.get(i).getForm_id()) && mFormName.equals(listOfPostsFilter.get(i).getClubName())) {
                    listOfPostsFilter.get(i).setFavourite(mStatus);
                }
            }

            for (int i = 0; i < listOfPosts.size(); i++) {
                if (mNewsId.equals(listOfPosts.get(i).getForm_id()) && mFormName.equals(listOfPosts.get(i).getClubName())) {
                    listOfPosts.get(i).setFavourite(mStatus);
                    break;
                }
            }
        }
    }

    /**
     * Same worker-thread pattern as filterList, but form_data posts are kept whatever the filter
     * holds.
     */
    public void filterHomeList(final ArrayList<String> listOfFilter) {
        new Thread(HomeAdapter$$Lambda$15.lambdaFactory$(this, listOfFilter)).start();
    }

    void onFilterHomeListDone() {
                        notifyDataSetChanged();
    }

    /**
     * Example: with filter ["Art"] and posts of category Art and Music plus a form_data post, the
     * Art post and the form_data post are kept. With an empty filter, only the form_data post is
     * kept.
     */
    void filterHomeListInBackground(ArrayList<String> listOfFilter) {
                final List<HomePostEntity> filtered = new ArrayList<>();
                if (listOfFilter.size() > 0) {
                    for (int i = 0; i < listOfPosts.size(); i++) {
                        if (listOfFilter.contains(listOfPosts.get(i).getPostCategory()) || "form_data".equals(listOfPosts.get(i).getPostType())) {
                            filtered.add(listOfPosts.get(i));
                        }
                    }
                }
                else{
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
                    HomeAdapter$$Lambda$24.lambdaFactory$(this).run();
                });
    }


    /**
     * The list holds news ids despite its name, and every post with one of those ids is set to not
     * favourite ("0"). Shown rows are notified one by one, while the full list is updated without
     * any notify. An empty list changes nothing.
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
     * Shares only the post's link, parsed into a Uri, through the Facebook ShareDialog.
     */
    private void shareFacebookPost(int position) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(listOfPostsFilter.get(position).getShareURL()))
                .build();
        ShareDialog.show(getActivity(), content);
    }

    /**
     * Hands the title, content, share URL and an image URL to the host's sharePinterest, with this
     * adapter as the PinterestCallback argument. The host must be a BaseActivity.
     */
    private void sharePinterestPost(int position) {
        ((BaseActivity) getActivity()).sharePinterest(listOfPostsFilter.get(position).getPostTitle(), listOfPostsFilter.get(position).getContent(),
                listOfPostsFilter.get(position).getShareURL(), this, getPostImage(position));
    }

    /**
     * Image posts (flag "1") use their own image through Util.getImageUrl; every other flag gets a
     * fixed fallback image URL.
     */
    private String getPostImage(int position) {
        String imageUrl;
        switch (listOfPostsFilter.get(position).getFlag()) {
            case "1":
                imageUrl = Util.getImageUrl(listOfPostsFilter.get(position).getImage());
                break;

            default:
                imageUrl = "http://media-desk.example//denver//upload//dec.jpg";
                break;
        }
        return imageUrl;
    }

    /**
     * Builds a tweet composer with the post's share URL. A malformed URL is only logged, and
     * nothing is shown.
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
     * Email share that puts an attachment Uri in EXTRA_STREAM, the app name in the subject and the
     * message in the body, offered through a chooser.
     */
    private void shareEmailPost(String message, Uri u) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("images/*");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"Email address"});
        // The subject of the email
        email.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.app_name));
        // The content of the email
        email.putExtra(Intent.EXTRA_TEXT, message);
        // Any attachment

        email.putExtra(Intent.EXTRA_STREAM, u);
        // Send it off to the Activity-Chooser
        getActivity().startActivity(Intent.createChooser(email, "Choose an Email client :"));
    }
    /**
     * Text-only email share: the message becomes the body and the app name the subject.
     */
    private void shareEmailPostt(String message) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/html");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"Email address"});
        // The subject of the email
        email.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.app_name));
        // The content of the email
        email.putExtra(Intent.EXTRA_TEXT, message);

        // Send it off to the Activity-Chooser
        getActivity().startActivity(Intent.createChooser(email, "Choose an Email client :"));
    }



    /**
     * Returns the post's media address by flag: the image URL for "1", the video for "2", the page
     * URL for "3", and a fixed fallback address for anything else.
     */
    private String getContentURL(int position) {
        String imageUrl;
        switch (listOfPostsFilter.get(position).getFlag()) {
            case "1":
                imageUrl = Util.getImageUrl(listOfPostsFilter.get(position).getImage());
                break;
            case "2":
                imageUrl = listOfPostsFilter.get(position).getVideo().toString();
                break;
            case "3":
                imageUrl = listOfPostsFilter.get(position).getUrl().toString();
                break;
            default:
                imageUrl = "http://activities.example/";
                break;
        }
        return imageUrl;
    }

    /**
     * Passes the post as a Parcelable under "home entity" and asks the host BaseActivity to add a
     * PostDetailFragment with it.
     */
    private void showPostDescription(HomePostEntity obj) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("home entity", obj);
        ((BaseActivity) getActivity()).addFragment(new PostDetailFragment(), bundle);
    }

    /**
     * Removes the row from the shown list only; the full list keeps the post.
     */
    private void removePost(int position, boolean status) {
        listOfPostsFilter.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Sets the favourite flag of one shown row and binds only that row again.
     */
    public void changePostStatus(int position, boolean status) {
        String mStatus = status ? "1" : "0";
        listOfPostsFilter.get(position).setFavourite(mStatus);
        notifyItemChanged(position);
    }

    /**
     * Scales the bitmap to exactly the given size, so the aspect ratio can change. Example:
     * 200×100 to 100×100 uses factors 0.5 and 1.0. The source bitmap is recycled, so callers must
     * not use bm afterwards. A filter value of false means no smoothing is applied.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        bm.recycle();
        return resizedBitmap;
    }

    /**
     * Binds one form post: favourite box, photo, texts, the section label from the club name,
     * read-more, the share and favourite listeners, and the ad slot.
     */
    public void formPost(final FormPostViewHolder holder, int position) {
        if (listOfPostsFilter.isEmpty()){
            Toast.makeText(getActivity(),"Post not availeble",Toast.LENGTH_SHORT).show();
        }

        final HomePostEntity objPost = listOfPostsFilter.get(position);

        setFavStatusFormPost(objPost, holder);

        // A missing photo URL sets the launcher icon directly, replacing whatever image the
        // recycled view showed. dontAnimate skips Glide's fade-in.
        if (objPost.getPhotoURL() != null) {
            Log.i("URL present Posi",""+position);
            Glide
                    .with(getActivity().getApplicationContext())
                    .load(listOfPostsFilter.get (position).getPhotoURL())
                    .placeholder(R.drawable.ic_launcher)
                                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                      .dontAnimate()
                    .into(holder.ivPostImage);
        } else {
            Log.i("URL not present Posi",""+position);
            holder.ivPostImage.setImageResource(R.drawable.ic_launcher);

        }


        // checkIfDataAvailable hides each text view whose value is empty instead of showing a
        // blank line.
        checkIfDataAvailable(objPost.getCampTitle(), holder.tvTitle);
        checkIfDataAvailable(objPost.getOrganisationName(), holder.tvClubName);


        // Turns the club name into a section label. OrganisationName is a field kept between
        // binds, so a null or unlisted club name shows the label that the previous form row set,
        // or an empty text before any label was set. Example: an Events row followed by a row with
        // a null club name shows "Events" on both.
        if(objPost.getClubName()!=null)
        if(objPost.getClubName().equals("After_School")){
            OrganisationName = "After School Activities";
        }
        else if(objPost.getClubName().equals("Events")){
            OrganisationName = "Events";
        }
        else if(objPost.getClubName().equals("Summer_Camps")){
            OrganisationName = "Summer Camps";
        } else if(objPost.getClubName().equals("School_Days_Off")){
            OrganisationName = "School Days Off Camps";
        } else if(objPost.getClubName().equals("Clubs")){
            OrganisationName = "Clubs";
        } else if(objPost.getClubName().equals("Preschool")){
            OrganisationName = "Preschool";
        }


        holder.tvOrganisationName.setText(OrganisationName);

            // The prefix means the text passed is never null or empty, so the website line is
            // always shown; a null URL prints as "Web Url:null".
            checkIfDataAvailable("Web Url:" + objPost.getWebsiteURL(), holder.tvWebsite);
            checkIfDataAvailable(objPost.getCampLocation(), holder.tvCampLocation);
            checkIfDataAvailable(objPost.getCampInfo(), holder.tvCampInfo);
        checkIfDataAvailable(objPost.getPostCategory(), holder.text_view_form_subcategory);

            // Read-more opens the detail screen chosen from the club name.
            holder.tvDescriptionReadMore.setOnClickListener(HomeAdapter$$Lambda$16.lambdaFactory$(this, objPost));


        // Applies the icon font to the form row so its share glyphs render as icons.
        setFontAwesomeText(holder.TransitionsContainer_formpost);
        holder.TvShare_formpost.setOnClickListener(HomeAdapter$$Lambda$17.lambdaFactory$(holder));
        holder.TvFacebookShare_formpost.setOnClickListener(HomeAdapter$$Lambda$18.lambdaFactory$(this, position));


        // The favourite listener captures the holder, post and bind-time position, as on editor
        // rows.
        holder.CbFavformpost.setOnClickListener(HomeAdapter$$Lambda$19.lambdaFactory$(this, holder, objPost, position));




            // TvPinterestShare, TvTwitterShare, TvMailShare and TvTextShare look up the same view
            // ids as the _formpost fields, so these listeners sit on the visible share buttons.
            holder.TvPinterestShare.setOnClickListener(HomeAdapter$$Lambda$20.lambdaFactory$(this, position));

            holder.TvTwitterShare.setOnClickListener(HomeAdapter$$Lambda$21.lambdaFactory$(this, position));

            holder.TvMailShare.setOnClickListener(HomeAdapter$$Lambda$22.lambdaFactory$(this, objPost));

        holder.TvTextShare.setOnClickListener(HomeAdapter$$Lambda$23.lambdaFactory$(this, objPost));
        // Same every-third-position ad rule as editor rows, counted in the same shown list, so
        // both row types share one sequence.
        if (position % 3 == 0) {
            holder.adlay.setVisibility(View.VISIBLE);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            holder.mPublisherAdView.loadAd(adRequest);
            Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                    R.anim.slide_out_up);
            holder.adlay.startAnimation(slide_up);
        } else {
            holder.adlay.setVisibility(View.GONE);
        }

    }

    /**
     * Each known club name opens its own read-more activity, with the club name under "form_name"
     * and the form id under "form_id". A null or unlisted club name does nothing.
     */
    void onFormReadMoreClick(HomePostEntity objPost, View v) {

                    if (objPost.getClubName() != null) {

                        if (objPost.getClubName().equals("After_School")) {

                            Intent intent = new Intent(getActivity(),Read_More_Activity.class);
                            intent.putExtra("form_name",objPost.getClubName());
                            intent.putExtra("form_id",objPost.getForm_id());
                            getActivity().startActivity(intent);

                        }
                        else if (objPost.getClubName().equals("Events")) {
                            Intent intent = new Intent(getActivity(),EventsReadMoreActivity.class);
                            intent.putExtra("form_name",objPost.getClubName());
                            intent.putExtra("form_id",objPost.getForm_id());
                            getActivity().startActivity(intent);
                        }

                        else if (objPost.getClubName().equals("Summer_Camps")) {
                            Intent intent = new Intent(getActivity(),Summer_Camps_ReadMore.class);
                            intent.putExtra("form_name",objPost.getClubName());
                            intent.putExtra("form_id",objPost.getForm_id());
                            getActivity().startActivity(intent);
                        }
                        else if (objPost.getClubName().equals("School_Days_Off")) {
                            Intent intent = new Intent(getActivity(),Schol_Days_Readmore.class);
                            intent.putExtra("form_name",objPost.getClubName());
                            intent.putExtra("form_id",objPost.getForm_id());
                            getActivity().startActivity(intent);
                        }

                        else if (objPost.getClubName().equals("Clubs")) {
                            Intent intent = new Intent(getActivity(),Club_ReadMore_Activity.class);
                            intent.putExtra("form_name",objPost.getClubName());
                            intent.putExtra("form_id",objPost.getForm_id());
                            getActivity().startActivity(intent);
                        }
                        else if (objPost.getClubName().equals("Preschool")) {
                            Intent intent = new Intent(getActivity(),Preeschool_readmore_Activity.class);
                            intent.putExtra("form_name",objPost.getClubName());
                            intent.putExtra("form_id",objPost.getForm_id());
                            getActivity().startActivity(intent);
                        }
                    }
    }

    /**
     * Same animated share-panel toggle as onShareClick, for the form layout.
     */
    static void onFormShareClick(FormPostViewHolder holder, View v) {
                TransitionManager.beginDelayedTransition(holder.TransitionsContainer_formpost);
                if (holder.LlShare_formpost.getVisibility() != View.VISIBLE) {
                    holder.LlShare_formpost.setVisibility(View.VISIBLE);
                } else {
                    holder.LlShare_formpost.setVisibility(View.GONE);
                }
    }

    void onFormFacebookShareClick(int position, View v) {
                if (ConnectivityReceiver.isConnected()) {
                    shareFacebookPost(position);
                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);
                }
    }

    /**
     * Like onFavouriteClick for form posts, with one difference. On the favourites screen, an
     * unchecked box sends the request but leaves the local lists unchanged until the reply. A
     * checked box there, and any click on other screens, updates the lists at once. When offline,
     * the box is reset from the stored flag.
     */
    void onFormFavouriteClick(FormPostViewHolder holder, HomePostEntity objPost, int position, View v) {

                if (ConnectivityReceiver.isConnected()) {
                    holder.RLAdapterProgress_form_post.setVisibility(View.VISIBLE);
                    if (getActivity() instanceof Favourite_New_Activity) {
                        if (!holder.CbFavformpost.isChecked()) {
                            Log.e("cb fav", "11");
                            makeFormPostFavourite(holder, objPost, holder.CbFavformpost.isChecked(), position);
                        } else {
                            makeFormPostFavourite(holder, objPost, holder.CbFavformpost.isChecked(), position);
                            Log.e("cb fav", "113");
                            changeFavouriteStatus_formpost(objPost.getForm_id(), objPost.getClubName(), holder.CbFavformpost.isChecked());
                        }
                    }
                    else{
                        makeFormPostFavourite(holder, objPost, holder.CbFavformpost.isChecked(), position);
                        Log.e("cb fav", "113");
                        changeFavouriteStatus_formpost(objPost.getForm_id(), objPost.getClubName(), holder.CbFavformpost.isChecked());
                    }

                } else {
                    Util.showAlertDialog(getActivity(), getActivity().getResources().getString(R.string.error_no_internet), HomeAdapter.this);
                    setFavStatusFormPost(objPost, holder);
                }

    }

    void onFormPinterestShareClick(int position, View v) {
                    if (ConnectivityReceiver.isConnected()) {
                        sharePinterestPost(position);
                    } else {
                        Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);
                    }
    }

    void onFormTwitterShareClick(int position, View v) {
                    if (ConnectivityReceiver.isConnected()) {
                        shareTwitterPost(position);
                    } else {
                        Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);
                    }
    }

    /**
     * With a photo, the email chooser opens only once Picasso has loaded the image, which is then
     * saved to a file and attached. Without a photo, the text goes alone. A failed photo load
     * opens nothing.
     */
    void onFormMailShareClick(HomePostEntity objPost, View v) {
                    if (ConnectivityReceiver.isConnected()) {


                        // The message is the sharing text, a store link, then the title, the club
                        // name with underscores turned into spaces, and the category.
                        // A null club name leaves that line empty.
                        String mEmailMessage = getActivity().getString(R.string.sharing_email);
                        mEmailMessage = mEmailMessage + "\n\nhttps://play.google.com/store/apps/details?id=com.taltetro.yougokid&hl=en";

                        mEmailMessage = mEmailMessage + "\n\n" + objPost.getCampTitle();
                        mEmailMessage = mEmailMessage + "\n" + (objPost.getClubName() == null ? "" : objPost.getClubName().replace('_', ' '));
                        mEmailMessage = mEmailMessage + "\n" + objPost.getPostCategory();

                        final String finalMEmailMessage = mEmailMessage;
                        if (objPost.getPhotoURL() != null) {
                            // Assigning the target to the field keeps it reachable until Picasso
                            // delivers; a newer share replaces the previous target.
                            Picasso.with(getActivity())
                                    .load(objPost.getPhotoURL())
                                    .into(shareTarget = new Target() {
                                        @RequiresApi(api = Build.VERSION_CODES.N)
                                        @Override
                                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                            // Share the loaded image together with the message
                                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                                            i.setType("image/*");
                                            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"Email address"});
                                            // The subject of the email
                                            i.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.app_name));
                                            // The content of the email
                                            i.putExtra(Intent.EXTRA_TEXT, finalMEmailMessage);
                                            // getLocalBitmapUri returns null when the file cannot
                                            // be written, and the extra then carries null.
                                            i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));

                                            getActivity().startActivity(Intent.createChooser(i, "Share Image"));
                                        }

                                        @Override
                                        public void onBitmapFailed(Drawable errorDrawable) {
                                        }

                                        @Override
                                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                                        }
                                    });
                        } else {


                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("image/*");
                            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"Email address"});
                            // The subject of the email
                            i.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.app_name));
                            // The content of the email
                            i.putExtra(Intent.EXTRA_TEXT, finalMEmailMessage);


                            getActivity().startActivity(Intent.createChooser(i, "Share Image"));

                        }

                    } else {
                        Util.showAlertDialog(getActivity(), getActivity().getString(R.string.error_no_internet), HomeAdapter.this);

                    }
    }

    /**
     * Text share built from a fixed message plus the title, the club name with underscores turned
     * into spaces, and the category. A photo URL is parsed straight into EXTRA_STREAM as a remote
     * address. A missing target app is caught and logged, and all rows are bound again afterwards.
     */
    void onFormTextShareClick(HomePostEntity objPost, View v) {
                String mSMSMessage = "I found this great activity on the You Go Kid app.  Download the You Go Kid app to see more \n http://activities.example  \n\n" + objPost.getCampTitle() + "\n" + (objPost.getClubName() == null ? "" : objPost.getClubName().replace('_', ' ')) + "\n" + objPost.getPostCategory();
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    if (objPost.getPhotoURL() != null){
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
         * Holder for form posts. Like HomeViewHolder, it loads an ad and slides its banner in as
         * soon as it is created, and its cross hides the banner until a later bind.
         */
        public class FormPostViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvClubName, tvOrganisationName, tvWebsite, tvRegistrationLInk, tvCampLocation, tvCampInfo, tvDate, tvDescriptionReadMore;
        public ImageView ivPostImage;
        public RelativeLayout rlContainer, RLAdapterProgress_form_post;

        /**
         * The favourite box of form rows; setFavStatusFormPost sets its state on each bind.
         */
        CheckBox CbFavformpost;
        public TextView TvShare_formpost, text_view_form_subcategory;
        TextView TvFacebookShare, TvTwitterShare, TvPinterestShare, TvMailShare, TvTextShare;
        public TextView TvFacebookShare_formpost;
        public TextView TvTwitterShare_formpost;
        public TextView TvPinterestShare_formpost;
        public TextView TvMailShare_formpost;
        LinearLayout LlShare_formpost;
        ViewGroup TransitionsContainer_formpost;


        RelativeLayout adlay;
        PublisherAdView mPublisherAdView;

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

            adlay=(RelativeLayout)view.findViewById(R.id.publishadlay);


            ImageView cross=(ImageView)view.findViewById(R.id.cross);
            mPublisherAdView = (PublisherAdView) view.findViewById(R.id. publisherAdView);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mPublisherAdView.loadAd(adRequest);
            Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                    R.anim.slide_in_up);
            adlay.startAnimation(slide_up);
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Animation slide_up = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                            R.anim.slide_out_up);
                    adlay.startAnimation(slide_up);
                    adlay.setVisibility(View.GONE);

                }
            });


        }
    }

    /**
     * Hides the text view when Util.isStringEmpty reports the value as empty; otherwise shows the
     * view with the value.
     */
    private void checkIfDataAvailable(String message, TextView tvTemp) {
        if (Util.isStringEmpty(message))
            tvTemp.setVisibility(View.GONE);
        else {
            tvTemp.setVisibility(View.VISIBLE);

            tvTemp.setText(message);
        }


    }
    /**
     * Last section label written by formPost, shared by all form rows.
     */
    String OrganisationName = "";

    /**
     * Same rule as setFavStatus, for the form checkbox: "1" checks it, any other non-null value
     * unchecks it, and null leaves it as it was.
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
     * Sends the stored email, the form id, the club name, and "1" or "0". A null body counts as a
     * failure. Status "1" on the favourites screen removes the row by form id and broadcasts the
     * form id; elsewhere it hides the overlay. Status "0" and failures hide the overlay and
     * restore the old local state, and any other status leaves the overlay showing.
     */
    private void makeFormPostFavourite(final FormPostViewHolder holder, final HomePostEntity objPost, final boolean isChecked, final int position) {
        Log.e("fav1-->", "1");

        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        Call<Favourite> call = apiService.setFavouriteForm(pref.getString("email"), objPost.getForm_id(), objPost.getClubName(), isChecked ? "1" : "0");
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

                        removeItemFromList_formpost(objPost.getForm_id(), holder);
                        Intent intent = new Intent("favourite broad cast manager");
                        intent.putExtra("favourite post changed", true);
                        intent.putExtra("favourite post category name", objPost.getForm_id());
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        Log.e("fav 25343-->", "2");
                    } else {
                        holder.RLAdapterProgress_form_post.setVisibility(View.GONE);
                    }

                    Log.e("fav 3-->", "3");
                } else if (favourite.getStatus().equals("0")) {
                    holder.RLAdapterProgress_form_post.setVisibility(View.GONE);
                    changeFavouriteStatus_formpost(objPost.getForm_id(), objPost.getClubName(), !isChecked);
                    Log.e("fav 4-->", "4");

                }
            }

            @Override
            public void onFailure(Call<Favourite> call, Throwable t) {
                holder.RLAdapterProgress_form_post.setVisibility(View.GONE);
                changeFavouriteStatus_formpost(objPost.getForm_id(), objPost.getClubName(), !isChecked);
            }
        });
    }


    // This Method is used to Replace the _ with Space and Convert String into LowerCase
    public String replaceString(String mText) {
        // Example: "Summer_Camps" becomes "summer camps". replaceAll takes a regular expression,
        // but an underscore has no special meaning in one.
        String result = mText.replaceAll("_", " ");
        result = result.toLowerCase();
        return result;
    }

    /**
     * Blocking network read that must run off the main thread, where Android throws
     * NetworkOnMainThreadException. An IOException yields null.
     */
    public static Bitmap getBitmapFromURL(String src) {
        Bitmap bitmap;
        try {
            URL url = new URL("http://....");
            bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
            Log.e("width", String.valueOf(bitmap.getWidth()));
        } catch (IOException e) {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Saves the bitmap as a PNG in the app's external Pictures folder and returns a file Uri, or
     * null when writing fails. PNG is lossless, so the quality value of 90 is ignored. The time in
     * milliseconds in the file name gives each share a new file.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file =  new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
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
