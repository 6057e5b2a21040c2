/*
 * Wires a CoursePublicFragment to its layout. The constructor finds the list, the refresh layout
 * and the no_lesson text in the inflated view and stores them in the fragment's fields. unbind
 * sets the three fields to null and can run only once.
 */
package com.lorvitix.classoverparent.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class CoursePublicFragment_ViewBinding implements Unbinder {
  public CoursePublicFragment target;

  public CoursePublicFragment_ViewBinding(CoursePublicFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each lookup is required, so the layout must hold a TextView with the id no_lesson.
    target.no_lesson = Utils.findRequiredViewAsType(source, R.id.no_lesson, "field 'no_lesson'", TextView.class);
  }

  @Override
  public void unbind() {
    CoursePublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.no_lesson = null;
  }
}
