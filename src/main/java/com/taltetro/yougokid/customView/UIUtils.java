/*
 * Static helpers for view size, all in pixels.
 */
package com.taltetro.yougokid.customView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View size helpers.
 */
public class UIUtils {

    /**
     * Sets the view's layout width and height in pixels.
     */
    public static void resizeView(View view, int width, int height) {
        // The view must already have layout params, from inflation or addView; setLayoutParams
        // then requests a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static int getScreenWidth(Context context) {
        // Reads the current display metrics, so the width follows the orientation in use.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
