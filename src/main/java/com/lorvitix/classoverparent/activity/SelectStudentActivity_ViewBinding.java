/*
 * Connects SelectStudentActivity's back and recyclerView fields to views in an inflated layout,
 * and clears them again in unbind, which throws if called a second time.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class SelectStudentActivity_ViewBinding implements Unbinder {
  public SelectStudentActivity target;

  public SelectStudentActivity_ViewBinding(SelectStudentActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    // The field is named recyclerView, but its view is looked up by the id student_recycler, and
    // the label reports the field name if the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.student_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectStudentActivity target = this.target;
    // Only the first unbind succeeds, because it sets target to null and any later call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
  }
}
