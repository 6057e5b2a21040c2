/*
 * Connects NewLessonFragment's view fields to views in an inflated layout and clears them again.
 * The constructor looks up each view by ID in source and assigns it to the fragment; unbind nulls
 * the same fields and drops the target, so a second call throws.
 */
package com.lorvitix.classoverparent.fragment;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lorvitix.classoverparent.R;

public class NewLessonFragment_ViewBinding implements Unbinder {
    public NewLessonFragment target;

    public NewLessonFragment_ViewBinding(NewLessonFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the ID is absent from the layout or the view has another
        // type; the quoted field name goes into that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.notification = Utils.findRequiredViewAsType(source, R.id.main_notification, "field 'notification'", ImageView.class);
        target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    }

    @Override
    public void unbind() {
        NewLessonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.banner = null;
        target.notification = null;
        target.credit_title = null;
    }
}
