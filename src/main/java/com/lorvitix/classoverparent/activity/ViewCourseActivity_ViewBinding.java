/*
 * Looks up the thirteen views of ViewCourseActivity's layout under a root view and stores them in
 * the activity's public fields; unbind sets those fields back to null. The constructor must run
 * once the layout exists, because every lookup is required. unbind works once per binding.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class ViewCourseActivity_ViewBinding implements Unbinder {
  public ViewCourseActivity target;

  /**
   * Fields are filled in declaration order. The first id not found in source throws
   * IllegalStateException naming that field, and the fields after it stay unset.
   */
  public ViewCourseActivity_ViewBinding(ViewCourseActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.curriculum = Utils.findRequiredViewAsType(source, R.id.curriculum, "field 'curriculum'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.title, "field 'title'", TextView.class);
    target.level_title = Utils.findRequiredViewAsType(source, R.id.level_title, "field 'level_title'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.next_lesson = Utils.findRequiredViewAsType(source, R.id.next_lesson, "field 'next_lesson'", TextView.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
    target.js_text = Utils.findRequiredViewAsType(source, R.id.js_text, "field 'js_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.but_look_class = Utils.findRequiredViewAsType(source, R.id.but_look_class, "field 'but_look_class'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewCourseActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views so they can be released
    // along with the layout.
    target.back = null;
    target.curriculum = null;
    target.img = null;
    target.title = null;
    target.level_title = null;
    target.age = null;
    target.duration = null;
    target.num = null;
    target.next_lesson = null;
    target.credit = null;
    target.js_text = null;
    target.recyclerView = null;
    target.but_look_class = null;
  }
}
