/*
 * Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar.SimpleRatingBar): a row of five
 * stars; tapping the n-th star sets the rating to n. Only the members this app calls.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Always five stars drawn as text, with XML attributes ignored, and each star wholly filled or
 * empty by the rounded rating (3.5 shows four); the library reads its star count from attributes
 * and can fill a star in part.
 */
public class SimpleRatingBar extends LinearLayout {
    private static final int NUMBER_OF_STARS = 5;
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= NUMBER_OF_STARS; i++) {
            final int star = i;
            TextView tv = new TextView(context);
            tv.setTextSize(28);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFFFFB300);
            tv.setOnClickListener(v -> setRating(star, true));
            addView(tv);
        }
        setRating(0, false);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(NUMBER_OF_STARS, rating));
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            ((TextView) getChildAt(i)).setText(i < Math.round(this.rating) ? "\u2605" : "\u2606");
        }
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, fromUser);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }
}
