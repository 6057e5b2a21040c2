/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader): a
 * text header that SmartRefreshLayout shows while it refreshes, with the last-update line; only the
 * members this app calls.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    protected boolean mEnableLastTime = true;
    protected CharSequence mLastUpdateText = "";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        updateText();
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        updateText();
        return this;
    }

    public ClassicsHeader setLastUpdateText(CharSequence text) {
        mLastUpdateText = text;
        updateText();
        return this;
    }

    private void updateText() {
        setText(mEnableLastTime && mLastUpdateText.length() > 0 ? "Refreshing...\n" + mLastUpdateText : "Refreshing...");
    }
}
