/*
 * Connects CompletedLessonActivity's view fields to a layout: the constructor looks up each id in
 * source and assigns the typed view, and unbind() sets the same fields back to null.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has a different type, so
 * the layout and the field types must agree.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class CompletedLessonActivity_ViewBinding implements Unbinder {
  public CompletedLessonActivity target;

  public CompletedLessonActivity_ViewBinding(CompletedLessonActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", LinearLayout.class);
    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", ConstraintLayout.class);
    target.no_completed_lesson = Utils.findRequiredViewAsType(source, R.id.no_completed_lesson, "field 'no_completed_lesson'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CompletedLessonActivity target = this.target;
    // A second unbind() throws here; target is nulled before the fields are cleared so this check
    // catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mBack = null;
    target.normal_view = null;
    target.no_completed_lesson = null;
    target.relative = null;
  }
}
