/*
 * Connects MyCourseActivity's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each view by its R.id name in source and assigns it to the
 * matching field. unbind clears the same six fields and forgets the target, so it can run only
 * once.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
  public MyCourseActivity target;

  public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws an exception naming the field when a view is
    // missing or not of the requested type, so binding fails for a layout without these ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_course_list, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.no_course = Utils.findRequiredViewAsType(source, R.id.no_course, "field 'no_course'", TextView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they cannot be reached
    // after unbinding.
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.back = null;
    target.no_course = null;
    target.notification = null;
    target.credit_title = null;
  }
}
