/*
 * Binds SelectTimeZoneActivity's view fields to views in its layout. The constructor looks up each
 * id in source and assigns the typed view to the matching field, and unbind nulls the same six
 * fields so the activity stops holding them.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class SelectTimeZoneActivity_ViewBinding implements Unbinder {
    public SelectTimeZoneActivity target;

    /**
     * findRequiredViewAsType fails when an id is absent or the view has a different type, and the
     * field description names the field in that error.
     */
    public SelectTimeZoneActivity_ViewBinding(SelectTimeZoneActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", LinearLayout.class);
        target.mSearch=Utils.findRequiredViewAsType(source, R.id.search_title, "field 'mSearch'", ImageView.class);
        target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mSearchContent'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.title, "field 'title'", TextView.class);

    }

    @Override
    public void unbind() {
        SelectTimeZoneActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mSearch=null;
        target.mSearchContent=null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.title = null;
    }
}
