/*
 * Pairs a font cache with a view-tree walk: getTypeface returns the Typeface for an asset path,
 * loading it on first request, and markAsIconContainer sets that face on every TextView reached
 * from a root view.
 */
package com.taltetro.yougokid.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads icon fonts from the assets and applies them to the text views of a view tree.
 */
public class FontAwesomeManager {

    // Typefaces by asset path, so each font file is read once.
    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    public static Typeface getTypeface(Context context, String font) {
        Typeface typeface = TYPEFACES.get(font);
        // A miss loads the asset; if createFromAsset throws for a missing font, nothing is cached
        // and the next call tries again.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), font);
            TYPEFACES.put(font, typeface);
        }
        return typeface;
    }

    /**
     * Sets the typeface on the view if it is a TextView, and on every TextView inside it.
     */
    public static void markAsIconContainer(View v, Typeface typeface) {
        // A ViewGroup is only recursed into, not styled itself, so TextViews at any nesting depth
        // are reached.
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                markAsIconContainer(vg.getChildAt(i), typeface);
            }
        } else if (v instanceof android.widget.TextView) {
            ((android.widget.TextView) v).setTypeface(typeface);
        }
    }
}
