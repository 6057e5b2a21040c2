/*
 * Connects ReviewLessonActivity's twelve annotated view fields to views in an inflated layout and
 * clears them again. The constructor finds each view by id in source and assigns it to the
 * matching field. unbind nulls those fields and its own reference to the activity, so it may run
 * only once per binding.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class ReviewLessonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is also what marks the
   * binding as cleared.
   */
  public ReviewLessonActivity target;

  /**
   * The source view must already contain every id listed below, because each lookup is required
   * and fails if the view is absent or of another type.
   */
  public ReviewLessonActivity_ViewBinding(ReviewLessonActivity target, View source) {
    this.target = target;

    // The text passed with each lookup names the field, so a failed lookup reports which field
    // could not be bound.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_level = Utils.findRequiredViewAsType(source, R.id.title_level, "field 'title_level'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.lesson_date = Utils.findRequiredViewAsType(source, R.id.lesson_date, "field 'lesson_date'", TextView.class);
    target.lesson_topic = Utils.findRequiredViewAsType(source, R.id.lesson_topic, "field 'lesson_topic'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
    target.lesson_time = Utils.findRequiredViewAsType(source, R.id.lesson_time, "field 'lesson_time'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewLessonActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the activity is released even though each
    // field is then nulled through the local copy.
    this.target = null;

    target.img = null;
    target.title = null;
    target.title_level = null;
    target.confirm = null;
    target.lesson_date = null;
    target.lesson_topic = null;
    target.duration = null;
    target.credit = null;
    target.lesson_time = null;
    target.back = null;
    target.portrait = null;
    target.name = null;
  }
}
