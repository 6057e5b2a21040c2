/*
 * Text view that takes FontView's typeface and then turns it bold.
 */
package com.lorvitix.classoverparent.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * FontView in bold.
 */
public class FontBoldView extends FontView {

    public FontBoldView(Context context) {
        // Every constructor chains to the three-argument one, so bold is set however the view is
        // made.
        this(context, null);
    }

    public FontBoldView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontBoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getTypeface() is the font FontView just set; bold is faked if that font has no bold
        // variant.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
