/*
 * Connects PurchaseLessonActivity to its layout: the constructor looks up six views in source by
 * id and assigns them to the activity's public fields, and unbind clears those fields again.
 * Utils.findRequiredViewAsType throws when a view is absent or has another type, so a layout that
 * loses one of these ids fails at bind time.
 */
package com.lorvitix.classoverparent.activity;

import com.lorvitix.classoverparent.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PurchaseLessonActivity_ViewBinding implements Unbinder {
    public PurchaseLessonActivity target;

    public PurchaseLessonActivity_ViewBinding(PurchaseLessonActivity target, View source) {
        // Kept so that unbind can later null the same fields.
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.img, "field 'img'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.title_level = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.title_level, "field 'title_level'", TextView.class);
        target.next = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.next, "field 'next'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.back, "field 'back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseLessonActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.title = null;
        target.title_level = null;
        target.next = null;
        target.mRecyclerView = null;
        target.back = null;
    }
}
