/*
 * Binds HomeSearchActivity's avatar, name, list, count and refresh views, and routes clicks on the
 * back and menu views to onBackClick and onMenuClick. The clicked views are kept in fields so
 * unbind can detach their listeners. unbind then nulls every bound field and view reference.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
    public HomeSearchActivity target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    public View backView;
    public View menuView;

    public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
        this.target = target;

        target.head_portrait = Utils.findRequiredViewAsType(
                source, R.id.head_portrait, "field 'head_portrait'", ImageView.class);
        target.student_name = Utils.findRequiredViewAsType(
                source, R.id.student_name, "field 'student_name'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls the
        // target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu, "method 'onMenuClick'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomeSearchActivity target = this.target;
        // Nulling target first makes a second unbind throw rather than touch fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head_portrait = null;
        target.student_name = null;
        target.rv_list = null;
        target.tv_num = null;
        target.sr_layout = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
