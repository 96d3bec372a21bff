/*
 * A LinearLayout that inflates footer_tab into itself and styles it from XML attributes. These set
 * the label text and the background resource, and show the icon only when the visibility attribute
 * is 1. All of this happens in init, which only the attribute-taking constructors call.
 */
package com.taltetro.yougokid.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taltetro.yougokid.R;

public class FooterTab extends LinearLayout {

    private String mText;
    private int mIconResource;
    private int mColor;
    /**
     * The -1 default stays when the attribute is absent, which leaves the icon at the visibility
     * the layout gives it.
     */
    private int mVisibility = -1;

    /**
     * Fully qualified because, in this package, the simple name TextView means the empty
     * customView.TextView class.
     */
    private android.widget.TextView tvText;
    private ImageView ivIcon;
    private RelativeLayout rlContainer;

    /**
     * Calls no init, so no layout is inflated and the child view fields stay null.
     */
    public FooterTab(Context context) {
        super(context);
    }

    public FooterTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FooterTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.footer_tab, this, true);

        // Children cannot take focus, so the tab takes focus as one unit.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        tvText = (android.widget.TextView) findViewById(R.id.footer_tab_text);
        ivIcon = (ImageView) findViewById(R.id.footer_tab_image);
        rlContainer = (RelativeLayout) findViewById(R.id.footer_tab_background);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FooterTab, 0, 0);

        // Indices into the FooterTab styleable: 3 = text, 0 = icon, 2 = color, 1 = visibility
        try {
            mText = a.getString(R.styleable.FooterTab_footerText);
            mIconResource = a.getResourceId(R.styleable.FooterTab_footerIcon, 0);
            mColor = a.getResourceId(R.styleable.FooterTab_footerTabColor, 0);
            mVisibility = a.getInteger(R.styleable.FooterTab_footerIconVisibility, mVisibility);
        } finally {
            // In a finally block so the TypedArray is returned for reuse even if a read throws.
            a.recycle();
        }

        tvText.setText(mText);
        // With no color attribute, mColor is 0, and passing 0 removes the background.
        rlContainer.setBackgroundResource(mColor);

        if (mVisibility == 1) {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(mIconResource);
        }
    }
}
