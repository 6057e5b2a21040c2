/*
 * Looks up the three views that CourseEnrolledActivity marks with @BindView and stores them in its
 * fields. unbind clears them again. findRequiredViewAsType fails when an id is missing from the
 * layout or names a view of another type, so a layout change shows up as soon as the binding is
 * made.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class CourseEnrolledActivity_ViewBinding implements Unbinder {
  public CourseEnrolledActivity target;

  public CourseEnrolledActivity_ViewBinding(CourseEnrolledActivity target, View source) {
    this.target = target;

    target.course_rv = Utils.findRequiredViewAsType(source, R.id.course_rv, "field 'course_rv'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CourseEnrolledActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the binding single-use, so a second unbind throws at
    // the check above.
    this.target = null;

    target.course_rv = null;
    target.back = null;
    target.pb = null;
  }
}
