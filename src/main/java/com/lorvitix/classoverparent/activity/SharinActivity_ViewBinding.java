/*
 * Copies five views from the SharinActivity layout into the activity's fields by id: the back
 * button, list, refresh container, credit text and empty-state text. A missing or mistyped view
 * makes the lookup fail. unbind nulls the same five fields and throws if the binding was already
 * cleared.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class SharinActivity_ViewBinding implements Unbinder {
  public SharinActivity target;

  public SharinActivity_ViewBinding(SharinActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.no_screenshot = Utils.findRequiredViewAsType(source, R.id.no_screenshot, "field 'no_screenshot'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of running twice.
    SharinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.credit_title = null;
    target.no_screenshot = null;
  }
}
