/*
 * Binds CourseCurriculumActivity's back, mRecyclerView and description fields by view ID, and
 * throws if a view is missing or has the wrong type. unbind clears them and can run only once. The
 * mRecyclerView field is looked up under curriculum_recycler, an ID that does not match its name.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class CourseCurriculumActivity_ViewBinding implements Unbinder {
  public CourseCurriculumActivity target;

  public CourseCurriculumActivity_ViewBinding(CourseCurriculumActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.curriculum_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCurriculumActivity target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mRecyclerView = null;
    target.description = null;
  }
}
