/*
 * Adds nothing to AppCompatTextView: each constructor passes straight through, and the
 * two-argument one is the one the layout inflater calls.
 */
package com.taltetro.yougokid.customView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view, usable from XML.
 */
public class YGKText extends AppCompatTextView {

    public YGKText(Context context) {
        super(context);
    }

    public YGKText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YGKText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
