/*
 * Subclasses supply onDrawableTouch; onTouch reads the end drawable from index 2 of
 * getCompoundDrawables (left, top, right, bottom) and forwards only a press that lands on it.
 */
package com.taltetro.yougokid.customView;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener that reports a press on the right-hand compound drawable of a TextView
 * (e.g. an icon inside an EditText). Other touches are left to the view.
 */
public abstract class RightDrawableOnTouchListener implements View.OnTouchListener {

    private final TextView view;

    public RightDrawableOnTouchListener(TextView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Read at touch time, so a drawable set or resolved after construction is found too.
        Drawable drawable = view.getCompoundDrawables()[2];
        // Only ACTION_DOWN is tested; the MOVE and UP events that follow return false here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null) {
            // The hit strip ends at the inner right edge: width 400, right padding 20 and a 48 px
            // drawable give x from 332 to 380.
            int right = view.getWidth() - view.getPaddingRight();
            int left = right - drawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // Its result becomes onTouch's, so true consumes the press.
                return onDrawableTouch(event);
            }
        }
        return false;
    }

    public abstract boolean onDrawableTouch(MotionEvent event);
}
