/*
 * Binds CourseEnrolled2Activity's back, rv, refreshLayout, max and now fields by view ID from the
 * source view, and throws if a view is missing or has the wrong type. initData and
 * onEnrolledLoaded use these fields, so they must be bound before those run. unbind clears all
 * five fields and the target, and a second call throws IllegalStateException.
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

public class CourseEnrolled2Activity_ViewBinding implements Unbinder {
  public CourseEnrolled2Activity target;

  public CourseEnrolled2Activity_ViewBinding(CourseEnrolled2Activity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", TextView.class);
    target.now = Utils.findRequiredViewAsType(source, R.id.now, "field 'now'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseEnrolled2Activity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv = null;
    target.refreshLayout = null;
    target.max = null;
    target.now = null;
  }
}
