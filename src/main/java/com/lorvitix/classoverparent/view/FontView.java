/*
 * Text view whose constructors all end in the three-argument one, which loads the typeface from
 * the app's assets.
 */
package com.lorvitix.classoverparent.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the app's font, assets/fonts/Sofia Pro Medium Az.otf.
 */
public class FontView extends AppCompatTextView {

    public FontView(Context context) {
        this(context, null);
    }

    public FontView(Context context, AttributeSet attrs) {
        // Uses the platform textViewStyle as the default style, the same one a plain TextView
        // uses.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The font file is read again for each new view; if it is missing from assets,
        // createFromAsset throws.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Sofia Pro Medium Az.otf"));
    }
}
