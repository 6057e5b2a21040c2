/*
 * Binds the views CompletedLessonsFragment uses for its hint text, lesson list, pull-to-refresh
 * container, content area and refresh header, and clears them again on unbind.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Provides unbinding from the view fields for {@link CompletedLessonsFragment}.
 */
public class CompletedLessonsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which makes a second unbind throw.
   */
  public CompletedLessonsFragment target;

  /**
   * Every lookup is required: a missing view or one of the wrong type makes construction throw.
   * The fragment can therefore treat these fields as non-null until unbind.
   */
  public CompletedLessonsFragment_ViewBinding(CompletedLessonsFragment target, View source) {
    this.target = target;

    target.mHint = Utils.findRequiredViewAsType(source, 2131296723, "field 'mHint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297218, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297221, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.normal_view = Utils.findRequiredViewAsType(source, 2131297111, "field 'normal_view'", RelativeLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, 2131297575, "field 'mClassicsHeader'", ClassicsHeader.class);
  }

  @Override
  public void unbind() {
    // The reference is taken and cleared before the fields, so only the first call nulls the
    // fragment's views.
    CompletedLessonsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHint = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.normal_view = null;
    target.mClassicsHeader = null;
  }
}
