/*
 * Wraps VideoView with two pieces of caller state: the path is captured on its way to super, and
 * the prepared flag is only stored and returned, never set by the view itself.
 */
package com.taltetro.yougokid.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view of the feeds. VideoView plays the path (a start() before preparation plays once
 * ready); this adds the last path set and a prepared flag the callers keep for their loader.
 */
public class YGKTextureView extends VideoView {

    private String mVideoPath;
    /**
     * Stays false until a caller passes true, and is not reset by a new setVideoPath.
     */
    private boolean mIsPrepared;

    public YGKTextureView(Context context) {
        super(context);
    }

    public YGKTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YGKTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVideoPath(String path) {
        // Kept as given, since VideoView offers no getter for the path it received.
        mVideoPath = path;
        super.setVideoPath(path);
    }

    /**
     * The last path given to setVideoPath, or null before the first one.
     */
    public String getVideoPath() {
        return mVideoPath;
    }

    public void setIsPrepared(boolean isPrepared) {
        mIsPrepared = isPrepared;
    }

    public boolean isPrepared() {
        return mIsPrepared;
    }
}
