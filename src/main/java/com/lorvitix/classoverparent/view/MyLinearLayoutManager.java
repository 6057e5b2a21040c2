/*
 * Linear layout manager that passes its orientation and reverse flag to LinearLayoutManager and
 * adds nothing else.
 */
package com.lorvitix.classoverparent.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The list layout of the messages screen.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
